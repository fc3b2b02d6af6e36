/*
 * A source exception whose reason is the static default as it stands at construction.
 */
package datasource;

public class CleartextNotPermittedException extends SourceException {

    public CleartextNotPermittedException() {
        super(defaultReason);
    }
}
