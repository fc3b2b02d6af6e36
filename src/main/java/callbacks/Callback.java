/*
 * Records the outcome of an operation: success sets a flag, and error keeps the message.
 */
package callbacks;

public class Callback {

    public boolean succeeded;
    public String error;

    public void success() {
        succeeded = true;
    }

    public void error(String message) {
        error = message;
    }
}
