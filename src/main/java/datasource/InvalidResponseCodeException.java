/*
 * A source exception holding the HTTP response code, with the default reason current at
 * construction.
 */
package datasource;

public class InvalidResponseCodeException extends SourceException {

    public final int responseCode;

    public InvalidResponseCodeException(int responseCode) {
        super(defaultReason);
        this.responseCode = responseCode;
    }
}
