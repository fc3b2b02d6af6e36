/*
 * Pairs with a FrameHandler; the kind argument is not stored.
 */
package drawing;

public class PrepareTask {

    public final FrameHandler handler;

    public PrepareTask(int kind, FrameHandler handler) {
        this.handler = handler;
    }
}
