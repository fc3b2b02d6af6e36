/*
 * Holds what a clock display uses: a Date created once, a date format, the text views and a tick
 * listener that is null until set.
 */
package common;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import listener.TickListener;

public class Clock {
    public final Date date = new Date();
    public final SimpleDateFormat format;
    public final List<TextView> views;
    public TickListener listener;

    public Clock(SimpleDateFormat format, List<TextView> views) {
        this.format = format;
        this.views = views;
    }
}
