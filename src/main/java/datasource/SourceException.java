/*
 * An IOException carrying an int reason. defaultReason is a mutable static that subclasses read
 * when they are built.
 */
package datasource;

import java.io.IOException;

public class SourceException extends IOException {

    public static int defaultReason;
    public final int reason;

    public SourceException(int reason) {
        this.reason = reason;
    }
}
