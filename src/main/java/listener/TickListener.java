/*
 * Marker interface with no methods.
 */
package listener;

public interface TickListener {
}
