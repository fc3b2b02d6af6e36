/*
 * Holds the FloatView it controls, which can be replaced through the public field.
 */
package overlay;

public class FloatController {
    public FloatView view;

    public FloatController(FloatView view) {
        this.view = view;
    }
}
