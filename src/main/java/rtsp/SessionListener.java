/*
 * Keeps only the latest error message and cause, overwriting earlier ones.
 */
package rtsp;

public class SessionListener {

    public String message;
    public Throwable cause;

    public void onError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }
}
