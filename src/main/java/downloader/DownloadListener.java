/*
 * Records outcomes in public fields: the last error, whether the transform finished and the latest
 * playlist. onM3U8Info is static and takes the listener as an argument. It ignores the task info
 * and headers and overwrites any earlier playlist.
 */
package downloader;

import android.os.Handler;

import com.jeffmony.m3u8library.listener.IVideoTransformListener;

import java.util.Map;

import m3u8.M3U8Playlist;
import task.TaskInfo;

public class DownloadListener implements IVideoTransformListener {

    public Handler handler;
    public Exception error;
    public M3U8Playlist playlist;
    public boolean transformed;

    public void onError(Exception e) {
        error = e;
    }

    @Override
    public void onTransformFinished() {
        transformed = true;
    }

    // A cacheable playlist is ready for the task; the listener keeps it.
    public static void onM3U8Info(DownloadListener listener, TaskInfo fileInfo, M3U8Playlist playlist,
                                  Map<String, String> headers) {
        listener.playlist = playlist;
    }
}
