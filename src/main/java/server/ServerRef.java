/*
 * current is a mutable static, so every caller shares one Holder and its port.
 */
package server;

import support.Holder;

/** The app's own server: port 9978. */
public final class ServerRef {

    public static Holder current = new Holder(9978, null, null);
}
