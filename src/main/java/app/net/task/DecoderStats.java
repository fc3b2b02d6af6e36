/*
 * A stats object with no fields, passed as it is to decoder-stats listeners.
 */
package app.net.task;

public class DecoderStats {
}
