/*
 * release only sets the released flag and leaves the controller untouched.
 */
package player;

import media.Controller;

public class PlayerHelper {
    public Controller controller;
    public boolean released;

    public void release() {
        released = true;
    }
}
