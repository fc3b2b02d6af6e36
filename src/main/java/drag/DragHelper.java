/*
 * Settles a view toward a fixed left edge, one halving step per continueSettling call; the caller
 * repeats the call until it returns false.
 */
package drag;

import android.view.View;

/** Moves the captured view toward its final left edge. */
public class DragHelper {
    public final View view;
    public final int finalLeft;

    public DragHelper(View view, int finalLeft) {
        this.view = view;
        this.finalLeft = finalLeft;
    }

    /** One step: half the remaining distance (at least 1 px); true while the view is not there yet. */
    public boolean continueSettling() {
        int dx = finalLeft - view.getLeft();
        // Adding the sign before halving rounds away from zero, so the step is never 0 while dx
        // isn't: dx 5 moves 3, dx 1 moves 1, dx -5 moves -3.
        view.offsetLeftAndRight((dx + Integer.signum(dx)) / 2);
        return view.getLeft() != finalLeft;
    }
}
