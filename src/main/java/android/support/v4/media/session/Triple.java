/*
 * A mutable holder of three untyped references; callers cast each field back to the type they
 * stored in it.
 */
package android.support.v4.media.session;

public class Triple {

    public Object first;
    public Object second;
    public Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
