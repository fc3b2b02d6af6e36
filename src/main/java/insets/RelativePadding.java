/*
 * Mutable four-int holder; whether the fields mean padding or fallback counts depends on the
 * caller.
 */
package insets;

/** Four ints: a relative padding, or as fallback options (count, excluded) of type 1 then of type 2. */
public class RelativePadding {

    public int start, top, end, bottom;

    public RelativePadding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    // More than one option of that type is still not excluded.
    public boolean isFallbackAvailable(int type) {
        // Example: type 1 with start 3 and top 1 gives 3 - 1 = 2 > 1, true; start 2 and top 1 give
        // false; any type other than 1 or 2 gives false.
        return type == 1 ? start - top > 1 : type == 2 && end - bottom > 1;
    }
}
