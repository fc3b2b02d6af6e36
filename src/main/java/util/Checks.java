/*
 * Precondition helpers that throw exceptions with no message; checkNotNull returns its argument,
 * so a check can wrap an assignment.
 */
package util;

public final class Checks {

    public static void checkState(boolean state) {
        if (!state) throw new IllegalStateException();
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
