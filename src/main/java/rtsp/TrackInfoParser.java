/*
 * Turns an RTP-Info value into one Track per comma-separated entry, resolving relative urls
 * against the base uri.
 */
package rtsp;

import android.net.Uri;

import collect.FrozenList;
import collect.FrozenListBuilder;
import errors.ParseFailure;

/** Parses RTP-Info: "url=...;seq=...;rtptime=..." per track. */
public final class TrackInfoParser {

    public static FrozenList<Track> parse(Uri base, String value) throws ParseFailure {
        FrozenListBuilder<Track> tracks = new FrozenListBuilder<>();
        for (String entry : value.split(",")) {
            Track track = new Track();
            for (String attribute : entry.trim().split(";")) {
                String[] kv = attribute.split("=", 2);
                if (kv.length < 2) throw ParseFailure.malformed(value, null);
                if (kv[0].equals("url")) track.uri = Uri.parse(kv[1]).getScheme() == null ? base.buildUpon().appendEncodedPath(kv[1]).build() : Uri.parse(kv[1]);
                // A non-numeric seq or rtptime throws NumberFormatException, not ParseFailure.
                if (kv[0].equals("seq")) track.seq = Integer.parseInt(kv[1]);
                if (kv[0].equals("rtptime")) track.rtpTime = Long.parseLong(kv[1]);
            }
            // Every entry needs a url, while unknown keys are ignored.
            if (track.uri == null) throw ParseFailure.malformed(value, null);
            tracks.add(track);
        }
        return tracks.build();
    }

    public static class Track {

        public Uri uri;
        /**
         * -1 marks a seq or rtptime that was absent from the entry.
         */
        public int seq = -1;
        public long rtpTime = -1;
    }
}
