/*
 * Exercises the VideoDownloader singleton across its roles: load-error retry and fallback rules,
 * content-length probing, M3U8 parsing and caching, logging, pools, media and codec queries,
 * insets padding, summaries, Glide request managers and signatures. HTTP cases hit a loopback
 * HttpServer that task starts and stop shuts down after each test. parse hands parseM3U8Info a
 * listener whose handler lives on the main looper, then idles that looper so the parser's posted
 * messages arrive before anything is asserted.
 */
package app.video.download;

import static app.video.download.VideoDownloader.*;
import static java.util.List.of;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.*;
import android.content.res.AssetFileDescriptor;
import android.graphics.*;
import android.media.*;
import android.os.*;
import android.view.*;
import com.bumptech.glide.manager.*;
import com.sun.net.httpserver.HttpServer;
import datasource.*;
import dispatch.DownloadHandler;
import downloader.DownloadListener;
import insets.RelativePadding;
import java.io.*;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.logging.Level;
import loaderror.LoadErrorInfo;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import task.TaskInfo;

@RunWith(RobolectricTestRunner.class)
public class VideoDownloaderTest {
    final VideoDownloader d = getInstance();
    final android.content.Context ctx = RuntimeEnvironment.getApplication();
    final Map<String, String> h = new HashMap<>();
    HttpServer server;

    @After public void stop() { if (server != null) server.stop(0); }

