/*
 * A Handler bound to the given looper that carries the view's preparation flags and its config,
 * parser, timer, callback and prepare task objects; no code in this class reads or sets them.
 */
package drawing;

import android.os.Handler;
import android.os.Looper;

/**
 * The danmaku view's draw handler: it holds what the view is prepared with. The drawing itself is
 * the renderer's, which is a stand-in here.
 */
public class FrameHandler extends Handler {

    public boolean prepared;
    public boolean visible;
    public boolean quitting;
    public Object config;
    public Object parser;
    public Object timer;
    public Object callback;
    public Object prepareTask;

    public FrameHandler(Looper looper) {
        super(looper);
    }
}
