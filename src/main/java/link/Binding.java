/*
 * Holds two objects and an int kind, and also acts as an RTSP response listener whose callbacks
 * write into the Connection held in second; setup and pause responses set state 1, and play sets
 * 2.
 */
package link;

import rtsp.Connection;
import rtsp.ResponseData;

/** Two values and a kind. As RTSP response listener, second is the connection, which keeps each answer. */
public class Binding {

    public final Object first;
    public final Object second;
    public final int kind;

    public Binding(Object first, Object second) {
        this(first, second, 0);
    }

    public Binding(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * The cast runs on every call, so a Binding whose second is not a Connection throws
     * ClassCastException from any response callback.
     */
    private Connection connection() {
        return (Connection) second;
    }

    public void onDescribeResponse(Binding description) {
        connection().response = description;
    }

    public void onOptionsResponse(ResponseData data) {
        connection().response = data;
    }

    /**
     * The stored response stays as it was; only the state changes.
     */
    public void onPauseResponse() {
        connection().state = 1;
    }

    public void onPlayResponse(Binding play) {
        connection().response = play;
        connection().state = 2;
    }

    public void onSetupResponse(ResponseData data) {
        connection().response = data;
        // Needs a ResponseData built with a SessionHeader; the methods-only constructor leaves
        // session null, and this line would then throw.
        connection().sessionId = data.session.sessionId;
        connection().state = 1;
    }
}
