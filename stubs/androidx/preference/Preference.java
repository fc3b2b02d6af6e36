// Stand-in for androidx.preference.Preference: keeps its context in the field the app reads.
package androidx.preference;

import android.content.Context;

public class Preference {

    public final Context oOo0oO0o0O0O0Oo0;

    public Preference(Context context) {
        oOo0oO0o0O0O0Oo0 = context;
    }
}
