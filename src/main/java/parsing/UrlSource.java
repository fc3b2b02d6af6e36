/*
 * A fixed url with a PlayTimer that can be attached later.
 */
package parsing;

import text.PlayTimer;

public class UrlSource {

    public final String url;
    public PlayTimer timer;

    public UrlSource(String url) {
        this.url = url;
    }
}
