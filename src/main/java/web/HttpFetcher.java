/*
 * Blocking GETs over HttpURLConnection: get returns the whole body as bytes, and fetch prefixes
 * the base_url setting and decodes the body as UTF-8.
 */
package web;

import com.github.catvod.utils.Prefers;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpFetcher {

    /** GETs path from the base URL of the "base_url" setting. */
    public static String fetch(String path) throws IOException {
        return new String(get(Prefers.getString("base_url") + path), StandardCharsets.UTF_8);
    }

    public static byte[] get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connecting gives up after 5 s and each read after 10 s, with a SocketTimeoutException
        // instead of hanging.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        // A non-success status makes getInputStream throw (a 404 gives FileNotFoundException);
        // finally disconnects whether the read succeeds or fails.
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        } finally {
            connection.disconnect();
        }
    }
}
