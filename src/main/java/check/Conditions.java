/*
 * An argument check that throws IllegalArgumentException, with no message, when the condition is
 * false.
 */
package check;

public final class Conditions {

    public static void require(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }
}
