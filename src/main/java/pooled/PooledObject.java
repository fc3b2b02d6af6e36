/*
 * Empty class with no fields or methods.
 */
package pooled;

public class PooledObject {
}
