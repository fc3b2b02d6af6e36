// Stand-in for the danmaku library's DanmakuView: holds its draw handler and visibility flags; it draws nothing.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import drawing.FrameHandler;

public class DanmakuView extends View {

    public FrameHandler handler;
    public Object callback;
    public boolean danmakuVisible;
    public boolean clearFlag;

    public DanmakuView(Context context) {
        super(context);
    }

    /** Creates the draw handler when there is none. */
    public void prepare() {
        // Uses the main looper; the library defaults to its drawing thread.
        if (handler == null) handler = new FrameHandler(Looper.getMainLooper());
    }

    /** Hides the danmaku. */
    public void hide() {
        danmakuVisible = false;
        if (handler != null) handler.visible = false;
    }
}
