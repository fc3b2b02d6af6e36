/*
 * Wraps a builder's header values in a frozen multimap and reads them back by name, first mapping
 * any known header name to one fixed spelling, and returning the last value stored under that
 * name.
 */
package rtsp;

import builders.Wrapper;
import collect.FrozenList;
import collect.FrozenMultimap;

public class Headers {

    private static final String[] NAMES = {"Authorization", "Content-Base", "Content-Length", "Content-Type", "CSeq", "Location", "Public", "Range",
            "RTP-Info", "Session", "Transport", "User-Agent", "WWW-Authenticate"};
    public final FrozenMultimap values;

    public Headers(Wrapper builder) {
        values = new FrozenMultimap(builder.values);
    }

    public static String canonicalName(String name) {
        // The match ignores case, so "cseq" becomes "CSeq", and unknown names come back unchanged.
        for (String known : NAMES) if (known.equalsIgnoreCase(name)) return known;
        return name;
    }

    /** The last value of name, or null. */
    public String get(String name) {
        FrozenList<String> list = values.get(canonicalName(name));
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public FrozenMultimap asMultimap() {
        return values;
    }
}