    // Loopback server: /ranged has a length only for a Range request.
    TaskInfo task(String path) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // The master /a.m3u8 names a variant by the relative path hd/b.m3u8, which lists a 4.5
            // s and a 3 s segment and ends with EXT-X-ENDLIST; /live.m3u8 has no end tag, and any
            // other path maps to a null body.
            String p = ex.getRequestURI().getPath(), body = Map.of("/a.m3u8", "#EXTM3U\n#EXT-X-STREAM-INF:\nhd/b.m3u8",
                    "/hd/b.m3u8", "#EXTM3U\n#EXTINF:4.5,\na.ts\n#EXTINF:3,\nb.ts\n#EXT-X-ENDLIST", "/live.m3u8", "#EXTM3U\n#EXTINF:2,\nl.ts").get(p);
            if (p.equals("/ranged") && ex.getRequestHeaders().containsKey("Range")) ex.getResponseHeaders().set("Content-length", "9");
            ex.sendResponseHeaders(200, body == null ? -1 : body.length());
            if (body != null) ex.getResponseBody().write(body.getBytes());
            ex.close();
        });
        server.start();
        TaskInfo t = new TaskInfo();
        t.url = t.finalUrl = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        return t;
    }

    DownloadListener parse(TaskInfo task, TaskInfo file) {
        var l = new DownloadListener();
        l.handler = new DownloadHandler(Looper.getMainLooper());
        parseM3U8Info(task, h, new android.support.v4.media.session.Triple(l, file, h));
        shadowOf(Looper.getMainLooper()).idle();
        return l;
    }

    @Test public void loadErrorPolicy() {
        // Each of these errors, including SourceException 2008 wrapped two IOExceptions deep, is
        // expected to give Long.MIN_VALUE + 1, the value of media3's C.TIME_UNSET, as its retry
        // delay.
        for (IOException e : new IOException[]{new media.ParserException(), new FileNotFoundException(), new CleartextNotPermittedException(),
                new loading.UnexpectedLoaderException(), new IOException(new IOException(new SourceException(2008)))})
            assertEquals(Long.MIN_VALUE + 1, getRetryDelay(new LoadErrorInfo(e, 2)));
        assertEquals(of(1000L, 5000L), of(getRetryDelay(new LoadErrorInfo(new SourceException(1), 2)), getRetryDelay(new LoadErrorInfo(new IOException(), 9))));
        var gone = new LoadErrorInfo(new InvalidResponseCodeException(410), 1);
        // For the same 410 error, changing only the second number from 0 to 1 moves the expected
        // result from type 1 for 300000 ms to type 2 for 60000 ms; (1,0,1,0) yields null.
        var a = getLoadErrorInfo(new RelativePadding(2, 0, 2, 0), gone);
        var b = getLoadErrorInfo(new RelativePadding(2, 1, 2, 0), gone);
        assertEquals(of(1, 300000L, 2, 60000L), of(a.type, a.exclusionDurationMs, b.type, b.exclusionDurationMs));
        assertNull(getLoadErrorInfo(new RelativePadding(1, 0, 1, 0), gone));
        assertEquals(of(6, 3), of(d.getMaxRetryCount(7), d.getMaxRetryCount(1)));
    }

    @Test public void contentLength() throws Exception {
        TaskInfo t = task("/ranged");
        assertEquals(9, getContentLength(t, h, null, true));
        // Only a request carrying Range gets a length header from the server, so the expected 9
        // relies on getContentLength adding bytes=0- to the headers.
        assertEquals("bytes=0-", h.get("Range"));
        t.finalUrl += "-not";
        assertEquals(-1, getContentLength(t, null, null, true));
    }

    @Test public void parseM3U8InfoSavesCacheablePlaylist() throws Exception {
        TaskInfo t = task("/a.m3u8"), file = new TaskInfo();
        t.extraData = "x";
        DownloadListener l = parse(t, file);
        var dir = new File(downloadutil.DownloadUtils.config.cacheRoot, downloadutil.DownloadUtils.fileNameForUrl(t.url));
        // Segment URLs resolve against the variant's hd/ folder rather than the master's, and the
        // task's extraData is copied to the file task.
        assertEquals(of(1, "x", dir.getPath(), t.url.replace("a.m3u8", "hd/b.ts")), of(t.videoType, file.extraData, t.saveDir, l.playlist.segments.get(1).url));
        // The rewritten index numbers segments 0.ts, 1.ts in order, prints durations as decimals
        // so 3 becomes 3.0, and adds EXT-X-TARGETDURATION 5 for the 4.5 s segment.
        assertEquals("#EXTM3U\n#EXT-X-TARGETDURATION:5\n#EXTINF:4.5,\n0.ts\n#EXTINF:3.0,\n1.ts\n#EXT-X-ENDLIST\n",
                java.nio.file.Files.readString(new File(t.saveDir, "index.m3u8").toPath()));
    }

    @Test public void liveOrMissingPlaylistFailsTask() throws Exception {
        TaskInfo t = task("/live.m3u8");
        // Only t.url changes between rounds while finalUrl stays on /live.m3u8; both rounds expect
        // the file task in state 6, handler message 7 carrying that file, and no playlist.
        for (String url : new String[]{t.url, t.url + "-missing"}) {
            TaskInfo file = new TaskInfo();
            t.url = url;
            DownloadListener l = parse(t, file);
            var m = ((DownloadHandler) l.handler).received;
            assertEquals(Arrays.asList(6, 7, file, null), Arrays.asList(file.taskState, m.what, m.obj, l.playlist));
        }
    }

    @Test public void logging() {
        Exception e = new Exception();
        d.log(Level.WARNING, "a");
        d.Log(Level.FINE, "b", e);
        d.log(Level.OFF, "c");
        d.println(4, null, "d");
        var bus = ShadowLog.getLogsForTag("EventBus");
        // WARNING is expected as android.util.Log.WARN (5) and FINE as DEBUG (3) with the stack
        // trace after a newline. OFF writes nothing, so EventBus holds two entries, and a null tag
        // lands under NO_TAG.
        assertEquals(of(2, 5, "a", 3, "b\n" + android.util.Log.getStackTraceString(e), "d"), of(bus.size(),
                bus.get(0).type, bus.get(0).msg, bus.get(1).type, bus.get(1).msg, ShadowLog.getLogsForTag("NO_TAG").get(0).msg));
    }

    @Test public void poolsAndFactories() {
        Bitmap b = d.get(4, 3, Bitmap.Config.ARGB_8888), dirty = d.getDirty(2, 5, Bitmap.Config.RGB_565);
        d.put(b);
        assertEquals(of(3, 2, Bitmap.Config.RGB_565, true), of(b.getHeight(), dirty.getWidth(), dirty.getConfig(), b.isRecycled()));
        assertEquals(16, ((container.SizedContainer) d.newContainer(8)).capacity);
        assertTrue(d.create() instanceof pooled.PooledObject);
        assertEquals(Long.MIN_VALUE + 1, ((extractor.UnseekableSeekMap) d.createSeekMap()).durationUs);
    }

    @Test public void mediaReadsAssetRange() throws Exception {
        var pfd = ParcelFileDescriptor.open(File.createTempFile("media", ""), ParcelFileDescriptor.MODE_READ_ONLY);
        var afd = new AssetFileDescriptor(pfd, 3, 5);
        // The asset covers offset 3, length 5; metadata and a track exist only for that exact
        // range, so both initializers must pass the asset's offset and length.
        var range = org.robolectric.shadows.util.DataSource.toDataSource(pfd.getFileDescriptor(), 3, 5);
        ShadowMediaMetadataRetriever.addMetadata(range, 7, "part");
        ShadowMediaExtractor.addTrack(range, new MediaFormat(), new byte[1]);
        var r = new MediaMetadataRetriever();
        var x = new MediaExtractor();
        d.initializeRetriever(r, afd);
        d.initializeExtractor(x, afd);
        assertEquals(of("part", 1), of(r.extractMetadata(7), x.getTrackCount()));
    }

    @Test public void codecList() {
        var caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createAudioFormat("audio/raw", 8000, 1));
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("t").setCapabilities(caps.build()).build());
        // Only an audio/raw codec is registered, yet secure-playback is expected for video/avc and
        // not video/vp9, so the answer depends on the MIME type given, not on this codec.
        assertEquals(of(1, "t", true, false), of(d.getCodecCount(), d.getCodecInfoAt(0).getName(),
                d.isFeatureSupported("secure-playback", "video/avc", null), d.isFeatureSupported("secure-playback", "video/vp9", null)));
    }

    @Test public void insetsControllerAndPadding() {
        View ltr = new View(ctx), rtl = new View(ctx) { @Override public int getLayoutDirection() { return 1; } };
        new VideoDownloader(ltr);
        assertSame(d, getInstance());
        assertSame(ltr, ((viewcompat.InsetsController30) viewcompat.ViewCompatState.viewMap.get(ltr)).view);
        var in = new viewcompat.InsetsCompat(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build());
        RelativePadding p = new RelativePadding(10, 20, 30, 40);
        assertSame(in, d.onApplyWindowInsets(ltr, in, p));
        d.onApplyWindowInsets(rtl, in, new RelativePadding(10, 20, 30, 40));
        // System insets are left 1, top 2, right 3, bottom 4. In LTR start adds left and end adds
        // right (10+1, 30+3), bottom adds 4 and top keeps 20. In RTL the sides swap (10+3, 30+1),
        // so the view gets right 13 and left 31.
        assertEquals(of(11, 20, 33, 44, 13, 31), of(p.start, p.top, p.end, p.bottom, rtl.getPaddingRight(), rtl.getPaddingLeft()));
    }

    @Test public void summaryGlideAndSignatures() throws Exception {
        var list = new androidx.preference.ListPreference(ctx);
        // With no value set the summary falls back to Not set; once value 1 matches the second
        // entry value, its entry High is shown.
        assertEquals("Not set", d.provideSummary(list).toString());
        list.setEntries(new CharSequence[] {"Low", "High"});
        list.setEntryValues(new CharSequence[] {"0", "1"});
        list.setValue("1");
        assertEquals("High", d.provideSummary(list).toString());
        var glide = new com.bumptech.glide.Glide();
        var life = new Lifecycle() {};
        var node = new RequestManagerTreeNode() {};
        var m = d.build(glide, life, node, ctx);
        assertEquals(of(imageloading.AppRequestManager.class, glide, life, node, ctx), of(m.getClass(), m.glide, m.lifecycle, m.treeNode, m.context));
        var info = new PackageInfo();
        info.packageName = "app.signed";
        info.signatures = new Signature[]{new Signature("cafe")};
        shadowOf(ctx.getPackageManager()).installPackage(info);
        assertEquals(info.signatures[0], d.getSignatures(ctx.getPackageManager(), "app.signed")[0]);
    }
}
