/*
 * Formats with Locale.US so numbers never take the device's separators: "%.1f" of 1.5 stays "1.5".
 */
package util;

import java.util.Locale;

public final class Utils {

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
