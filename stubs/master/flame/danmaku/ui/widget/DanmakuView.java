// Stand-in for the danmaku library's DanmakuView: holds its draw handler and visibility flags; it draws nothing.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import drawing.FrameHandler;

public class DanmakuView extends View {

    public FrameHandler oOoOoO0oOoO0OoOo;
    public Object oOo0oO0o0O0O0Oo0;
    public boolean oOoOo0O0Oo0O0o0o;
    public boolean OoOo0OoO0OoO0oO0;

    public DanmakuView(Context context) {
        super(context);
    }

    /** Creates the draw handler when there is none. */
    public void oOoO0o0oOo0oO0Oo() {
        if (oOoOoO0oOoO0OoOo == null) oOoOoO0oOoO0OoOo = new FrameHandler(Looper.getMainLooper());
    }

    /** Hides the danmaku. */
    public void oOoOoOo0oOo0o0oO() {
        oOoOo0O0Oo0O0o0o = false;
        if (oOoOoO0oOoO0OoOo != null) oOoOoO0oOoO0OoOo.visible = false;
    }
}
