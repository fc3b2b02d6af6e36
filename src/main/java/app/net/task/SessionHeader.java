/*
 * Pairs a session id with its timeout in milliseconds; both are fixed at construction.
 */
package app.net.task;

public class SessionHeader {

    public final String sessionId;
    public final long timeoutMs;

    public SessionHeader(String sessionId, long timeoutMs) {
        this.sessionId = sessionId;
        this.timeoutMs = timeoutMs;
    }
}
