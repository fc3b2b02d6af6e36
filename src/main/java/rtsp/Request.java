/*
 * Immutable record of one sent request: the method number, frozen headers and target uri, kept for
 * matching and retrying.
 */
package rtsp;

import android.net.Uri;

public class Request {

    public final int method;
    public final Headers headers;
    public final Uri uri;

    public Request(int method, Headers headers, Uri uri) {
        this.method = method;
        this.headers = headers;
        this.uri = uri;
    }
}
