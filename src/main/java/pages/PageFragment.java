/*
 * Shows each result string in its TextView, replacing whatever text was there before.
 */
package pages;

import android.widget.TextView;

public class PageFragment {

    public TextView text;

    public PageFragment(TextView text) {
        this.text = text;
    }

    public void onResult(String result) {
        text.setText(result);
    }
}
