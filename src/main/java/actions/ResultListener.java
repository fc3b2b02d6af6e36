/*
 * An empty interface; implementing it adds no methods or behavior.
 */
package actions;

public interface ResultListener {
}
