/*
 * IOException raised by the RTSP parsers; the parsers here call malformed with the offending text
 * as message and a null cause.
 */
package errors;

import java.io.IOException;

public class ParseFailure extends IOException {

    public ParseFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParseFailure malformed(String message, Throwable cause) {
        return new ParseFailure(message, cause);
    }
}
