/*
 * Robolectric tests for TaskRunnable(target, payload, kind): each test picks a kind, runs it once
 * on the test thread and asserts what it did to the target. An RTSP Connection writing into the
 * out buffer, a loopback HttpServer started per test and the MessageBus subscriber give the tests
 * observable output. idle is called wherever a kind posts its work to the main looper instead of
 * finishing inline.
 */
package app.net.task;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.graphics.*;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.media.session.Triple;
import android.widget.TextView;
import androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.*;
import com.bumptech.glide.manager.Updater;
import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.ui.activity.*;
import com.github.catvod.utils.Prefers;
import com.sun.net.httpserver.HttpServer;
import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.GetTaskId;
import java.io.*;
import java.net.InetSocketAddress;
import java.util.*;
import org.greenrobot.eventbus.Subscribe;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import builders.Wrapper;
import bus.MessageBus;
import callbacks.Callback;
import collect.FrozenList;
import dialogs.SubtitleDialog;
import downloader.*;
import event.RefreshEvent;
import link.Binding;
import rtsp.*;
import scan.DeviceScanner;
import support.ConfigLoader;
import transfer.TransferItem;
import widgets.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Requests and replies written by the connection land in out, so tests can read the exact wire
     * text.
     */
    private final Connection rtsp = new Connection(Uri.parse("rtsp://127.0.0.1:8554/s"), "ua", new Channel(out));
    /**
     * Captured once so tests can read the failure message and cause recorded by this listener.
     */
    private final SessionListener failure = rtsp.sessionListener;
    private static final String OK = "RTSP/1.0 200 OK";
    private HttpServer server;
    private RefreshEvent event;

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    private static void run(Object target, Object payload, int kind) {
        new TaskRunnable(target, payload, kind).run();
    }

    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Serves body at path (404 elsewhere) on loopback; gives the base URL. */
    private String serve(String path, String body) throws IOException {
        // Port 0 lets the system pick a free port; an empty body is answered with length -1,
        // meaning no body, because 0 would make the JDK server use chunked encoding.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            byte[] b = x.getRequestURI().getPath().equals(path) ? body.getBytes() : null;
            x.sendResponseHeaders(b == null ? 404 : 200, b == null || b.length == 0 ? -1 : b.length);
            if (b != null) x.getResponseBody().write(b);
            x.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void receive(String... lines) {
        // Delivers the lines to the RTSP connection as one received message through kind 5.
        run(new Binding(null, rtsp), new FrozenList<>(Arrays.asList(lines)), 5);
    }

    private String cseq(int method) {
        // sender.number has already moved to the next sequence number, so if it reads 4 the
        // request just sent carried "CSeq: 3".
        rtsp.send(method, rtsp.uri, null, new Wrapper(27).add("Transport", "RTP/AVP").build());
        return "CSeq: " + (rtsp.sender.number - 1);
    }

    @Test
    public void analyticsEvent() {
        playback.PlayerImpl player = new playback.PlayerImpl();
        analytics.EventCollector.Listener listener = new analytics.EventCollector.Listener();
        player.core.analytics.listeners.add(listener);
        // Kind 0 reports the released decoder name to analytics listeners and must record event
        // 1012.
        run(new Binding(null, player), "c2.aac", 0);
        assertTrue(listener.released.equals(List.of("c2.aac")) && player.core.analytics.events.get(1012) != null);
    }

    @Test
    public void decoderStats() {
        analytics.EventCollector a = new analytics.EventCollector(), b = new analytics.EventCollector(), c = new analytics.EventCollector();
        Handler h = new Handler(getMainLooper());
        // Only a Binding holding a Handler delivers decoder stats, and delivery is posted, hence
        // idle; the Binding with a null handler leaves c untouched.
        run(new Wrapper(2, new FfmpegAudioRenderer(new Binding(h, a))), new DecoderStats(), 1);
        run(new Wrapper(1, new EventSource(new Binding(h, b))), new DecoderStats(), 1);
        run(new Wrapper(1, new EventSource(new Binding(null, c))), new DecoderStats(), 1);
        idle();
        assertTrue(a.decoderStats != null && b.decoderStats != null && c.decoderStats == null);
    }

    @Test
    public void downloadSegmentAndError() throws IOException {
        String base = serve("/1.ts", "TS");
        SegmentDownloader d = new SegmentDownloader(app.getCacheDir());
        // The served segment is saved under its file name with the two body bytes.
        run(d, new hls.Segment(base + "/1.ts", 4, "1.ts"), 2);
        assertEquals(2, new File(app.getCacheDir(), "1.ts").length());
        // 2.ts is not served, so this download fails; kind 3 must pass the failure kept in
        // d.failure to the item's listener as a FileNotFoundException.
        run(d, new hls.Segment(base + "/2.ts", 4, "2.ts"), 2);
        DownloadTask task = new DownloadTask();
        task.item.listener = new DownloadListener();
        run(task, d.failure, 3);
        assertTrue(task.item.listener.error instanceof FileNotFoundException);
    }

    @Test
    public void standIns() {
        PlayerView view = new PlayerView(app);
        SphericalGLSurfaceView sphere = new SphericalGLSurfaceView();
        XLTaskHelper helper = new XLTaskHelper();
        // Kinds 4, 10 and 13 each apply their payload to the target: a drawable on the view, a
        // texture on the sphere view and a task on the helper.
        run(view, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), 4);
        run(sphere, new SurfaceTexture(0), 10);
        run(helper, new GetTaskId(), 13);
        assertTrue(view.getDrawable() != null && sphere.texture != null && helper.task != null);
    }

    @Test
    public void rtspAnswers() {
        // Each answer carries the CSeq of the request just sent, so it is matched to that request;
        // here the body's s= line is parsed into the session map.
        receive(OK, cseq(2), "", "v=0", "s=Demo");
        assertEquals("Demo", ((DescriptionParser.Session) ((Binding) rtsp.response).second).session.get("s"));
        // A Public header becomes the list of method codes [4, 10].
        receive(OK, cseq(4), "Public: OPTIONS, SETUP", "");
        assertEquals(List.of(4, 10), ((ResponseData) rtsp.response).methods);
        // The session id is taken from before the ;timeout parameter.
        receive(OK, cseq(10), "Session: abc;timeout=30", "Transport: RTP/AVP", "");
        assertEquals("abc", rtsp.sessionId);
        // npt=1.5- gives a start of 1.5 s, stored as 1500 ms.
        receive(OK, cseq(6), "Range: npt=1.5-", "RTP-Info: url=t1;seq=5", "");
        assertEquals(1500, ((PlayRange) ((Binding) rtsp.response).first).startMs);
        // A plain OK to this request moves the connection to state 1.
        receive(OK, cseq(5), "");
        assertEquals(1, rtsp.state);
    }

    @Test
    public void rtspRedirectAuthAndErrors() {
        // The 302 Location replaces the uri with its user and password stripped, and those
        // credentials are used for the later Digest retry.
        receive("RTSP/1.0 302 Found", cseq(2), "Location: rtsp://u:p@127.0.0.1:8554/b", "");
        assertEquals("rtsp://127.0.0.1:8554/b", rtsp.uri.toString());
        // A 401 with a Digest challenge is answered by resending with credentials; the next 401
        // without one fails the session as "OPTIONS 401".
        receive("RTSP/1.0 401 Unauthorized", "CSeq: 1", "WWW-Authenticate: Digest realm=\"r\", nonce=\"n\"", "");
        receive("RTSP/1.0 401 Unauthorized", "CSeq: 2", "");
        assertEquals("OPTIONS 401", failure.message);
        // The retry is written only after idle, under CSeq 2 with a Digest Authorization for user
        // u.
        idle();
        assertTrue(out.toString().contains("CSeq: 2\r\nAuthorization: Digest username=\"u\""));
        // A 461 fails the session with a TransportError cause.
        receive("RTSP/1.0 461 Unsupported Transport", cseq(10), "");
        assertTrue(failure.cause instanceof TransportError);
        receive("RTSP/1.0 404 Not Found", cseq(2), "");
        assertEquals("DESCRIBE 404", failure.message);
        // A 200 whose body is not valid SDP fails with a ParseFailure as the cause's cause.
        receive(OK, cseq(2), "", "no sdp");
        assertTrue(failure.cause.getCause() instanceof errors.ParseFailure);
    }

    @Test
    public void rtspAnswerToNoRequestIsIgnored() {
        // No request was sent with CSeq 9, so the answer is dropped and no failure is recorded.
        receive("RTSP/1.0 404 Not Found", "CSeq: 9", "");
        assertNull(failure.message);
    }

    @Test
    public void rtspServerRequestGets405() {
        // A request from the server is refused with 405, echoing its CSeq and the user agent;
        // sender.number moves to 8, one past the server's CSeq 7.
        receive("GET_PARAMETER rtsp://127.0.0.1:8554/s RTSP/1.0", "CSeq: 7", "");
        assertEquals(8, rtsp.sender.number);
        idle();
        assertEquals("RTSP/1.0 405 Method Not Allowed\r\nUser-Agent: ua\r\nCSeq: 7\r\n\r\n", out.toString());
    }

    @Test
    public void queueMovesOnWhenTaskThrows() {
        List<Runnable> submitted = new ArrayList<>();
        // The inner executor only records submissions, so the test decides when tasks run.
        TaskQueue queue = new TaskQueue(submitted::add);
        queue.execute(() -> { throw new IllegalStateException(); });
        queue.execute(() -> {});
        // Only the first task is submitted until it runs; although it throws, the second must
        // still be handed on.
        assertThrows(IllegalStateException.class, submitted.get(0)::run);
        assertEquals(2, submitted.size());
    }

    @Test
    public void notices() {
        Activity a = start(MainActivity.class);
        Updater updater = new Updater(false);
        // Two dialogs are shown, one as Notify.progress and one as the updater's dialog.
        Dialog progress = notify.Notify.progress = new AppDialog(a), update = new AppDialog(a);
        updater.dialog = update;
        progress.show();
        update.show();
        // Kind 8 with an error closes the progress dialog, and kind 25 with a failure closes the
        // updater's dialog.
        run(new remote.CallbackWrapper(new dialogs.ProgressCallback() {}), new IOException("io"), 8);
        run(new Triple(updater, null, null), new Exception("failed"), 25);
        assertFalse(progress.isShowing() || update.isShowing());
        // Kind 9 needs no target and shows its payload as a toast.
        run(null, "hi", 9);
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keepSyncAndModuleSave() throws IOException {
        List<Keep> local = new ArrayList<>(List.of(new Keep("a")));
        File file = new File(app.getFilesDir(), "js/m.js");
        // Kind 11 merges remote keeps into the local list without doubling "a", giving two
        // entries; kind 12 writes the three bytes to the file.
        run(local, List.of(new Keep("a"), new Keep("b")), 11);
        run(file, new byte[3], 12);
        assertTrue(local.size() == 2 && file.length() == 3);
    }

    @Test
    public void linkHandled() {
        links.LinkHandler handler = new links.LinkHandler();
        handler.pending = true;
        // Kind 14 records the uri and clears pending.
        run(handler, Uri.EMPTY, 14);
        assertTrue(!handler.pending && handler.uri == Uri.EMPTY);
    }

    @Test
    public void keywordHistoryAndSearchResults() {
        CollectActivity a = start(CollectActivity.class);
        // Nine keywords, then k5 again: the history keeps the eight newest, newest first, so k1
        // falls off at k9 and the repeated k5 moves to the front instead of appearing twice.
        for (int i = 1; i <= 9; i++) run(a, "k" + i, 15);
        run(a, "k5", 15);
        assertEquals(List.of("k5", "k9", "k8", "k7", "k6", "k4", "k3", "k2"), a.keywordAdapter.items);
        assertEquals(8, a.keywordCount);
        // The history is also saved as a JSON array under the keyword preference, in the same
        // order.
        assertTrue(Prefers.getString("keyword").startsWith("[\"k5\",\"k9\","));
        // Kinds 16 and 17 both reach the activity's vod adapter through SearchTask, with 35 and
        // then 6 results.
        run(new search.SearchTask(a), Collections.nCopies(35, "vod"), 16);
        run(new search.SearchTask(a), Collections.nCopies(6, "vod"), 17);
        assertEquals("changed 0+26", a.vodAdapter.observers.last);
    }

    @Test
    public void downloadRowsReplaced() {
        DownloadActivity a = start(DownloadActivity.class);
        // Rows x, y, x; because TransferItem equality is by id, kind 18 must replace both x rows
        // with done and leave y.
        a.adapter.items.addAll(List.of(new TransferItem("x", 1), new TransferItem("y", 1), new TransferItem("x", 2)));
        TransferItem done = new TransferItem("x", 100);
        run(a, done, 18);
        assertTrue(a.adapter.items.get(0) == done && a.adapter.items.get(1) != done && a.adapter.items.get(2) == done);
    }

    @Test
    public void subtitleDialog() {
        SubtitleView view = new SubtitleView(app);
        // From LiveActivity, kind 19 opens the subtitle dialog fullscreen for the given view; from
        // VideoActivity, kind 21 opens it without fullscreen.
        run(start(LiveActivity.class), view, 19);
        SubtitleDialog shown = ((SubtitleDialog.Shown) ShadowDialog.getLatestDialog()).settings;
        assertTrue(shown.fullscreen && shown.subtitleView == view);
        run(start(VideoActivity.class), view, 21);
        assertFalse(((SubtitleDialog.Shown) ShadowDialog.getLatestDialog()).settings.fullscreen);
    }

    @Test
    public void danmakuPrepared() {
        VideoActivity a = start(VideoActivity.class);
        // Kind 20 prepares the danmaku view from the url, giving it a url parser, the activity's
        // config, a PrepareTask and a queued message 5.
        run(a, "http://127.0.0.1/d.xml", 20);
        drawing.FrameHandler h = a.binding.danmaku.handler;
        assertEquals("http://127.0.0.1/d.xml", ((parsing.UrlSource) h.parser).url);
        assertTrue(h.config == a.danmakuConfig && h.prepareTask instanceof drawing.PrepareTask && h.hasMessages(5));
    }

    @Test
    public void configRequestAndError() {
        Callback callback = new Callback();
        // Kind 22 runs the request, reports success and leaves a stored Config with a set time;
        // kind 23 passes its payload to the callback as the error.
        run(new ConfigRequest("c.json", 0), callback, 22);
        run(callback, "bad", 23);
        assertTrue(callback.succeeded && Config.find("c.json", 0).time > 0 && callback.error.equals("bad"));
    }

    /**
     * Keeps the last RefreshEvent posted on the bus so loadConfig can check it.
     */
    @Subscribe
    public void on(RefreshEvent e) {
        event = e;
    }

    @Test
    public void loadConfig() throws IOException {
        loader.Settings settings = loader.SettingsStore.current;
        // The wallpaper url points at the test server, which serves four bytes at /wall.jpg.
        settings.url = serve("/wall.jpg", "JPEG") + "/wall.jpg";
        MessageBus.getDefault().register(this);
        ConfigLoader walls = new ConfigLoader();
        walls.config = Config.find("old", 2);
        Callback done = new Callback(), failed = new Callback();
        // A good url writes the wallpaper, posts a RefreshEvent of type 7 and stores 0 under the
        // wall preference.
        run(walls, done, 24);
        assertTrue(event.type == 7 && PreferenceManager.getDefaultSharedPreferences(app).getInt("wall", 1) == 0);
        settings.url = "";
        // With no url the loader still runs, and the config's url becomes empty.
        run(walls, done, 24);
        assertEquals("", walls.config.url);
        // The request to port 1 is expected to fail, yet the config url still takes the new value.
        settings.url = "http://127.0.0.1:1/none";
        run(walls, failed, 24);
        assertEquals(settings.url, walls.config.url);
        // Callback results are posted, so they are read after idle: the good runs succeed and the
        // failing run carries an error.
        idle();
        assertTrue(done.succeeded && done.error == null && failed.error != null);
    }

    @Test
    public void pageResult() {
        pages.PageFragment page = new pages.PageFragment(new TextView(app));
        // Kind 26 shows its string payload in the page's text view.
        run(page, "12 MB", 26);
        assertEquals("12 MB", page.text.getText().toString());
    }

    @Test
    public void scan() throws IOException {
        String address = serve("/", "").substring(7);
        DeviceScanner one = new DeviceScanner(), all = new DeviceScanner();
        run(one, address, 27);
        // The list holds the live address twice and a port-1 address, yet found must list the live
        // address once.
        run(all, new ArrayList<>(List.of(address, "127.0.0.1:1", address)), 28);
        assertTrue(one.found.equals(List.of(address)) && all.found.equals(List.of(address)));
    }

    @Test
    public void updateCheck() throws IOException {
        // base_url now points at the test server, which answers only the update JSON path.
        Prefers.put(serve("/apk/release/mobile.json", "{\"name\":\"2.7\",\"code\":270,\"desc\":\"new\"}"), "base_url");
        Prefers.put(true, "update");
        Updater updater = new Updater(false);
        // With update enabled, the check must fetch that JSON and, after idle, show a dialog
        // titled with its name.
        run(updater, new Screen(start(MainActivity.class)), 99);
        idle();
        assertEquals("2.7", shadowOf((Dialog) updater.dialog).getTitle().toString());
    }
}
