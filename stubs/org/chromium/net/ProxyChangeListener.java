// Stand-in for chromium net's ProxyChangeListener: the obfuscated deferred notification only marks that it ran.
package org.chromium.net;

public class ProxyChangeListener {
    public boolean ran;

    public static void oOoOoOoOoOoOoO0o(ProxyChangeListener listener) {
        listener.ran = true;
    }
}
