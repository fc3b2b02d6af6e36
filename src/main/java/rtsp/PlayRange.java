/*
 * Parses npt Range values into millisecond bounds; NONE means from 0 with no end.
 */
package rtsp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import errors.ParseFailure;

/** The npt span of a Range header in ms; endMs -1 when open. */
public class PlayRange {

    public static final PlayRange NONE = new PlayRange(0, -1);
    /**
     * The start is seconds with decimals, or now; the end after the dash is optional, and npt may
     * be followed by : or =.
     */
    private static final Pattern NPT = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");
    public final long startMs;
    public final long endMs;

    PlayRange(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public static PlayRange parse(String value) throws ParseFailure {
        Matcher m = NPT.matcher(value);
        if (!m.matches()) throw ParseFailure.malformed(value, null);
        // Examples: "npt=1.5-3" gives 1500 and 3000, and "npt=now-" gives 0 and -1.
        return new PlayRange(m.group(1).equals("now") ? 0 : ms(m.group(1)), m.group(2) == null ? -1 : ms(m.group(2)));
    }

    private static long ms(String seconds) {
        // The cast truncates toward zero, so 0.0019 s becomes 1 ms.
        return (long) (Double.parseDouble(seconds) * 1000);
    }
}
