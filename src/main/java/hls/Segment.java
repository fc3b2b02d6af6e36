/*
 * Immutable record of a playlist entry; all three fields are set once in the constructor, and
 * M3U8Playlist keeps them in order.
 */
package hls;

/** One media segment of an HLS playlist: where it is fetched from and the local file it is kept in. */
public class Segment {

    public final String url;
    public final float duration;
    public final String name;

    public Segment(String url, float duration, String name) {
        this.url = url;
        this.duration = duration;
        this.name = name;
    }
}
