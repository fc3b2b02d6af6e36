/*
 * Holds a Config for a loader task and writes the wallpaper named by the shared settings url into
 * a file; readWall blocks on the network.
 */
package support;

import android.text.TextUtils;

import com.fongmi.android.tv.bean.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import loader.SettingsStore;
import web.HttpFetcher;

public class ConfigLoader {

    public Config config;

    public void setConfig(Config config) {
        this.config = config;
    }

    /** Downloads the wallpaper at the settings' url into file; empty when there is no url. */
    public static void readWall(File file) throws IOException {
        String url = SettingsStore.current.url;
        // The download runs before Files.write is called, so a failed fetch throws and leaves the
        // file as it was; a null or empty url truncates it to zero bytes.
        Files.write(file.toPath(), TextUtils.isEmpty(url) ? new byte[0] : HttpFetcher.get(url));
    }
}
