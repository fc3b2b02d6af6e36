/*
 * One method maps a Preference to the text to show as its summary.
 */
package summary;

import androidx.preference.Preference;

public interface SummaryProvider {
    CharSequence provideSummary(Preference preference);
}
