/*
 * Writes each fetched segment body into folder under the segment's name, replacing any existing
 * file. download throws when the fetch or the write fails, and onFailed only stores the exception.
 */
package downloader;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import hls.Segment;
import web.HttpFetcher;

/** GETs each segment into the file of its name; keeps the failure. */
public class SegmentDownloader {

    public final File folder;
    public Exception failure;

    public SegmentDownloader(File folder) {
        this.folder = folder;
    }

    public void download(Segment segment) throws IOException {
        Files.write(new File(folder, segment.name).toPath(), HttpFetcher.get(segment.url));
    }

    public void onFailed(Exception e) {
        failure = e;
    }
}
