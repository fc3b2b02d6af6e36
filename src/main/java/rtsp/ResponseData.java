/*
 * An answer carries either the supported methods or a session header, and the other field is null;
 * the kind argument is not stored.
 */
package rtsp;

import java.util.List;

import app.net.task.SessionHeader;

public class ResponseData {

    public final List<Integer> methods;
    public final SessionHeader session;

    public ResponseData(List<Integer> methods) {
        this.methods = methods;
        this.session = null;
    }

    public ResponseData(int kind, SessionHeader session) {
        this.methods = null;
        this.session = session;
    }
}
