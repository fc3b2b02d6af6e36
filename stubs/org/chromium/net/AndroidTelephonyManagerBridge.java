// Stand-in for chromium net's AndroidTelephonyManagerBridge: the obfuscated deferred setup only marks that it ran.
package org.chromium.net;

public class AndroidTelephonyManagerBridge {
    public boolean ran;

    public static void oOoOoOoOoOoOoO0o(AndroidTelephonyManagerBridge bridge) {
        bridge.ran = true;
    }
}
