/*
 * Turns session-description text into a Session holding one ordered map of session-level fields
 * and one map per media section, switching the target map at each "m=" line.
 */
package rtsp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import errors.ParseFailure;

public final class DescriptionParser {

    /** Lines and "a=name:value" attributes go to session until an "m=" line starts a media map. */
    public static Session parse(String text) throws ParseFailure {
        Session sdp = new Session();
        Map<String, String> current = sdp.session;
        for (String line : text.split("\r?\n")) {
            if (line.isEmpty()) continue;
            if (!line.matches("[a-z]=.*")) throw ParseFailure.malformed(line, null);
            String type = line.substring(0, 1), value = line.substring(2);
            // The new media map becomes current before the put, so the m= value itself lands in
            // that section.
            if (type.equals("m")) sdp.media.add(current = new LinkedHashMap<>());
            String[] attribute = value.split(":", 2);
            // "a=rtpmap:96 H264/90000" stores rtpmap → "96 H264/90000", while a bare "a=recvonly"
            // stores an empty value, and a repeated key overwrites.
            if (type.equals("a")) current.put(attribute[0], attribute.length > 1 ? attribute[1] : "");
            else current.put(type, value);
        }
        if (!"0".equals(sdp.session.get("v"))) throw ParseFailure.malformed("no v=0", null);
        return sdp;
    }

    public static class Session {

        public final Map<String, String> session = new LinkedHashMap<>();
        public final List<Map<String, String>> media = new ArrayList<>();
    }
}
