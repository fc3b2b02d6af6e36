/*
 * Immutable choice of a fallback type and how many milliseconds it stays excluded.
 */
package loading;

public class FallbackSelection {

    public final int type;
    public final long exclusionDurationMs;

    public FallbackSelection(int type, long exclusionDurationMs) {
        this.type = type;
        this.exclusionDurationMs = exclusionDurationMs;
    }
}
