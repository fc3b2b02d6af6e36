/*
 * TextUtils.join puts the separator between each part's toString: ["a","b"] with "," gives "a,b",
 * and no parts give "".
 */
package text;

import android.text.TextUtils;

public class LineJoiner {

    private final String separator;

    public LineJoiner(String separator, int kind) {
        this.separator = separator;
    }

    public String join(Iterable<?> parts) {
        return TextUtils.join(separator, parts);
    }
}
