package downloader;

import android.os.Handler;

import java.util.Map;

import m3u8.M3U8Playlist;
import task.TaskInfo;

public class DownloadListener {

    public Handler handler;
    public Exception error;
    public M3U8Playlist playlist;

    public void onError(Exception e) {
        error = e;
    }

    // A cacheable playlist is ready for the task; the listener keeps it.
    public static void onM3U8Info(DownloadListener listener, TaskInfo fileInfo, M3U8Playlist playlist,
                                  Map<String, String> headers) {
        listener.playlist = playlist;
    }
}
