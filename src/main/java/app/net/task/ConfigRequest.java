/*
 * Holds a request for one config, given as url and type. load never reports an error to the
 * callback: a missing entry is created rather than failing, so success is always called.
 */
package app.net.task;

import com.fongmi.android.tv.bean.Config;

import callbacks.Callback;

/** load finds the config of url and type, marks it used and tells the callback. */
public class ConfigRequest {

    public final String url;
    public final int type;

    public ConfigRequest(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public void load(Callback callback) {
        Config.find(url, type).update();
        callback.success();
    }
}
