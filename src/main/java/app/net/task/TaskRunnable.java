/*
 * Holds a numeric kind, a target and a payload, and run() switches on kind to do one of many
 * small, unrelated jobs. These include forwarding decoder stats or analytics events, downloading
 * an HLS segment, handling one RTSP message, writing bytes to a stream, updating list adapters,
 * showing dialogs or notices, scanning for devices, loading config and checking for updates. In
 * most branches the target is the object acted on and the payload is the data it consumes. Both
 * are cast inside run() to the types the chosen branch expects, so whoever builds the object must
 * pair kind with matching types or run() throws ClassCastException. All three fields are final and
 * set once in a constructor, so the object can be posted and run later as a plain Runnable.
 */
package app.net.task;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.DownloadActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.GetTaskId;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.json.JSONObject;

/**
 * Runs one of several small tasks; {@link #kind} selects which one.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 28 have their own cases, and any other value falls
     * through to the update-check branch.
     */
    public final int kind;
    /**
     * The data the selected branch consumes; its runtime type depends entirely on kind.
     */
    public final Object payload;
    /**
     * The object the selected branch acts on, cast in run() to the type that kind requires.
     */
    public final Object target;

    /**
     * Fixes kind to 6, so run() writes data to the sender's output stream; the third argument is
     * not stored.
     */
    public TaskRunnable(rtsp.MessageSender ref, byte[] data, collect.FrozenCollection meta) {
        this.kind = 6;
        this.target = ref;
        this.payload = data;
    }

    /**
     * Loads the wall file first. A non-empty wall file records 0 under "wall" and posts a refresh.
     * Otherwise the config is looked up from settings.url, or from "" when that is empty.
     */
    private void loadConfig() {
        // The target is the config loader and the payload is the callback that hears whether
        // loading succeeded or failed.
        support.ConfigLoader configLoader = (support.ConfigLoader) this.target;
        callbacks.Callback callback = (callbacks.Callback) this.payload;
        // getClass() on the target serves only as a null check, throwing NullPointerException
        // before any work if the target is null.
        configLoader.getClass();
        // Read once, so the normal path and the error path both look up the config from the same
        // URL.
        loader.Settings settings = loader.SettingsStore.current;
        try {
            File file = files.FileStore.wallFile(0);
            support.ConfigLoader.readWall(file);
            // The test looks at the file on disk after readWall, so a wall file that is missing or
            // zero bytes long falls through to the URL-based lookup instead.
            if (file.exists() && file.length() > 0) {
                com.github.catvod.utils.Prefers.put(0, "wall");
                bus.MessageBus.getDefault().post(new event.RefreshEvent(7));
            } else {
                configLoader.setConfig(Config.find(TextUtils.isEmpty(settings.url) ? "" : settings.url, 2));
            }
            // Success is posted before config.update() is called; if update() throws, the catch
            // below still posts an error and sets the config again.
            App.post(new loader.SuccessTask(callback, 1));
            configLoader.config.update();
        } catch (Throwable th) {
            // On any Throwable the callback gets an error, and the loader still ends up with a
            // config chosen from settings.url, or from "" when that is empty.
            App.post(new loader.ErrorTask(callback, th, 3));
            configLoader.setConfig(Config.find(TextUtils.isEmpty(settings.url) ? "" : settings.url, 2));
            th.printStackTrace();
        }
    }

    @Override
    public final void run() {
        // Each case casts target and payload to its own types, so a kind paired with the wrong
        // objects fails here with ClassCastException.
        switch (this.kind) {
            case 0: {
                // Kind 0: the binding's second element is the player, whose analytics collector
                // sends event 1012 with the payload string, built against the current event info.
                link.Binding binding = (link.Binding) this.target;
                binding.getClass();
                analytics.EventCollector collector = ((playback.PlayerImpl) binding.second).core.analytics;
                analytics.EventInfo eventInfo = collector.currentEventInfo();
                collector.sendEvent(eventInfo, 1012, new analytics.ListenerCall(eventInfo, (String) this.payload, 3));
                return;
            }
            case 1: {
                // Kind 1: the stats are posted to the owner's dispatcher handler; a source of kind
                // 2 owns an FfmpegAudioRenderer, and any other kind owns an EventSource.
                builders.Wrapper source = (builders.Wrapper) this.target;
                DecoderStats stats = (DecoderStats) this.payload;
                switch (source.kind) {
                    case 2: {
                        link.Binding dispatcher = ((androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer) source.owner).eventDispatcher;
                        Handler handler = (Handler) dispatcher.first;
                        // When the dispatcher holds no handler, the stats are dropped without any
                        // error.
                        if (handler != null) {
                            handler.post(new EventRunnable(dispatcher, stats, 1));
                        }
                        break;
                    }
                    default: {
                        link.Binding dispatcher = ((EventSource) source.owner).dispatcher;
                        Handler handler2 = (Handler) dispatcher.first;
                        if (handler2 != null) {
                            handler2.post(new EventRunnable(dispatcher, stats, 1));
                        }
                        break;
                    }
                }
                return;
            }
            case 2: {
                // Kind 2: downloads one HLS segment; any Exception is logged and handed to
                // onFailed, so it does not escape run(), while Errors still propagate.
                hls.Segment segment = (hls.Segment) this.payload;
                downloader.SegmentDownloader segmentDownloader = (downloader.SegmentDownloader) this.target;
                segmentDownloader.getClass();
                try {
                    segmentDownloader.download(segment);
                } catch (Exception e) {
                    Log.w("video_downloader", "M3U8TsDownloadThread download failed, exception=" + e);
                    segmentDownloader.onFailed(e);
                }
                return;
            }
            // Kind 3: hands the payload exception to the listener of the download task's item.
            case 3:
                ((downloader.DownloadTask) this.target).item.listener.onError((Exception) this.payload);
                return;
            // Kind 4: passes the view and the bitmap to the static PlayerView method.
            case 4:
                PlayerView.oOoOoOoOoOoOoO0o((PlayerView) this.target, (Bitmap) this.payload);
                return;
            // Kind 5 handles one RTSP message: the payload holds its lines, and the binding's
            // second element is the connection. Whether the first line matches the status-line
            // pattern decides between handling a response and answering a request.
            case 5: {
                link.Binding responseListener = (link.Binding) this.target;
                collect.FrozenList parts = (collect.FrozenList) this.payload;
                rtsp.Connection client = (rtsp.Connection) responseListener.second;
                client.getClass();
                CharSequence firstLine = (CharSequence) parts.get(0);
                if (rtsp.MessageParser.statusLinePattern.matcher(firstLine).matches()) {
                    // A fresh matcher is needed because the one in the if condition was not kept;
                    // checkState repeats the match so that group(1) can be read.
                    Matcher matcher = rtsp.MessageParser.statusLinePattern.matcher(firstLine);
                    util.Checks.checkState(matcher.matches());
                    String matchingGroup = matcher.group(1);
                    matchingGroup.getClass();
                    int statusCode = Integer.parseInt(matchingGroup);
                    // Headers are the lines from index 1 up to the first empty line, and the body
                    // is everything after it. For example, ["RTSP/1.0 200 OK","CSeq: 2","","v=0"]
                    // gives index 2, headers ["CSeq: 2"] and body "v=0"; without a blank line,
                    // indexOf returns -1 and checkState throws.
                    int emptyLineIndex = parts.indexOf("");
                    util.Checks.checkState(emptyLineIndex > 0);
                    List subList = parts.subList(1, emptyLineIndex);
                    builders.Wrapper headersBuilder = new builders.Wrapper(27);
                    headersBuilder.addAll(subList);
                    rtsp.Headers parsedHeaders = new rtsp.Headers(headersBuilder);
                    // Body lines are joined back together with CRLF, so a multi-line description
                    // keeps its line structure.
                    String body = new text.LineJoiner(rtsp.MessageParser.crlf, 2)
                            .join(parts.subList(emptyLineIndex + 1, parts.size()));
                    support.Holder response = new support.Holder(statusCode, parsedHeaders, body);
                    rtsp.Headers headers = (rtsp.Headers) response.first;
                    // CSeq is mandatory: checkNotNull fails without it, and its number is the key
                    // that ties this response to the request that was sent.
                    String cSeqText = headers.get("CSeq");
                    util.Checks.checkNotNull(cSeqText);
                    int cSeq = Integer.parseInt(cSeqText);
                    rtsp.Request request = rtsp.Connection.pendingRequests(client).get(cSeq);
                    // A response whose CSeq matches no pending request is ignored, with neither a
                    // callback nor an error.
                    if (request != null) {
                        // The entry is removed before the response is handled, so a second
                        // response with the same CSeq finds nothing and is ignored.
                        rtsp.Connection.pendingRequests(client).remove(cSeq);
                        int code = response.number;
                        int method = request.method;
                        Exception e;
                        try {
                            switch (code) {
                                case 200:
                                    switch (method) {
                                        // For these methods a 200 needs no further handling, so
                                        // the method returns without notifying the listener.
                                        case 1:
                                        case 3:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 11:
                                        case 12:
                                            return;
                                        case 2:
                                            // Kind 2 of method: the body is parsed as a session
                                            // description and passed to the listener together with
                                            // the headers.
                                            responseListener.onDescribeResponse(new link.Binding(headers,
                                                    rtsp.DescriptionParser.parse((String) response.second), 26));
                                            return;
                                        case 4:
                                            responseListener.onOptionsResponse(new rtsp.ResponseData(
                                                    rtsp.MessageParser.parsePublicHeader(headers.get("Public"))));
                                            return;
                                        case 5:
                                            responseListener.onPauseResponse();
                                            return;
                                        case 6: {
                                            String range = headers.get("Range");
                                            // A response without a Range header gives
                                            // PlayRange.NONE instead of failing.
                                            rtsp.PlayRange playRange = range == null
                                                    ? rtsp.PlayRange.NONE
                                                    : rtsp.PlayRange.parse(range);
                                            collect.FrozenCollection trackInfos;
                                            try {
                                                String rtpInfo = headers.get("RTP-Info");
                                                trackInfos = rtpInfo == null
                                                        ? collect.FrozenList.empty()
                                                        : rtsp.TrackInfoParser.parse(rtsp.Connection.uriOf(client), rtpInfo);
                                            } catch (errors.ParseFailure failure) {
                                                trackInfos = collect.FrozenList.empty();
                                            }
                                            responseListener.onPlayResponse(new link.Binding(playRange, trackInfos));
                                            return;
                                        }
                                        case 10: {
                                            String session = headers.get("Session");
                                            String transport = headers.get("Transport");
                                            // SETUP needs both headers; the ParseFailure thrown
                                            // here is caught below and reported to the connection
                                            // as a playback error.
                                            if (session == null || transport == null) {
                                                throw errors.ParseFailure.malformed("Missing mandatory session or transport header", null);
                                            }
                                            SessionHeader sessionHeader = rtsp.MessageParser.parseSessionHeader(session);
                                            responseListener.onSetupResponse(new rtsp.ResponseData(2, sessionHeader));
                                            return;
                                        }
                                        default:
                                            // An unexpected method with a 200 throws
                                            // IllegalStateException, which the catches below do
                                            // not handle, so it leaves run().
                                            throw new IllegalStateException();
                                    }
                                case 301:
                                case 302: {
                                    // A state of -1 is left as it is; any other state is reset to
                                    // 0 before the redirect is followed.
                                    if (client.state != -1) {
                                        client.state = 0;
                                    }
                                    String location = headers.get("Location");
                                    if (location == null) {
                                        client.sessionListener.onError("Redirection without new location.", null);
                                        return;
                                    }
                                    Uri uri = Uri.parse(location);
                                    // The new location is stored without its user info, which goes
                                    // separately into userInfo for later authentication.
                                    client.uri = rtsp.MessageParser.stripUserInfo(uri);
                                    client.userInfo = rtsp.MessageParser.parseUserInfo(uri);
                                    // Following a redirect restarts the exchange with an OPTIONS
                                    // request to the new URI, keeping the current session id.
                                    rtsp.Connection.requestSender(client)
                                            .sendOptions(rtsp.Connection.uriOf(client), client.sessionId);
                                    return;
                                }
                                case 401: {
                                    // Authentication is retried at most once, and only when
                                    // credentials are known: authAttempted is set after the retry,
                                    // so a later 401 falls through to the error below.
                                    if (client.userInfo != null && !client.authAttempted) {
                                        String headerName = rtsp.Headers.canonicalName("WWW-Authenticate");
                                        collect.FrozenList authHeaders = headers.values.get(headerName);
                                        if (authHeaders.isEmpty()) {
                                            throw errors.ParseFailure.malformed("Missing WWW-Authenticate header in a 401 response.", null);
                                        }
                                        // Prefer the scheme with id 2 when the server offers several.
                                        for (int i = 0; i < authHeaders.size(); i++) {
                                            // Headers are parsed in order and the loop stops at
                                            // the first with scheme 2; if none has it, the last
                                            // one parsed stays. For example, [A, 2, B] keeps 2,
                                            // and [A, B] keeps B.
                                            client.authHeader = rtsp.MessageParser.parseAuthHeader((String) authHeaders.get(i));
                                            if (client.authHeader.scheme == 2) {
                                                break;
                                            }
                                        }
                                        rtsp.Connection.requestSender(client).retryLast();
                                        client.authAttempted = true;
                                        return;
                                    }
                                    // The message is the method name followed by the code, for
                                    // example a DESCRIBE rejected with 401 gives "DESCRIBE 401".
                                    rtsp.Connection.dispatchError(client,
                                            new rtsp.PlaybackError(rtsp.MessageParser.methodName(method) + " " + code));
                                    return;
                                }
                                case 461: {
                                    String errorMessage = rtsp.MessageParser.methodName(method) + " " + code;
                                    // The Transport header of the original request must be present
                                    // or checkNotNull throws. A SETUP (method 10) whose transport
                                    // does not mention TCP gets TransportError; every other case
                                    // gets PlaybackError.
                                    String transport = request.headers.get("Transport");
                                    util.Checks.checkNotNull(transport);
                                    rtsp.Connection.dispatchError(client,
                                            method == 10 && !transport.contains("TCP")
                                                    ? new rtsp.TransportError(errorMessage)
                                                    : new rtsp.PlaybackError(errorMessage));
                                    return;
                                }
                                default:
                                    rtsp.Connection.dispatchError(client,
                                            new rtsp.PlaybackError(rtsp.MessageParser.methodName(method) + " " + code));
                                    return;
                            }
                        } catch (errors.ParseFailure failure) {
                            e = failure;
                        } catch (IllegalArgumentException e1) {
                            e = e1;
                        }
                        rtsp.Connection.dispatchError(client, new rtsp.PlaybackError(e));
                    }
                } else {
                    // A request sent by the server: answer it with 405.
                    CharSequence requestLine = (CharSequence) parts.get(0);
                    // Group 1 is the method and group 2 the URI; both are parsed but their results
                    // are not kept, and a line that fails the pattern makes checkState throw.
                    Matcher matcher = rtsp.MessageParser.requestLinePattern.matcher(requestLine);
                    util.Checks.checkState(matcher.matches());
                    String methodText = matcher.group(1);
                    methodText.getClass();
                    rtsp.MessageParser.parseMethod(methodText);
                    String uriText = matcher.group(2);
                    uriText.getClass();
                    Uri.parse(uriText);
                    int emptyLineIndex = parts.indexOf("");
                    util.Checks.checkState(emptyLineIndex > 0);
                    List subList = parts.subList(1, emptyLineIndex);
                    builders.Wrapper headersBuilder = new builders.Wrapper(27);
                    headersBuilder.addAll(subList);
                    rtsp.Headers requestHeaders = headersBuilder.build();
                    new text.LineJoiner(rtsp.MessageParser.crlf, 2)
                            .join(parts.subList(emptyLineIndex + 1, parts.size()));
                    String cSeqText = requestHeaders.get("CSeq");
                    cSeqText.getClass();
                    // The request's CSeq is required, and it is echoed in the reply so the server
                    // can match the two.
                    int cSeq = Integer.parseInt(cSeqText);
                    support.Holder sender = client.sender;
                    rtsp.Connection connection = (rtsp.Connection) sender.second;
                    // The reply carries code 405, the connection's user agent, session id and the
                    // server's CSeq as headers, and an empty body.
                    support.Holder response = new support.Holder(405,
                            new builders.Wrapper(connection.userAgent, connection.sessionId, cSeq).build(), "");
                    rtsp.Headers responseHeaders = (rtsp.Headers) response.first;
                    // A reply without a CSeq header is refused before anything is sent.
                    util.Checks.checkState(responseHeaders.get("CSeq") != null);
                    collect.FrozenListBuilder outLines = new collect.FrozenListBuilder();
                    int code = response.number;
                    String reason;
                    // Maps a code to its reason phrase, and any code not listed throws
                    // IllegalArgumentException. The code here is the literal 405, so the phrase is
                    // "Method Not Allowed".
                    switch (code) {
                        case 200:
                            reason = "OK";
                            break;
                        case 301:
                            reason = "Move Permanently";
                            break;
                        case 302:
                            reason = "Move Temporarily";
                            break;
                        case 400:
                            reason = "Bad Request";
                            break;
                        case 401:
                            reason = "Unauthorized";
                            break;
                        case 404:
                            reason = "Not Found";
                            break;
                        case 405:
                            reason = "Method Not Allowed";
                            break;
                        case 454:
                            reason = "Session Not Found";
                            break;
                        case 455:
                            reason = "Method Not Valid In This State";
                            break;
                        case 456:
                            reason = "Header Field Not Valid";
                            break;
                        case 457:
                            reason = "Invalid Range";
                            break;
                        case 461:
                            reason = "Unsupported Transport";
                            break;
                        case 500:
                            reason = "Internal Server Error";
                            break;
                        case 505:
                            reason = "RTSP Version Not Supported";
                            break;
                        default:
                            throw new IllegalArgumentException();
                    }
                    // The reply is the status line, one "name: value" line for each header value,
                    // a blank line and then the body, for example "RTSP/1.0 405 Method Not
                    // Allowed" followed by "CSeq: 7".
                    outLines.add(util.Utils.format("%s %s %s", "RTSP/1.0", code, reason));
                    collect.FrozenMultimap headerMap = responseHeaders.asMultimap();
                    Iterator iterator = headerMap.keySet().unmodifiableIterator();
                    while (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        collect.FrozenList values = headerMap.get(name);
                        for (int i = 0; i < values.size(); i++) {
                            outLines.add(util.Utils.format("%s: %s", name, values.get(i)));
                        }
                    }
                    outLines.add("");
                    outLines.add((String) response.second);
                    collect.FrozenCollection output = outLines.build();
                    connection.channel.send(output);
                    // sender.number becomes at least cSeq + 1: with 3 and a CSeq of 7 it becomes
                    // 8, and with 10 it stays 10.
                    sender.number = Math.max(sender.number, cSeq + 1);
                }
                return;
            }
            case 6: {
                // Kind 6: writes the payload bytes to the sender's stream; any exception from the
                // write is caught and not rethrown.
                rtsp.MessageSender sender = (rtsp.MessageSender) this.target;
                byte[] data = (byte[]) this.payload;
                sender.getClass();
                try {
                    sender.outputStream.write(data);
                } catch (Exception e) {
                    if (!sender.owner.closed) {
                        link.Binding listener = sender.owner.listener;
                    }
                }
                return;
            }
            case 7: {
                // Kind 7: scheduleNext runs in finally, so the queue moves on even when the task
                // throws, and the exception then still propagates out of run().
                Runnable task = (Runnable) this.payload;
                widgets.TaskQueue queue = (widgets.TaskQueue) this.target;
                queue.getClass();
                try {
                    task.run();
                } finally {
                    queue.scheduleNext();
                }
                return;
            }
            // Kind 8: shows the IOException's message through Notify and then calls
            // Notify.dismiss.
            case 8:
                ((dialogs.ProgressCallback) ((remote.CallbackWrapper) this.target).owner).getClass();
                notify.Notify.show(((IOException) this.payload).getMessage());
                notify.Notify.dismiss();
                return;
            // Kind 9: shows the payload string through Notify.
            case 9:
                notify.Notify.show((String) this.payload);
                return;
            case 10:
                // Kind 10: passes the view and the surface texture to the static
                // SphericalGLSurfaceView method.
                SphericalGLSurfaceView.oOo0oOo0Oo0oO0Oo((SphericalGLSurfaceView) this.target, (SurfaceTexture) this.payload);
                return;
            case 11:
                // Kind 11: hands both lists to Keep.sync.
                Keep.sync((List) this.target, (List) this.payload);
                return;
            case 12:
                // Kind 12: hands the file and the bytes to Module.save.
                com.fongmi.quickjs.utils.Module.save((File) this.target, (byte[]) this.payload);
                return;
            case 13:
                // Kind 13: passes the helper and the task id to the static XLTaskHelper method.
                XLTaskHelper.oOoOoOoOoOoOoO0o((XLTaskHelper) this.target, (GetTaskId) this.payload);
                return;
            case 14: {
                links.LinkHandler linkHandler = (links.LinkHandler) this.target;
                // The pending flag is cleared before handle runs, so anything handle checks
                // already sees it as false.
                linkHandler.pending = false;
                linkHandler.handle((Uri) this.payload);
                return;
            }
            case 15: {
                // Kind 15 moves the keyword to the front of the history, inserting it if it is
                // new, and caps the list at 8 entries.
                com.fongmi.android.tv.ui.adapter.KeywordAdapter adapter = ((CollectActivity) this.target).keywordAdapter;
                List list = adapter.items;
                String keyword = (String) this.payload;
                int index = list.indexOf(keyword);
                // A new keyword is inserted at 0. With 8 entries already present the size becomes
                // 9, and the check below removes the entry at index 8.
                if (index == -1) {
                    list.add(0, keyword);
                    adapter.observers.notifyRangeInserted(0, 1);
                } else {
                    // An existing keyword, say at index 5, is moved to the front, so the size is
                    // unchanged and the whole list is refreshed.
                    list.remove(index);
                    list.add(0, keyword);
                    adapter.refresh(list.size());
                }
                if (list.size() > 8) {
                    list.remove(8);
                    adapter.notifyRemoved(8);
                }
                int size = list.size();
                ((CollectActivity) adapter.listener).onKeywordCount(size);
                // The count is reported to the activity and the list is saved as JSON under
                // "keyword", so both reflect the capped list.
                com.github.catvod.utils.Prefers.put(App.instance.gson.toJson(list), "keyword");
                return;
            }
            case 16: {
                // Kinds 16 and 17 append at most the first 20 results: 35 results add 20, and 5
                // results add all 5.
                com.fongmi.android.tv.ui.adapter.VodAdapter vodAdapter = ((search.SearchTask) this.target).owner.vodAdapter;
                ArrayList items = vodAdapter.items;
                List results = (List) this.payload;
                items.addAll(results.subList(0, Math.min(results.size(), 20)));
                vodAdapter.notifyChanged();
                return;
            }
            case 17: {
                com.fongmi.android.tv.ui.adapter.VodAdapter vodAdapter = ((search.SearchTask) this.target).owner.vodAdapter;
                ArrayList items = vodAdapter.items;
                List results = (List) this.payload;
                items.addAll(results.subList(0, Math.min(results.size(), 20)));
                vodAdapter.notifyChanged();
                return;
            }
            // Kind 18 replaces every item equal to the payload with the payload itself; equals
            // decides the match, and the adapter is notified once per replacement.
            case 18: {
                com.fongmi.android.tv.ui.adapter.DownloadAdapter adapter = ((DownloadActivity) this.target).adapter;
                int i = 0;
                while (i < adapter.items.size()) {
                    transfer.TransferItem item = (transfer.TransferItem) adapter.items.get(i);
                    transfer.TransferItem updated = (transfer.TransferItem) this.payload;
                    if (item.equals(updated)) {
                        adapter.items.set(i, updated);
                        adapter.notifyChanged();
                    }
                    i++;
                }
                return;
            }
            case 19: {
                // Kind 19 opens the subtitle dialog for the given view, always in fullscreen mode.
                LiveActivity liveActivity = (LiveActivity) this.target;
                liveActivity.getClass();
                dialogs.SubtitleDialog dialog = new dialogs.SubtitleDialog();
                dialog.subtitleView = (SubtitleView) this.payload;
                dialog.fullscreen = true;
                dialog.show(liveActivity);
                return;
            }
            case 20: {
                // Kind 20 loads danmaku from the URL. The config, parser, timer and callback are
                // put on the handler before message 5 is sent, so the handler has them when it
                // processes that message.
                VideoActivity videoActivity = (VideoActivity) this.target;
                String url = (String) this.payload;
                DanmakuView danmakuView = videoActivity.binding.danmaku;
                parsing.UrlSource source = new parsing.UrlSource(url);
                styles.DisplayConfig displayConfig = videoActivity.danmakuConfig;
                danmakuView.prepare();
                danmakuView.handler.config = displayConfig;
                drawing.FrameHandler handler = danmakuView.handler;
                handler.parser = source;
                text.PlayTimer timer = source.timer;
                // The parser's timer replaces the handler's timer only when it is not null.
                if (timer != null) {
                    handler.timer = timer;
                }
                danmakuView.handler.callback = danmakuView.callback;
                drawing.FrameHandler handler2 = danmakuView.handler;
                // prepared is reset and a new PrepareTask is created before the message is sent,
                // so the handler starts from an unprepared state.
                handler2.prepared = false;
                handler2.config.getClass();
                handler2.prepareTask = new drawing.PrepareTask(0, handler2);
                handler2.quitting = false;
                handler2.sendEmptyMessage(5);
                return;
            }
            case 21: {
                // Kind 21 matches kind 19, except that fullscreen follows the activity's current
                // fullscreen flag.
                VideoActivity videoActivity = (VideoActivity) this.target;
                videoActivity.getClass();
                dialogs.SubtitleDialog dialog = new dialogs.SubtitleDialog();
                dialog.subtitleView = (SubtitleView) this.payload;
                dialog.fullscreen = videoActivity.fullscreen;
                dialog.show(videoActivity);
                return;
            }
            case 22:
                ((ConfigRequest) this.target).load((callbacks.Callback) this.payload);
                return;
            case 23:
                ((callbacks.Callback) this.target).error((String) this.payload);
                return;
            case 24:
                loadConfig();
                return;
            case 25: {
                // Kind 25 shows the exception's message, then dismisses the updater's dialog if
                // there is one; any exception thrown while dismissing is ignored.
                android.support.v4.media.session.Triple holder = (android.support.v4.media.session.Triple) this.target;
                holder.getClass();
                String message = ((Exception) this.payload).getMessage();
                com.bumptech.glide.manager.Updater updater = (com.bumptech.glide.manager.Updater) holder.first;
                updater.getClass();
                notify.Notify.show(message);
                try {
                    widgets.Dismissible dialog = (widgets.AppDialog) updater.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception unused) {
                }
                return;
            }
            case 26:
                ((pages.PageFragment) this.target).onResult((String) this.payload);
                return;
            case 27: {
                // Kind 27 scans just the single address in the payload.
                scan.DeviceScanner scanner = (scan.DeviceScanner) this.target;
                scanner.getClass();
                scanner.scan(Arrays.asList((String) this.payload));
                return;
            }
            case 28: {
                scan.DeviceScanner scanner = (scan.DeviceScanner) this.target;
                ArrayList<String> given = (ArrayList) this.payload;
                scanner.getClass();
                // The given addresses come first; the LinkedHashSet keeps their order and drops
                // duplicates, including subnet entries that repeat one of them.
                LinkedHashSet addresses = new LinkedHashSet(given);
                String address = server.ServerRef.current.getAddress(false);
                // Every host of the local /24 subnet on port 9978.
                String prefix = address.substring(0, address.lastIndexOf(".") + 1);
                for (int host = 1; host < 256; host++) {
                    addresses.add(prefix + host + ":9978");
                }
                scanner.scan(new ArrayList(addresses));
                return;
            }
            default: {
                // Any other kind fetches the dev or release update manifest and shows the update
                // dialog only when the "update" preference is true (default false) and the version
                // test passes.
                widgets.Screen screen = (widgets.Screen) this.payload;
                com.bumptech.glide.manager.Updater updater = (com.bumptech.glide.manager.Updater) this.target;
                updater.getClass();
                try {
                    JSONObject manifest = new JSONObject(web.HttpFetcher.fetch("/" + ("apk/" + (updater.dev ? "dev" : "release") + "/mobile.json")));
                    String name = manifest.optString("name");
                    String desc = manifest.optString("desc");
                    int code = manifest.optInt("code");
                    if (com.github.catvod.utils.Prefers.getBoolean("update", false)
                            && (updater.dev ? !name.equals("2.6.2") && code >= 262 : code > 262)) {
                        App.post(new updates.ShowUpdateTask(updater, screen, name, desc, 0));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * The general constructor stores all three values exactly as given, without checking that kind
     * matches the types of target and payload.
     */
    public TaskRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
