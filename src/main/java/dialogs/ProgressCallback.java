/*
 * An empty interface; implementing it adds no methods.
 */
package dialogs;

public interface ProgressCallback {
}
