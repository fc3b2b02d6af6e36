/*
 * Gathers many small callback and factory implementations for a video downloading app into one
 * class, and most of them keep no state. The static helpers hold the download logic.
 * getContentLength asks an HTTP server for a file size and retries once with a Range header.
 * parseM3U8Info fetches a playlist and then either caches it and reports it to a listener, or
 * marks the task through the listener's handler. getRetryDelay and getLoadErrorInfo decide whether
 * a failed load is retried or falls back. The instance methods map java.util.logging levels to
 * Android log priorities, allocate and recycle bitmaps without pooling, feed asset file
 * descriptors to media readers, pad views by window insets and summarize list preferences, while
 * several extractor and seek callbacks do nothing or throw.
 */
package app.video.download;

import capacity.CapacityValues;

import viewcompat.InsetsCompat;
import viewcompat.InsetsController30;
import viewcompat.InsetsControllerBase;

import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.SeekMap;
import extractor.TrackOutput;
import extractor.UnseekableSeekMap;

import subtitle.SubtitleParser;
import subtitle.SubtitleParserFactory;

import insets.OnApplyWindowInsetsListener;
import insets.RelativePadding;

import mediainit.MediaInitializer;

import menu.MenuBuilder;
import menu.MenuPresenterCallback;

import summary.SummaryProvider;

import media.Format;
import media.ParserException;

import imageloading.AppRequestManager;

import datasource.CleartextNotPermittedException;
import datasource.InvalidResponseCodeException;
import datasource.SourceException;

import loading.FallbackSelection;
import loading.UnexpectedLoaderException;

import loaderror.LoadErrorInfo;

import text.StringBuilders;

import dispatch.DownloadHandler;

import task.TaskInfo;

import m3u8.M3U8Playlist;

import downloadutil.DownloadUtils;
import downloader.DownloadListener;

import pooled.PooledObject;

import ogg.OggSeeker;
import eventlog.EventLogger;
import bitmappool.BitmapRecycler;
import logprint.LogPrinter;
import objectpool.ObjectFactory;

