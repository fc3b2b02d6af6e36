/*
 * Robolectric tests for the (id, payload) form of TaskRunnable: each test builds a payload, runs
 * an id against it and asserts the side effect that id produces. The run helper executes on the
 * test thread at once, while idle drains the main looper, so an assertion placed after idle is
 * checking work the id posted rather than did inline. Tests share the App instance and the got
 * list.
 */
package androidx.media3.exoplayer.mediacodec;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Message;
import android.os.Process;
import android.view.View;
import android.widget.*;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;
import camera.ScanTask;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.fongmi.quickjs.crawler.Spider;
import com.github.catvod.utils.Prefers;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.timepicker.oOoO0o0oOo0oO0Oo;
import com.journeyapps.barcodescanner.BarcodeView;
import common.Clock;
import core.*;
import drag.DragHelper;
import drawing.FrameHandler;
import java.io.*;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.*;
import loader.ListResult;
import master.flame.danmaku.ui.widget.DanmakuView;
import media.Controller;
import org.chromium.net.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import overlay.*;
import player.*;
import request.*;
import schedule.Scheduler;
import screen.*;
import sheet.SettleTask;
import worker.PendingJob;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final App app = App.instance;
    private final List<Object> got = new ArrayList<>();

    /**
     * Calls run directly, so nothing is queued unless the id's own work posts to a looper.
     */
    private static void run(int id, Object payload) {
        new TaskRunnable(id, payload).run();
    }

    /**
     * Runs what is already due on the main looper without advancing its clock; delayed posts need
     * idleFor.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void flushCountsDownUnderLock() {
        var c = new AsynchronousMediaCodecCallback();
        c.pendingFlushCount = 1;
        // pendingFlushCount 1 means one flush is owed, so this run performs it and flushes goes
        // from 0 to 1.
        run(0, c);
        assertEquals(1, c.flushes);
        // Nothing is owed now, so the second run must record an error instead of flushing again.
        run(0, c);
        assertTrue(c.error != null && c.flushes == 1);
        // After shutDown the test expects the counter to read -1 once the third run has passed.
        c.shutDown = true;
        run(0, c);
        assertEquals(-1, c.pendingFlushCount);
    }

    @Test
    public void membersRun() {
        var sink = new CompositingVideoSinkProvider();
        var picker = new oOoO0o0oOo0oO0Oo();
        var bridge = new AndroidTelephonyManagerBridge();
        var proxy = new ProxyChangeListener();
        var seek = new CustomSeekView(app);
        var scan = new BarcodeView(app);
        var helper = new PlayerHelper();
        helper.controller = new Controller();
        run(1, sink);
        run(4, picker);
        var download = new downloader.DownloadListener();
        run(8, download);
        run(24, bridge);
        run(25, proxy);
        run(5, seek);
        run(22, new ScanTask(scan));
        run(15, helper);
        // Each id reaches a different member of its payload; the assertion checks one flag per
        // payload, such as exactly one refresh for id 5 and both a stopped controller and a
        // released helper for id 15.
        assertTrue(sink.ran && picker.ran && bridge.ran && proxy.ran && download.transformed
                && seek.refreshes == 1 && scan.resumed && helper.controller.stopped && helper.released);
    }

    @Test
    public void historyAndSpider() {
        // Both History entries share key "a"; the stored one must carry position 5, not 1.
        run(2, List.of(new History("a", 1), new History("a", 5)));
        assertEquals(5, History.store.get("a").position);
        var spider = new Spider();
        // Id 3 must release the Spider it is given.
        run(3, spider);
        assertTrue(spider.released);
    }

    @Test
    public void floatDialogOnceThenConfirmClears() {
        var a = Robolectric.buildActivity(MainActivity.class).setup().get();
        var parent = new FrameLayout(a);
        var view = new FloatView(a);
        parent.addView(view);
        a.confirm = true;
        var fc = new FloatController(view);
        // A delayed id-7 task is parked on the view 1000 ms ahead; confirm still being true after
        // two seconds means the test expects it never to run.
        App.postDelayed(view.pendingTask = new TaskRunnable(7, a), 1000);
        // The first id-6 run moves the view out of its parent into a shown dialog with no
        // background dim.
        run(6, fc);
        var d = view.dialog;
        assertTrue(d.dialog.isShowing() && view.getParent() != parent);
        assertEquals(0f, d.dialog.getWindow().getAttributes().dimAmount, 0);
        // A second run reuses the existing dialog instead of building another.
        run(6, fc);
        assertSame(d, view.dialog);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(a.confirm);
        run(7, a);
        assertFalse(a.confirm);
        // With no current activity and no dialog, id 6 must not create one.
        app.activity = null;
        view.dialog = null;
        run(6, fc);
        assertNull(view.dialog);
    }

    @Test
    public void bootLiveOff() {
        // Id 9 with no payload turns boot_live off and starts LiveActivity; the flag is read with
        // default true, so only a stored false passes.
        Prefers.put(true, "boot_live");
        run(9, null);
        assertFalse(Prefers.getBoolean("boot_live", true));
        assertEquals(LiveActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sideSheetSettles() {
        var view = new View(app);
        var b = new SideSheetBehavior();
        b.viewDragHelper = new DragHelper(view, 40);
        b.state = 2;
        // settleTo posts the step, hence idle; it moves the view to left 40 and sets state 3.
        new SettleTask(b).settleTo(3);
        idle();
        assertTrue(view.getLeft() == 40 && b.state == 3);
        // A fresh SettleTask has targetState 0, and running it must leave state 1 untouched.
        b.state = 1;
        run(10, new SettleTask(b));
        assertEquals(1, b.state);
    }

    @Test
    public void clockTicks() {
        var t = new TextView(app);
        // A null entry among the clock's views must be skipped without failing.
        var c = new Clock(new SimpleDateFormat("HH:mm:ss"), Arrays.asList(t, null));
        // Zeroing the date lets the assertion see that one tick moved it to the current time and
        // wrote its formatted text into the TextView.
        c.date.setTime(0);
        var ticks = new ClockCallback();
        c.listener = ticks;
        run(11, new ClockTask(c));
        assertTrue(c.date.getTime() > 0 && ticks.ticks == 1);
        assertEquals(c.format.format(c.date), t.getText().toString());
    }

    @Test
    public void cacheSizeAndClear() throws Exception {
        var page = new SettingPage(new TextView(app));
        File dir = Prefers.cacheDir(), sub = new File(dir, "sub");
        // Sizes use 1024-based units: 1536 / 1024 = 1.5 KB, 5242880 / 1048576 = 5 MB, and an empty
        // tree reads 0 KB.
        long[] sizes = {0, 1536, 5242880};
        String[] texts = {"0 KB", "1.5 KB", "5 MB"};
        for (int i = 0; i < 3; i++) {
            // Each round empties the cache and writes one sparse file of the given length in a
            // subdirectory, so the size must include nested files.
            FileUtil.clear(dir);
            sub.mkdirs();
            new RandomAccessFile(new File(sub, "f"), "rw").setLength(sizes[i]);
            run(12, page);
            // The text appears only after idle, so id 12 posts its result.
            idle();
            assertEquals(texts[i], page.text.getText().toString());
        }
        var cache = new CachePage();
        cache.source = new CachePage.Source(dir);
        // Id 17 deletes everything under the source directory, the subdirectory included.
        run(17, cache);
        assertEquals(0, dir.list().length);
    }

    @Test
    public void listResultAndScheduler() {
        var items = new ArrayList<>(List.of("a"));
        var vod = new com.fongmi.android.tv.ui.adapter.VodAdapter();
        // Id 13 hands the list to the VodAdapter as its items.
        run(13, new ListResult(items, vod));
        var s = new Scheduler(() -> got.add("run"));
        // Two schedule calls before idle must coalesce into one run, and scheduled clears once it
        // has run.
        s.schedule();
        s.schedule();
        idle();
        assertEquals(items, vod.items);
        assertEquals(List.of("run"), got);
        assertFalse(s.scheduled);
    }

    @Test
    public void danmakuFollowsPlayer() {
        var view = new DanmakuView(app);
        FrameHandler h = view.handler = new FrameHandler(getMainLooper()) {
            public void handleMessage(Message m) {
                got.add(m.what + ":" + m.obj);
            }
        };
        var p = new DanmakuPlayer();
        p.danmaku = view;
        p.position = 1234;
        p.playing = h.prepared = true;
        // Message 5 is queued first; its absence from got after idle shows id 16 removed it.
        h.sendEmptyMessage(5);
        run(16, p);
        idle();
        // While playing, id 16 sends message 1 with the player position and message 8 with no
        // object, and makes both the view and the handler visible.
        assertEquals(List.of("1:1234", "8:null"), got);
        assertTrue(view.danmakuVisible && h.visible);
        // With the danmu preference off and playback stopped, id 16 hides both.
        Prefers.put(false, "danmu");
        p.playing = false;
        run(16, p);
        assertFalse(view.danmakuVisible || h.visible);
    }

    @Test
    public void tipsRotate() {
        var page = new TipPage();
        TextView tip = page.binding.tip = new TextView(app);
        var tips = new ArrayList<String>();
        for (int i = 0; i < 12; i++) tips.add("tip" + i);
        // Nine tips first: the shown tip must come from that sublist.
        page.tips = tips.subList(0, 9);
        run(18, page);
        assertTrue(tips.subList(0, 9).contains(tip.getText().toString()));
        // After twelve tips are swapped in and ten seconds pass, the rotated tip must lie among
        // the first eleven.
        page.tips = tips;
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(tips.subList(0, 11).contains(tip.getText().toString()));
    }

    @Test
    public void pendingWorkCompletesInBackground() {
        var job = new PendingJob();
        // Id 23 must leave the calling thread at background priority and run the wrapped id-19
        // task, which completes the job.
        run(23, new TaskRunnable(19, job));
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, Process.getThreadPriority(Process.myTid()));
        var owner = new Requester();
        var listener = new Listener();
        // The test relies on construction registering the request with owner; id 20 delivers "ok"
        // once and removes it, so the repeat run adds nothing.
        var r = new PendingRequest(owner, listener);
        r.result = "ok";
        run(20, r);
        run(20, r); // the second run is a no-op
        assertTrue(job.done.getCount() == 0 && owner.pending.isEmpty());
        new PendingRequest(owner, listener);
        // Id 21 flushes every request still pending on owner, delivering null for the one without
        // a result, hence ["ok", null].
        run(21, owner);
        assertEquals(Arrays.asList("ok", null), listener.results);
        assertTrue(owner.pending.isEmpty());
    }
}
