/*
 * Runs one of many unrelated actions, chosen by taskId, so a single Runnable class can be posted
 * for many different callers. The constructor stores an id and a payload, and run() casts the
 * payload to the type that id's case expects. A payload of the wrong type fails with
 * ClassCastException at that cast. Ids 0 through 24 each have their own case, and every other id,
 * including negative ones, falls to the default branch. Instances share nothing; each case works
 * only on its own payload and the static state it reaches.
 */
package androidx.media3.exoplayer.mediacodec;

import camera.ScanTask;
import common.Clock;
import drawing.FrameHandler;
import core.ClockCallback;
import core.ClockTask;
import core.FileUtil;
import dialog.ViewDialog;
import drag.DragHelper;
import listener.TickListener;
import loader.ListResult;
import media.Controller;
import overlay.FloatController;
import overlay.FloatView;
import player.DanmakuPlayer;
import player.PlayerHelper;
import request.Listener;
import request.PendingRequest;
import request.Requester;
import scan.ScanHelper;
import schedule.ScheduleTask;
import schedule.Scheduler;
import screen.CachePage;
import screen.SettingPage;
import screen.TipPage;
import sheet.SettleTask;
import worker.PendingJob;

import android.app.Dialog;
import android.os.Handler;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.MainActivity;
import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.fongmi.quickjs.crawler.Spider;
import com.github.catvod.utils.Prefers;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.jeffmony.m3u8library.VideoProcessManager;
import com.jeffmony.m3u8library.listener.IVideoTransformListener;
import com.journeyapps.barcodescanner.BarcodeView;

