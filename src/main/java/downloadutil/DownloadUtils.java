/*
 * Networking helpers for downloads: connections with ten-second connect and read timeouts and
 * optional extra headers, a stable file name derived from a URL, and error logging. The cache root
 * is read through preferences when the class loads, so App.instance must exist by then.
 */
package downloadutil;

import android.util.Log;

import com.github.catvod.utils.Prefers;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

public class DownloadUtils {

    public static class Config {
        public File cacheRoot = Prefers.cacheDir();
    }

    public static final Config config = new Config();

    // Opens a connection with the headers; head makes it a HEAD request.
    public static HttpURLConnection openConnection(String url, Map<String, String> headers, boolean head)
            throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        if (head) conn.setRequestMethod("HEAD");
        if (headers != null) for (Map.Entry<String, String> h : headers.entrySet()) conn.setRequestProperty(h.getKey(), h.getValue());
        // connect is called here, so callers receive a connection whose request has already been
        // sent.
        conn.connect();
        return conn;
    }

    public static void closeConnection(HttpURLConnection conn) {
        if (conn != null) conn.disconnect();
    }

    public static String fileNameForUrl(String url) {
        // Uses a name-based UUID, type 3 over MD5, of the url bytes with the dashes removed, so
        // the same url always gives the same 32 hex characters.
        return UUID.nameUUIDFromBytes(url.getBytes()).toString().replace("-", "");
    }

    public static void logError(Throwable e) {
        Log.e("video_downloader", "download error", e);
    }
}