import container.Container;
import container.ContainerFactory;
import container.SizedContainer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.support.v4.media.session.Triple;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.media3.common.C;
import androidx.media3.exoplayer.mediacodec.MediaCodecListCompat;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.p2p.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class VideoDownloader
        implements OggSeeker,
                   EventLogger,
                   BitmapRecycler,
                   ExtractorOutput,
                   LogPrinter,
                   SubtitleParserFactory,
                   ContainerFactory,
                   OnApplyWindowInsetsListener,
                   Callback,
                   MenuPresenterCallback,
                   MediaInitializer,
                   ObjectFactory,
                   SummaryProvider,
                   MediaCodecListCompat,
                   RequestManagerRetriever.RequestManagerFactory {

    /**
     * Declared volatile so the double-checked locking in getInstance cannot hand another thread a
     * reference before construction has finished.
     */
    public static volatile VideoDownloader instance;

    public static VideoDownloader defaultInstance;

    /**
     * Picks the insets controller by platform level. API 30 (R) and up gets InsetsController30
     * with its view field set to the same view, and older levels get InsetsControllerBase; neither
     * controller is kept in a field.
     */
    public VideoDownloader(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            new InsetsController30(view).view = view;
        } else {
            new InsetsControllerBase(view);
        }
    }

    /**
     * Checks instance once without the lock and again inside it, so at most one object is built by
     * the no-argument constructor.
     */
    public static VideoDownloader getInstance() {
        if (instance == null) {
            synchronized (VideoDownloader.class) {
                if (instance == null) {
                    instance = new VideoDownloader();
                }
            }
        }
        return instance;
    }

    @Override
    public void onResponse(Call call, Response response) {
    }

    // Returns C.TIME_UNSET (no retry) for errors that are not worth retrying.
    public static long getRetryDelay(LoadErrorInfo loadErrorInfo) {
        // The cast assumes the load failed with an IOException, and any other Throwable type
        // raises ClassCastException here.
        Throwable e = (IOException) loadErrorInfo.exception;
        if (!(e instanceof ParserException) && !(e instanceof FileNotFoundException)
                && !(e instanceof CleartextNotPermittedException)
                && !(e instanceof UnexpectedLoaderException)) {
            // Walks the cause chain: a SourceException with reason 2008 anywhere in it stops
            // retries, and reaching the end of the chain means retry. The delay grows by 1000 per
            // earlier error and caps at 5000, so errorCount 1 gives 0, 3 gives 2000 and 7 gives
            // min(6000, 5000) = 5000.
            while (true) {
                if (e == null) {
                    return Math.min((loadErrorInfo.errorCount - 1) * 1000, 5000);
                }
                if (e instanceof SourceException
                        && ((SourceException) e).reason == 2008) {
                    break;
                }
                e = e.getCause();
            }
        }
        return C.TIME_UNSET;
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no package has this name; the array comes from package
        // info requested with the GET_SIGNATURES flag.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
    }

    @Override
    public void endTracks() {
        // This output accepts no tracks: endTracks, track and seekMap all throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public void Log(Level level, String msg, Throwable throwable) {
        if (level != Level.OFF) {
            // Logs the message, a newline and the stack trace text of throwable under the EventBus
            // tag at the mapped priority, while OFF suppresses output.
            Log.println(toAndroidLogPriority(level), "EventBus",
                    StringBuilders.concat(msg, "\n").append(Log.getStackTraceString(throwable)).toString());
        }
    }

    @Override
    public void put(Bitmap bitmap) {
        // Recycles at once instead of pooling, so the bitmap must not be drawn or reused
        // afterwards. get and getDirty likewise allocate a new bitmap on every call.
        bitmap.recycle();
    }

    @Override
    public void println(int priority, String tag, String message) {
        // A null tag is logged as NO_TAG, and the priority passes through unchanged.
        Log.println(priority, tag == null ? "NO_TAG" : tag, message);
    }

    @Override
    public void initializeRetriever(MediaMetadataRetriever mmr, Object data) {
        // data must be an AssetFileDescriptor or a ClassCastException follows; the start offset
        // and length limit reading to that asset's slice of the file.
        AssetFileDescriptor afd = (AssetFileDescriptor) data;
        mmr.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    @Override
    public void initializeExtractor(MediaExtractor extractor, Object data) throws IOException {
        AssetFileDescriptor afd = (AssetFileDescriptor) data;
        // Same contract as initializeRetriever, applied to a MediaExtractor, and an IOException
        // from setDataSource propagates to the caller.
        extractor.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    @Override
    public SeekMap createSeekMap() {
        // This is the same C.TIME_UNSET marker that getRetryDelay returns.
        return new UnseekableSeekMap(C.TIME_UNSET);
    }

    @Override
    public void startSeek(long targetGranule) {
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        throw new UnsupportedOperationException();
    }

    public void releaseResources() {
    }

    public void setTag(String tag) {
    }

    public void setUserAgent(String userAgent) {
    }

    @Override
    public Object create() {
        // Each call builds a fresh PooledObject.
        return new PooledObject();
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    @Override
    public Container newContainer(int size) {
        SizedContainer container = new SizedContainer();
        // Requests capacity for twice the given size, so size 8 asks CapacityValues.forSize(16).
        container.setCapacity(CapacityValues.forSize(size * 2));
        return container;
    }

    @Override
    public boolean isFeatureSupported(String feature, String mimeType,
                                      MediaCodecInfo.CodecCapabilities capabilities) {
        // Matches only this exact feature and MIME type; the capabilities are not consulted.
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public boolean supportsFormat(Format format) {
        // No format is supported, matching createParser, which throws for every format.
        return false;
    }

    @Override
    public TrackOutput track(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getCueReplacementBehavior(Format format) {
        return 1;
    }

    @Override
    public ContainerFactory getParentFactory() {
        return null;
    }

    @Override
    public long read(ExtractorInput input) {
        // Returns -1 for every input without reading from it.
        return -1L;
    }

    public static int toAndroidLogPriority(Level level) {
        // Thresholds follow java.util.logging values: FINEST, FINER and ALL fall below FINE and
        // give VERBOSE; FINE and CONFIG give DEBUG; INFO gives INFO; WARNING gives WARN; SEVERE
        // and anything higher give ERROR.
        int value = level.intValue();
        if (value < Level.INFO.intValue()) {
            return value < Level.FINE.intValue() ? Log.VERBOSE : Log.DEBUG;
        } else if (value < Level.WARNING.intValue()) {
            return Log.INFO;
        } else if (value < Level.SEVERE.intValue()) {
            return Log.WARN;
        } else {
            return Log.ERROR;
        }
    }

    @Override
    public boolean isFeatureRequired(String mimeType,
                                     MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public com.bumptech.glide.RequestManager build(
            com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle,
            RequestManagerTreeNode treeNode, Context context) {
        // Every request manager built by this factory is an AppRequestManager holding the given
        // Glide, lifecycle, tree node and context.
        return new AppRequestManager(glide, lifecycle, treeNode, context);
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        // With no entry picked this returns the not-set string. A preference that is not a
        // ListPreference throws ClassCastException.
        CharSequence entry = listPreference.getEntry();
        return TextUtils.isEmpty(entry) ? listPreference.getContext().getString(R.string.not_set) : entry;
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets, RelativePadding padding) {
        // Adds the insets to the values already stored in padding, changing that object in place.
        // For example, in a left-to-right layout with left inset 10, right inset 20 and
        // padding.start 4, start becomes 14 and end grows by 20.
        padding.bottom += insets.getSystemWindowInsetBottom();
        boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();
        // Start and end swap sides in right-to-left layouts.
        int start = padding.start += isRtl ? right : left;
        int end = padding.end += isRtl ? left : right;
        // Relative padding puts start and end on the matching physical sides, and top is kept as
        // stored.
        view.setPaddingRelative(start, padding.top, end, padding.bottom);
        return insets;
    }

    public static long getContentLength(TaskInfo taskInfo, Map<String, String> headers,
                                        HttpURLConnection conn, boolean issueHeadRequest) {
        // With issueHeadRequest, a new connection to finalUrl replaces conn. If opening it throws,
        // the conn passed in is closed instead and -1 reports an unknown length.
        if (issueHeadRequest) {
            try {
                conn = DownloadUtils.openConnection(taskInfo.finalUrl, headers, true);
            } catch (Exception e) {
                DownloadUtils.closeConnection(conn);
                return -1;
            }
            if (conn == null) {
                return -1;
            }
        }
        // A non-numeric header makes Long.parseLong throw NumberFormatException, which is not
        // caught here, and a zero or negative length is treated as unknown.
        String contentLengthString = conn.getHeaderField("content-length");
        if (!TextUtils.isEmpty(contentLengthString)) {
            long length = Long.parseLong(contentLengthString);
            if (length <= 0) {
                DownloadUtils.closeConnection(conn);
                return -1;
            } else {
                // On success, only a connection opened by this call is closed, so a
                // caller-supplied conn stays open.
                if (issueHeadRequest) {
                    DownloadUtils.closeConnection(conn);
                }
                return length;
            }
        } else {
            // With no content-length, the method retries once after adding Range: bytes=0- to
            // headers, changing a non-null map in place. Finding Range already present ends the
            // recursion with -1, so a server that leaves out the header twice costs one extra
            // request and yields -1.
            if (headers == null) {
                headers = new HashMap<>();
            } else if (headers.containsKey("Range")) {
                DownloadUtils.closeConnection(conn);
                return -1;
            }
            headers.put("Range", "bytes=0-");
            // conn is closed before recursing, and the recursive call opens a fresh one because
            // issueHeadRequest is true.
            DownloadUtils.closeConnection(conn);
            return getContentLength(taskInfo, headers, conn, true);
        }
    }

    public static void parseM3U8Info(TaskInfo taskInfo, Map<String, String> headers, Triple info) {
        // info carries the listener in first, the task to report on in second and an extra map in
        // third; wrong types throw ClassCastException outside the try block.
        DownloadListener listener = (DownloadListener) info.first;
        TaskInfo fileInfo = (TaskInfo) info.second;
        try {
            M3U8Playlist playlist = com.bumptech.glide.M3U8Utils.fetchPlaylist(taskInfo.url,
                    headers, 0);
            // A cacheable playlist is saved in a directory under cacheRoot named from the URL,
            // then reported to the listener with videoType 1. mkdir creates only that last
            // directory level.
            if (playlist.cacheable) {
                String fileName = DownloadUtils.fileNameForUrl(taskInfo.url);
                File saveDir = new File(DownloadUtils.config.cacheRoot, fileName);
                if (!saveDir.exists()) {
                    saveDir.mkdir();
                }
                com.bumptech.glide.M3U8Utils.savePlaylist(saveDir, playlist);
                taskInfo.saveDir = saveDir.getAbsolutePath();
                taskInfo.videoType = 1;
                fileInfo.extraData = taskInfo.extraData;
                DownloadListener.onM3U8Info(listener, fileInfo, playlist, (Map) info.third);
            } else {
                // A playlist that cannot be cached gets videoType 2 and the same handling as the
                // catch block: taskState 6, with message 7 carrying fileInfo sent to the
                // listener's handler.
                taskInfo.videoType = 2;
                Log.w("video_downloader", "onLiveM3U8Callback cannot be cached.");
                // getClass() throws NullPointerException when fileInfo is null, before its state
                // is set.
                fileInfo.getClass();
                fileInfo.taskState = 6;
                ((DownloadHandler) listener.handler).obtainMessage(7, fileInfo).sendToTarget();
            }
        } catch (Exception e) {
            // Exceptions from fetching, saving or the listener callback are logged and reported to
            // the handler instead of being thrown.
            e.printStackTrace();
            Log.w("video_downloader", "onM3U8InfoFailed : " + e);
            DownloadUtils.logError(e);
            fileInfo.getClass();
            fileInfo.taskState = 6;
            ((DownloadHandler) listener.handler).obtainMessage(7, fileInfo).sendToTarget();
        }
    }

    public static FallbackSelection getLoadErrorInfo(RelativePadding fallbackOptions, LoadErrorInfo loadInfo) {
        // Only an InvalidResponseCodeException with status 403, 404, 410, 416, 500 or 503
        // qualifies. Fallback type 1 with 300000 is preferred over type 2 with 60000, and any
        // other case returns null.
        IOException e = (IOException) loadInfo.exception;
        int responseCode;
        if (e instanceof InvalidResponseCodeException
                && ((responseCode = ((InvalidResponseCodeException) e).responseCode) == 403
                || responseCode == 404
                || responseCode == 410 || responseCode == 416
                || responseCode == 500
                || responseCode == 503)) {
            if (fallbackOptions.isFallbackAvailable(1)) {
                return new FallbackSelection(1, 300000L);
            } else if (fallbackOptions.isFallbackAvailable(2)) {
                return new FallbackSelection(2, 60000L);
            }
        }
        return null;
    }

    @Override
    public void log(Level level, String msg) {
        if (level != Level.OFF) {
            // Same mapping and tag as the throwable overload, without a stack trace.
            Log.println(toAndroidLogPriority(level), "EventBus", msg);
        }
    }

    @Override
    public int getCodecCount() {
        // Both codec methods delegate to the platform MediaCodecList, so an index is expected to
        // lie from 0 to getCodecCount() - 1.
        return MediaCodecList.getCodecCount();
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    public int getMaxRetryCount(int dataType) {
        // Data type 7 gets six retries, and every other type gets three.
        return dataType == 7 ? 6 : 3;
    }

    @Override
    public SubtitleParser createParser(Format format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    /**
     * Used by getInstance, and unlike the View constructor it creates no insets controller.
     */
    public VideoDownloader() {
    }
}
