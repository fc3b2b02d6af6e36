/*
 * When run, it casts the dispatcher binding's second element to Listener. That element must
 * therefore implement Listener, or run throws ClassCastException. The kind argument is not kept.
 */
package app.net.task;

import link.Binding;

/** Gives decoder stats to the dispatcher's listener (its second). */
public class EventRunnable implements Runnable {

    public interface Listener {

        void onDecoderStats(DecoderStats stats);
    }

    private final Binding dispatcher;
    private final DecoderStats stats;

    public EventRunnable(Binding dispatcher, DecoderStats stats, int kind) {
        this.dispatcher = dispatcher;
        this.stats = stats;
    }

    @Override
    public void run() {
        ((Listener) dispatcher.second).onDecoderStats(stats);
    }
}
