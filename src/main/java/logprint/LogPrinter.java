/*
 * Writes one message per call, with an int priority and a tag.
 */
package logprint;

public interface LogPrinter {
    void println(int priority, String tag, String message);
}
