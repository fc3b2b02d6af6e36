/*
 * Downloads an HLS playlist over HTTP and turns it into segments with absolute URLs, durations and
 * sequential local names. It can then write a local copy that refers to segments only by those
 * names. fetchPlaylist keeps the non-blank trimmed lines, requires the #EXTM3U header on the first
 * one, then walks the tags in order. Because the saved copy uses bare names, it plays only when
 * the segment files sit in the same directory as index.m3u8.
 */
package com.bumptech.glide;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import downloadutil.DownloadUtils;
import hls.Segment;
import m3u8.M3U8Playlist;

/** Fetches, parses and saves M3U8 playlists. */
public class M3U8Utils {

    // Fetches and parses the playlist at url; a master playlist is followed to its first variant (depth = hops).
    public static M3U8Playlist fetchPlaylist(String url, Map<String, String> headers, int depth)
            throws IOException {
        HttpURLConnection conn = DownloadUtils.openConnection(url, headers, false);
        List<String> lines;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8))) {
            lines = in.lines().map(String::trim).filter(l -> !l.isEmpty()).collect(Collectors.toList());
        } finally {
            // Runs in finally, so the connection is released even when reading throws.
            conn.disconnect();
        }
        if (lines.isEmpty() || !lines.get(0).startsWith("#EXTM3U")) throw new IOException("not an M3U8 playlist: " + url);
        M3U8Playlist playlist = new M3U8Playlist();
        float duration = 0;
        for (int i = 1; i < lines.size(); i++) {
            String line = lines.get(i);
            if (line.startsWith("#EXT-X-STREAM-INF") && i + 1 < lines.size()) {
                // A master playlist is followed only one hop: depth 0 recurses with depth 1, and a
                // stream entry met at depth 1 throws. The first stream entry wins, and later
                // variants are never read. A stream tag on the last line has no URI after it and
                // is skipped.
                if (depth > 0) throw new IOException("nested master playlist: " + url);
                return fetchPlaylist(new URL(new URL(url), lines.get(i + 1)).toString(), headers, depth + 1);
            } else if (line.startsWith("#EXTINF:")) {
                // Takes the text between the eight-character tag and the first comma, so
                // "#EXTINF:9.5,title" gives 9.5. The value is never reset, so it also applies to
                // later URI lines that have no #EXTINF of their own. Text that is not a number
                // throws NumberFormatException.
                duration = Float.parseFloat(line.substring(8).split(",")[0]);
            } else if (line.equals("#EXT-X-ENDLIST")) {
                // Only the end-list tag sets cacheable; a playlist without it leaves the flag
                // untouched.
                playlist.cacheable = true;
            } else if (!line.startsWith("#")) {
                // Names follow position: the first segment is 0.ts and the third is 2.ts.
                String name = playlist.segments.size() + ".ts";
                // Relative URIs resolve against the playlist url, so a bare a.ts points into the
                // playlist's own directory, while absolute URIs stay as they are.
                playlist.segments.add(new Segment(new URL(new URL(url), line).toString(), duration, name));
            }
        }
        return playlist;
    }

    // Writes dir/index.m3u8: the playlist with each segment at its local file name.
    public static void savePlaylist(File dir, M3U8Playlist playlist) throws IOException {
        float max = 0;
        StringBuilder body = new StringBuilder();
        for (Segment s : playlist.segments) {
            max = Math.max(max, s.duration);
            body.append("#EXTINF:").append(s.duration).append(",\n").append(s.name).append('\n');
        }
        // The target duration is the longest segment rounded up, so durations 9.5 and 10.2 give
        // 11; an empty list gives 0.
        String text = "#EXTM3U\n#EXT-X-TARGETDURATION:" + (int) Math.ceil(max) + "\n" + body + "#EXT-X-ENDLIST\n";
        // Replaces any existing index file.
        Files.write(new File(dir, "index.m3u8").toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
