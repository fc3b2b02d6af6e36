/*
 * The getters return the playing and position fields as callers last set them; nothing here reads
 * the view.
 */
package player;

import master.flame.danmaku.ui.widget.DanmakuView;

/** The danmaku view with the playback state it follows. */
public class DanmakuPlayer {
    public DanmakuView danmaku;
    public boolean playing;
    public long position;

    public boolean isPlaying() {
        return playing;
    }

    public long getPosition() {
        return position;
    }
}
