/*
 * Ordered list of segments plus a cacheable flag that starts false.
 */
package m3u8;

import java.util.ArrayList;
import java.util.List;

import hls.Segment;

public class M3U8Playlist {

    public final List<Segment> segments = new ArrayList<>();
    public boolean cacheable;
}
