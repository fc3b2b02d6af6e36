/*
 * Builds and sends RTSP requests for one session: send numbers each request with a CSeq, merges
 * headers, adds Authorization when both a challenge and credentials are known, records the request
 * by CSeq, and writes it through the Channel. Binding's response callbacks update state, response
 * and sessionId here, and retryLast reuses the last request with the current session.
 */
package rtsp;

import android.net.Uri;
import android.util.SparseArray;

import builders.Wrapper;
import collect.FrozenListBuilder;
import support.Holder;

/** One RTSP session; it keeps what the last answer gave. */
public class Connection {

    /**
     * 0 at first, then 1 after a setup or pause response and 2 after a play response, as set by
     * Binding.
     */
    public int state;
    public Uri uri;
    public String[] userInfo;
    public boolean authAttempted;
    public MessageParser.AuthInfo authHeader;
    public String sessionId;
    public final String userAgent;
    public final Channel channel;
    public final Holder sender = new Holder(0, null, this);
    public final SessionListener sessionListener = new SessionListener();
    public Object response;
    /**
     * Sent requests keyed by CSeq, so that a response can be matched to its request; send adds the
     * entries.
     */
    private final SparseArray<Request> pending = new SparseArray<>();
    private Request last;

    public Connection(Uri uri, String userAgent, Channel channel) {
        this.uri = uri;
        this.userAgent = userAgent;
        this.channel = channel;
    }

    public static SparseArray<Request> pendingRequests(Connection c) {
        return c.pending;
    }

    public static Uri uriOf(Connection c) {
        return c.uri;
    }

    public static Connection requestSender(Connection c) {
        return c;
    }

    public static void dispatchError(Connection c, PlaybackError error) {
        c.sessionListener.onError(error.getMessage(), error);
    }

    public void sendOptions(Uri uri, String sessionId) {
        send(4, uri, sessionId, null);
    }

    /**
     * Needs an earlier send, or last is null; the current sessionId replaces the old one, and
     * Authorization is computed again rather than copied.
     */
    public void retryLast() {
        send(last.method, last.uri, sessionId, last.headers);
    }

    /** Sends a request with a new CSeq; it awaits the answer. */
    public void send(int method, Uri uri, String session, Headers extra) {
        // Post-increment: this request uses the current number, and the next request gets one
        // more.
        int cseq = sender.number++;
        Wrapper headers = new Wrapper(userAgent, session, cseq);
        // Extra headers fill only names the base headers lack, and Authorization is always
        // dropped, so a stale value never carries into a retry.
        if (extra != null) for (String name : extra.values.keySet()) if (!headers.values.containsKey(name) && !name.equals("Authorization")) headers.values.put(name, extra.values.get(name));
        // Both a parsed challenge and user info are required; if either is missing, the request
        // goes out without Authorization.
        if (authHeader != null && userInfo != null) headers.add("Authorization", authHeader.header(userInfo, MessageParser.methodName(method), uri));
        pending.put(cseq, last = new Request(method, headers.build(), uri));
        FrozenListBuilder<String> lines = new FrozenListBuilder<String>().add(MessageParser.methodName(method) + " " + uri + " RTSP/1.0");
        for (String name : headers.values.keySet()) for (String value : headers.values.get(name)) lines.add(name + ": " + value);
        // The two empty entries end the header block with a blank line once Channel.send joins the
        // lines with CRLF.
        channel.send(lines.add("").add("").build());
    }
}
