/*
 * Anything that can be closed through one call with no arguments.
 */
package widgets;

public interface Dismissible {

    void dismiss();
}
