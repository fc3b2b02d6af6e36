/*
 * Returns the builder, not a String, so callers can keep appending; a null argument appends
 * "null".
 */
package text;

public class StringBuilders {

    public static StringBuilder concat(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }
}
