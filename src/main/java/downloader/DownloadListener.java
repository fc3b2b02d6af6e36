package downloader;

import android.os.Handler;

public class DownloadListener {

    public Handler handler;
    public Exception error;

    public void onError(Exception e) {
        error = e;
    }
}
