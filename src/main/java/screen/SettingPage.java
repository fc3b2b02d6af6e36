/*
 * A PageFragment with no behaviour of its own beyond its TextView.
 */
package screen;

import android.widget.TextView;

import pages.PageFragment;

public class SettingPage extends PageFragment {
    public SettingPage(TextView text) {
        super(text);
    }
}
