/*
 * Immutable pair of a load failure and how many errors have occurred.
 */
package loaderror;

public class LoadErrorInfo {

    public final Throwable exception;
    public final int errorCount;

    public LoadErrorInfo(Throwable exception, int errorCount) {
        this.exception = exception;
        this.errorCount = errorCount;
    }
}
