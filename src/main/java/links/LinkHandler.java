/*
 * handle only stores the uri; this class never touches pending.
 */
package links;

import android.net.Uri;

/** Keeps the link it handled. */
public class LinkHandler {

    public boolean pending;
    public Uri uri;

    public void handle(Uri uri) {
        this.uri = uri;
    }
}
