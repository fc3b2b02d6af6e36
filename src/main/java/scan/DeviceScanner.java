/*
 * Probes the addresses one after another on the calling thread and appends the reachable ones to
 * found, which is never cleared.
 */
package scan;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/** Keeps each "host:port" that accepts a connection within a short timeout. */
public class DeviceScanner {

    public final List<String> found = new ArrayList<>();

    public void scan(List<String> addresses) {
        for (String address : addresses) {
            // The last colon splits host from port; an address without a colon or with a
            // non-numeric port throws and ends the scan.
            int colon = address.lastIndexOf(':');
            try (Socket socket = new Socket()) {
                // Each unreachable address can block for up to 200 ms, and try-with-resources
                // closes the socket whether the connect succeeds or fails.
                socket.connect(new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1))), 200);
                found.add(address);
            } catch (IOException ignored) {
            }
        }
    }
}
