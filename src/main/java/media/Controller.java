/*
 * stop only sets the stopped flag; nothing in this class clears it.
 */
package media;

public class Controller {
    public boolean stopped;

    public void stop() {
        stopped = true;
    }
}
