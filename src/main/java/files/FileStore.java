/*
 * Builds the path wallpaper_<index> in the application's private files directory, so index 2 gives
 * wallpaper_2; the file itself is not created.
 */
package files;

import com.fongmi.android.tv.App;

import java.io.File;

public final class FileStore {

    public static File wallFile(int index) {
        return new File(App.instance.getFilesDir(), "wallpaper_" + index);
    }
}
