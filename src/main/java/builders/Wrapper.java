/*
 * Has two roles. The int constructors set a kind and an optional owner, while the string
 * constructor starts an RTSP header set with User-Agent and CSeq. Header names are trimmed and
 * then canonicalized, values are trimmed, and a repeated name keeps all its values in insertion
 * order.
 */
package builders;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import rtsp.Headers;

/** A renderer's event source (kind 2: the ffmpeg renderer owns it), or an RTSP header builder. */
public class Wrapper {

    public int kind;
    public Object owner;
    public final LinkedHashMap<String, List<String>> values = new LinkedHashMap<>();

    public Wrapper(int kind) {
        this.kind = kind;
    }

    public Wrapper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public Wrapper(String userAgent, String sessionId, int cseq) {
        add("User-Agent", userAgent).add("CSeq", String.valueOf(cseq));
        if (sessionId != null) add("Session", sessionId);
    }

    public Wrapper add(String name, String value) {
        values.computeIfAbsent(Headers.canonicalName(name.trim()), k -> new ArrayList<>()).add(value.trim());
        return this;
    }

    public Wrapper addAll(List<String> lines) {
        // Each line is split at its first colon, so "A: b:c" gives name A and value "b:c". A line
        // without a colon makes indexOf return -1, and substring then throws.
        for (String line : lines) add(line.substring(0, line.indexOf(':')), line.substring(line.indexOf(':') + 1));
        return this;
    }

    public Headers build() {
        return new Headers(this);
    }
}
