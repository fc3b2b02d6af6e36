/*
 * Supplies objects through create.
 */
package objectpool;

public interface ObjectFactory {
    Object create();
}
