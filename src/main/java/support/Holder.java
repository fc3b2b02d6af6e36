/*
 * Shared carrier whose number stays mutable while first and second are fixed at construction;
 * getAddress uses the number as a port on the configured host.
 */
package support;

import com.github.catvod.utils.Prefers;

/** A number and two values (an RTSP response, a sender, the app's server). */
public class Holder {

    public int number;
    public final Object first;
    public final Object second;

    public Holder(int number, Object first, Object second) {
        this.number = number;
        this.first = first;
        this.second = second;
    }

    /** The "server_address" setting, loopback when unset; with url, its http URL. */
    public String getAddress(boolean url) {
        String host = Prefers.getString("server_address");
        if (host.isEmpty()) host = "127.0.0.1";
        return url ? "http://" + host + ":" + number : host;
    }
}
