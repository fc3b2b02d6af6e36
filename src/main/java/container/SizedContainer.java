/*
 * A container whose capacity is a plain mutable int, zero until set.
 */
package container;

public class SizedContainer implements Container {

    public int capacity;

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }
}
