/*
 * Maps an element count to a capacity, returning the count unchanged.
 */
package capacity;

public class CapacityValues {

    // Room to reserve for n elements.
    public static int forSize(int n) {
        return n;
    }
}