import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.chromium.net.AndroidTelephonyManagerBridge;
import org.chromium.net.ProxyChangeListener;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); because it is final, one instance always performs the same
     * action.
     */
    public final int taskId;
    /**
     * The object the chosen branch casts and works on; the type it must have depends on taskId.
     */
    public final Object payload;

    public TaskRunnable(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                // Counts down pending flushes under the callback's lock, so the decrement and the
                // flush happen together with respect to other holders of that lock. Only the last
                // pending flush does the work: with two flushes queued, the count goes from 2 to 1
                // with no action, then from 1 to 0 and flushInternal runs. A count below zero
                // means more completions than requests, and it is recorded as an
                // IllegalStateException instead of a flush.
                AsynchronousMediaCodecCallback callback = (AsynchronousMediaCodecCallback) payload;
                synchronized (callback.lock) {
                    // After shutdown the count is left untouched and no flush happens.
                    if (!callback.shutDown) {
                        callback.pendingFlushCount -= 1L;
                        long times = callback.pendingFlushCount;
                        if (times <= 0L) {
                            if (times < 0L) {
                                callback.setInternalException(new IllegalStateException());
                                return;
                            }
                            callback.flushInternal();
                        }
                    }
                }
                return;
            }
            case 1:
                CompositingVideoSinkProvider.oOoOoOoOoOoOoO0o((CompositingVideoSinkProvider) payload);
                return;
            case 2:
                History.processList((List) payload);
                return;
            case 3:
                Spider.release((Spider) payload);
                return;
            case 4:
                ((com.google.android.material.timepicker.oOoO0o0oOo0oO0Oo) payload).OoOoOo0O0o0oO0o0();
                return;
            case 5:
                ((CustomSeekView) payload).refresh();
                return;
            case 6: {
                // The floating view moves into a dialog only when it has no dialog attached yet
                // and an activity exists to host it.
                FloatView floatView = ((FloatController) payload).view;
                if (floatView.dialog == null && App.instance.activity != null) {
                    // A view can have only one parent, so it is detached from its current
                    // container before the dialog takes it.
                    if (floatView.getParent() != null) {
                        ((ViewGroup) floatView.getParent()).removeView(floatView);
                    }
                    ViewDialog viewDialog = new ViewDialog(floatView);
                    Dialog shownDialog = viewDialog.dialog;
                    // A dim amount of zero leaves the content behind the dialog undarkened.
                    shownDialog.getWindow().setDimAmount(0.0F);
                    shownDialog.show();
                    floatView.dialog = viewDialog;
                    App.removeCallbacks(floatView.pendingTask);
                }
                return;
            }
            case 7:
                ((MainActivity) payload).confirm = false;
                return;
            case 8:
                VideoProcessManager.oOoOoOo0oOo0o0oO((IVideoTransformListener) payload);
                return;
            case 9:
                // The boot_live preference is set to false before the launch, so later reads of
                // that key see false.
                Prefers.put(false, "boot_live");
                LiveActivity.start(App.instance);
                return;
            case 10: {
                SettleTask settleTask = (SettleTask) payload;
                // Cleared first, so the task is marked as no longer queued before settleTo can
                // post it again.
                settleTask.posted = false;
                SideSheetBehavior behavior = settleTask.behavior;
                DragHelper dragHelper = behavior.viewDragHelper;
                // While the drag helper still reports motion, settling continues toward the same
                // target. Once it stops, the target state is committed only if the behavior is
                // still in state 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTask.settleTo(settleTask.targetState);
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(settleTask.targetState);
                }
                return;
            }
            case 11: {
                Clock clock = ((ClockTask) payload).clock;
                Date date = clock.date;
                // The whole tick is wrapped, so any exception from the listener or the formatter
                // is dropped and the task simply returns.
                try {
                    date.setTime(System.currentTimeMillis());
                    TickListener tickListener = clock.listener;
                    if (tickListener != null) {
                        ((ClockCallback) tickListener).onTick();
                    }
                    // Every view gets the same formatted date, and null slots in the list are
                    // skipped.
                    for (TextView view : clock.views) {
                        if (view != null) {
                            view.setText(clock.format.format(date));
                        }
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            case 12: {
                String sizeText;
                long cacheSize = FileUtil.getSize(Prefers.cacheDir());
                // Sizes of zero or less are handled separately, because log10 of zero is negative
                // infinity.
                if (cacheSize <= 0L) {
                    sizeText = "0 KB";
                } else {
                    final String[] units = new String[] {"bytes", "KB", "MB", "GB", "TB"};
                    // digitGroups is the power of 1024 that fits the size. For 1536 bytes,
                    // log10(1536)/log10(1024) is about 1.06 and truncates to 1, so 1536/1024 = 1.5
                    // is shown as "1.5 KB". For 500 bytes the power is 0 and the text is "500
                    // bytes".
                    int digitGroups = (int) (Math.log10(cacheSize) / Math.log10(1024.0));
                    sizeText = new DecimalFormat("#,##0.#").format(cacheSize / Math.pow(1024.0, digitGroups)) + " " + units[digitGroups];
                }

                // The computed text reaches the settings page through a second runnable posted on
                // the app handler with its own task code, 26.
                App.post(new app.net.task.TaskRunnable((SettingPage) payload, sizeText, 26));
                return;
            }
            case 13: {
                ListResult listResult = (ListResult) payload;
                ArrayList items = listResult.items;
                // The callback receives the result's own list object, not a new list.
                listResult.callback.onResult(items);
                return;
            }
            case 14: {
                Scheduler scheduler = ((ScheduleTask) payload).scheduler;
                // Because scheduled is reset before execute(), a scheduling request made during
                // execution is not treated as already pending.
                scheduler.scheduled = false;
                scheduler.execute();
                return;
            }
            case 15: {
                PlayerHelper playerHelper = (PlayerHelper) payload;
                Controller controller = playerHelper.controller;
                // The controller may be absent; when present, it is stopped before the helper is
                // released.
                if (controller != null) {
                    controller.stop();
                }
                playerHelper.release();
                return;
            }
            case 16: {
                DanmakuPlayer danmakuPlayer = (DanmakuPlayer) payload;
                if (danmakuPlayer.danmaku != null) {
                    // The danmaku is resynchronized with the player only while playing and after
                    // the view's handler is prepared. Pending handler messages are dropped, and
                    // message 1 carries the current player position.
                    if (danmakuPlayer.isPlaying()) {
                        DanmakuView danmakuView = danmakuPlayer.danmaku;
                        if (danmakuView.handler != null && danmakuView.handler.prepared) {
                            DanmakuView seekView = danmakuPlayer.danmaku;
                            long position = danmakuPlayer.getPosition();
                            Handler handler = seekView.handler;
                            if (handler == null) {
                                seekView.prepare();
                                handler = seekView.handler;
                            } else {
                                handler.removeCallbacksAndMessages(null);
                            }
                            if (handler != null) {
                                handler.obtainMessage(1, position).sendToTarget();
                            }
                        }
                    }
                    // The danmu preference, which is true when unset, decides whether the overlay
                    // is shown or hidden, separately from the seek above.
                    if (Prefers.getBoolean("danmu", true)) {
                        DanmakuView shownView = danmakuPlayer.danmaku;
                        shownView.danmakuVisible = true;
                        shownView.clearFlag = false;
                        if (shownView.handler != null) {
                            FrameHandler danmakuHandler = shownView.handler;
                            // Messages 8 and 9 are touched only on a change from hidden to
                            // visible; a handler that is already visible gets no new message 8.
                            if (!danmakuHandler.visible) {
                                danmakuHandler.visible = true;
                                danmakuHandler.removeMessages(8);
                                danmakuHandler.removeMessages(9);
                                danmakuHandler.obtainMessage(8, null).sendToTarget();
                            }
                        }
                    } else {
                        danmakuPlayer.danmaku.hide();
                    }
                }
                return;
            }
            case 17:
                FileUtil.clear(((CachePage) payload).source.getDir());
                return;
            case 18: {
                TipPage tipPage = (TipPage) payload;
                // The next run is queued before the empty-list check, so it is posted even when no tip
                // is shown.
                App.postDelayed(tipPage.rotateTask, 10000L);
                if (!tipPage.tips.isEmpty()) {
                    // Pick one of the first eleven tips, never past the end of the list
                    tipPage.binding.tip.setText(tipPage.tips.get(new SecureRandom().nextInt(Math.min(11, tipPage.tips.size()))));
                }
                return;
            }
            case 19:
                ((PendingJob) payload).complete();
                return;
            case 20: {
                PendingRequest pendingRequest = (PendingRequest) payload;
                // done guards against double delivery: once it is set, later runs neither call the
                // listener nor touch the owner's pending list.
                if (!pendingRequest.done) {
                    Listener requestListener = pendingRequest.listener;
                    if (requestListener != null) {
                        requestListener.onComplete(pendingRequest.result);
                    }
                    // The request leaves its owner's pending collection before it is marked done.
                    pendingRequest.owner.pending.remove(pendingRequest);
                    pendingRequest.done = true;
                }
                return;
            }
            case 21:
                ((Requester) payload).deliver(null);
                return;
            case 22:
                ScanHelper.resume((BarcodeView) ((ScanTask) payload).view);
                return;
            case 23:
                // setThreadPriority applies to the calling thread and persists after the wrapped
                // runnable returns, so a reused thread stays at background priority.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) payload).run();
                return;
            case 24:
                AndroidTelephonyManagerBridge.oOoOoOoOoOoOoO0o((AndroidTelephonyManagerBridge) payload);
                return;
            default:
                // Every taskId outside 0 to 24 lands here, so for those ids the payload must be a
                // ProxyChangeListener.
                ProxyChangeListener.oOoOoOoOoOoOoO0o((ProxyChangeListener) payload);
        }
    }
}
