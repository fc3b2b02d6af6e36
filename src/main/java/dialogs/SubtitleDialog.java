/*
 * Holds dialog settings and opens a new dialog on each show. The inner Shown dialog keeps a
 * reference back to the settings object that opened it. When fullscreen is set, the window is
 * stretched to match its parent in both directions.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import androidx.media3.ui.SubtitleView;

public class SubtitleDialog {

    public SubtitleView subtitleView;
    public boolean fullscreen;

    public void show(Activity activity) {
        Shown dialog = new Shown(activity);
        if (fullscreen) dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /** The dialog on screen, with the settings it was opened with. */
    public class Shown extends Dialog {

        public final SubtitleDialog settings = SubtitleDialog.this;

        Shown(Activity activity) {
            super(activity);
        }
    }
}
