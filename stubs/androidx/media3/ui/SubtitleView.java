// Stand-in for media3's SubtitleView: a plain view.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;

/**
 * Draws no cues, unlike media3's FrameLayout-based SubtitleView.
 */
public class SubtitleView extends View {

    public SubtitleView(Context context) {
        super(context);
    }
}
