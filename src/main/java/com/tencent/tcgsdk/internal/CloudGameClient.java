/*
 * Runs one cloud-game streaming session on the client. The constructor sets up stat and log
 * reporting, registers a connectivity receiver and queues init and start work on SessionCore's
 * executor. The host then calls startSession with a ServerSession, whose SDP answer becomes the
 * remote description. Callbacks that touch reconnection state or end the session are reposted to
 * the supplied Handler through small Runnable classes, and outbound messages are queued on
 * SessionCore's executor. The state field records why a connection ended. stopSession tears
 * everything down once, clearing sessionCore, which most methods check first; ReconnectionManager
 * feeds a fresh session back through onServerSession.
 */
package com.tencent.tcgsdk.internal;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.o0O0O00_2;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.component.utils.CpuUtils;
import com.tencent.component.utils.NetworkUtils;
import com.tencent.tcgsdk.ServerProvider;
import com.tencent.tcgsdk.TLog;
import com.tencent.tcgsdk.reporter.log.LogWriter;
import com.tencent.tcgsdk.util.DeviceInfo;
import com.tencent.tcgsdk.util.HashUtil;
import com.tencent.tcgsdk.util.NetworkTypes;
import com.tencent.tcgsdk.util.PreferenceStore;
import com.tencent.tcgsdk.internal.util.ThreadChecker;
import com.tencent.tcgsdk.api.IViewRenderer;
import com.tencent.tcgsdk.api.LogLevel;
import com.tencent.tcgsdk.api.PerfValue;
import com.tencent.tcgsdk.bean.ServerSession;
import com.tencent.tcgsdk.util.NetworkMonitor;
import com.tencent.tcgsdk.util.SdpUtil;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.twebrtc.DataChannel;
import org.twebrtc.SessionDescription;

/**
 * Implements both listener interfaces, so the session and peer layers call back into this one
 * object. Several listener methods return a boolean from the host's PeerEventHandler, which is
 * false when no handler is set.
 */
@SuppressWarnings({"unused", "SameParameterValue", "FieldCanBeLocal"})
public final class CloudGameClient implements SessionListener, ClientCallback {
    static {
        // Runs once per class load, so the internal log level is set before any instance logs
        // anything.
        TLog.setInternalLogLevel(Integer.parseInt("4"));
    }

    // The renderer passed at construction, also used to find the host Activity for
    // ActivityTracker.
    private final IViewRenderer renderer;
    // Set only by onServerSession on a successful session; later read to build the reconnection
    // URL and returned from getServerSession.
    protected ServerSession serverSession;
    // Optional host hook; when null, the SDP, stat, cursor and peer event callbacks return false.
    public PeerEventHandler peerEventHandler;
    // Host callbacks; many call sites check for null, but stopSession, the SDP failure paths and
    // the reconnection listener call it directly.
    public RenderCallback callback;
    // Reset in onAnswerSdp, so every cost logged or reported (peer ready, first packets, first
    // frame, played time) is measured from the moment the answer SDP is applied.
    protected long startTime = 0L;
    // Set by onConnectionReady and cleared on reconnecting and on stop; event, mic-volume, volume
    // and data sends are dropped while it is false.
    protected boolean peerConnected = false;
    // Set at the end of stopSession; a second stop, pending main-thread runnables and reconnection
    // results check it and do nothing.
    protected boolean stopped = false;
    // While true, the frame-rate watchdog in OnPerfValueRunnable resets its zero-fps counter
    // instead of counting.
    public boolean paused = false;
    // Last value applied by setVolume, clamped to 0..10; set to 0 when the session stops.
    public float volume = 1.0f;
    /**
     * 自动触发重连标记.
     */
    private final boolean autoReconnect;

    // Last known connectivity; the receiver only acts when a broadcast changes this value.
    private boolean networkConnected = false;

    private final PreferenceStore preferenceStore;
    private final com.tencent.tcgsdk.util.NetworkMonitor networkMonitor;
    // Cached network type, compared on reconnection so a stat record is added only when the type
    // really changes.
    private String networkType;
    // Time of the last watchdog check; 0 means no check yet, so the first perf update after the
    // first frame is checked at once.
    private long lastFpsCheck = 0L;
    // Frames per second below which a sample counts as low; overwritten by the constructor
    // argument.
    private int minFps = 25;
    // Number of consecutive low-fps checks allowed before onLowFps fires; overwritten by the
    // constructor argument.
    private int maxLowFpsSeconds = 5;
    // Last heartbeat round-trip time, copied into every perf JSON sent to the server.
    private long lastRtt;
    // Consecutive low-fps checks, reset by any check at or above minFps or at zero fps.
    private int lowFpsCount;
    // Consecutive checks that saw zero fps; reaching 5 may trigger a reconnection.
    private int zeroFpsCount = 0;
    // Set by onFirstFrame; until then the watchdog does nothing, so a slow start is not taken as a
    // stall.
    private boolean firstFrameDrawn = false;

    protected LogReporter logReporter;

    // One Volley queue shared by StatReporter, LogReporter and ReconnectionManager.
    private final RequestQueue requestQueue;
    @Nullable
    private NetworkChangeReceiver networkReceiver;
    @Nullable
    protected SessionCore sessionCore;
    @Nullable
    protected Context appContext;
    // Released and set to null in stopSession; several main-thread runnables dereference it.
    public ReconnectionManager reconnectionManager;
    @NonNull
    public ConnectionState state = ConnectionState.CONNECTED;

    // Handler used to move callbacks onto the main thread; stopSession assumes it runs there and
    // posts to it from other threads.
    private final Handler mainHandler;

    // Cleared on peer disconnection or network loss and set again when the peer connects; the fps
    // watchdog only counts while it is true.
    private boolean foreground = true;

    // The order of steps matters. Shared reporters are wired first so later logs have a sink. Then
    // the connectivity receiver is registered, SessionCore is created with the display info,
    // InitTask and StartTask are queued, and the reconnection manager is attached. A registered
    // receiver, the log writer thread and SessionCore stay alive until stopSession is called.
    public CloudGameClient(@NonNull Context context, Handler handler, IViewRenderer renderer, @NonNull SdkSettings settings,
            long appId, boolean autoReconnect, int minFps, int maxLowFpsSeconds, @NonNull LogLevel logLevel) {
        preferenceStore = new PreferenceStore(context);
        requestQueue = Volley.newRequestQueue(context);
        StatReporter statReporter = StatReporter.getInstance();
        statReporter.requestQueue = requestQueue;
        ActivityTracker.getInstance().addObserver(statReporter);
        // StatReporter is a process-wide singleton; the null check keeps a second client from
        // scheduling a second periodic report task (every 10 seconds, starting at once).
        if (statReporter.reportFuture == null) {
            TLog.i("TcgReporter", "start() scheduleAtFixedRate");
            statReporter.reportFuture = statReporter.scheduler.scheduleAtFixedRate(
                    statReporter.new ReportTask(), 0L, 10L, TimeUnit.SECONDS);
        }
        networkMonitor = new com.tencent.tcgsdk.util.NetworkMonitor(context);
        logReporter = new LogReporter(requestQueue);
        networkReceiver = new NetworkChangeReceiver();
        mainHandler = handler;
        ScreenMonitor screenMonitor = new ScreenMonitor(context);
        logReporter.deviceId = DeviceInfo.getOrCreateDeviceId(context);
        // From here on, TLog output is also handed to this client's LogReporter, which buffers it
        // in pendingLogs until onServerSession supplies request and user ids.
        TLog.setReporter(logReporter);
        appContext = context;
        this.renderer = renderer;
        this.autoReconnect = autoReconnect;
        this.minFps = minFps;
        this.maxLowFpsSeconds = maxLowFpsSeconds;
        // Seeds the initial connectivity so the first broadcast is compared against real state
        // instead of false.
        networkConnected = com.tencent.component.utils.NetworkUtils.isNetworkConnected(context);

        TLog.i("TcgSdkInternal", String.format("init version %s(%s)(%s)",
                "1.5.2.55", "20211201_1825", "53657f8"));
        TLog.setExternalLogLevel(logLevel);
        TLog.setUploadLogger(LogWriter.getInstance());
        LogWriter logWriter = LogWriter.getInstance();
        // The writer keeps only a weak reference to the context, so it does not hold the host
        // alive.
        logWriter.contextRef = new WeakReference<>(context);
        (logWriter.writerThread = logWriter.new WriterThread("LogWriter-Thread")).start();
        // Records the starting network type both in the monitor and in networkType, the baseline
        // used by NetworkChangeReceiver.
        networkMonitor.setNetworkType(networkType = NetworkTypes.getNetworkType(appContext));
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with unregisterReceiver in stopSession; a client that is never stopped leaves
        // this receiver registered on the context.
        appContext.registerReceiver(networkReceiver, filter);

        // Static params sent with every stat report; app_id may later be replaced by a positive
        // session.appId in onServerSession.
        StatReporter.getInstance().putParam("app_id", appId);
        StatReporter.getInstance().putParam("version", "1.5.2.55");
        StatReporter.getInstance().putParam("platform", PlatformInfo.platform);
        StatReporter.getInstance().putParam("build_time", "20211201_1825");
        StatReporter.getInstance().putParam("commit_hash", "53657f8");
        StatReporter.getInstance().putParam("pkg_name", appContext.getApplicationContext().getApplicationInfo().packageName);
        StatReporter.getInstance().putParam("device_id", DeviceInfo.getOrCreateDeviceId(appContext));
        StatReporter.getInstance().putParam("client_cpu", DeviceInfo.getSystemProperty("ro.board.platform", Build.BOARD));
        StatReporter.getInstance().putParam("client_cpu_core", Long.valueOf(CpuUtils.getNumCores()));
        StatReporter.getInstance().putParam("brand", Build.BRAND);
        StatReporter.getInstance().putParam("memory", Long.valueOf(DeviceInfo.getMemoryGb(appContext)));
        StatReporter.getInstance().putParam("model", Build.MODEL);
        StatReporter.getInstance().putParam("network_operator", NetworkTypes.getCarrierName(appContext));
        StatReporter.getInstance().putParam("network_type", networkType);
        // Display info from ScreenMonitor is passed into the settings only on devices where it is
        // supported.
        if (ScreenMonitor.isSupported()) {
            settings.screen = screenMonitor.display;
        }
        sessionCore = new SessionCore(preferenceStore, settings, appContext, renderer);
        // InitTask is queued before StartTask on the same executor, and receives this client as
        // its listener.
        sessionCore.executor.execute(
                sessionCore.new InitTask(this));
        if (sessionCore.config.muteOnStart) {
            // Applied directly on the calling thread, not queued, when the config asks to start
            // muted.
            sessionCore.setMuted(true);
        }
        sessionCore.executor.execute(
                sessionCore.new StartTask());
        // Must come after sessionCore exists, since the manager holds it to drive reconnection.
        reconnectionManager = new ReconnectionManager(sessionCore, requestQueue);
        reconnectionManager.listener = reconnectionListener;
        // Registers the renderer's Activity, if any, with ActivityTracker.
        bindActivity(renderer);
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    public static ServerSession parseSession(String sessionJson) {
        TLog.i(true, "TcgSdkInternal", "parse session:" + sessionJson);
        ServerSession session = null;
        try {
            session = new Gson().fromJson(sessionJson, ServerSession.class);
        } catch (Exception e) {
            try {
                String decoded = new String(Base64.decode(sessionJson.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP), Charset.forName("UTF-8"));
                TLog.i(true, "TcgSdkInternal", "decoded session:" + decoded);
                session = new Gson().fromJson(decoded, ServerSession.class);
            } catch (Exception e1) {
                TLog.e(true, "TcgSdkInternal", "decoded session failed:" + e1);
            }
        }

        return session;
    }

    @NonNull
    private static JSONArray buildRttDetectArray() {
        JSONArray array = new JSONArray();

        try {
            JSONObject object = new JSONObject();
            object.put("base", System.currentTimeMillis() - 300);
            object.put("id", "cli");
            object.put("s", 300);
            array.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return array;
    }

    // Maps the disconnection reason to the numeric game_stop stat: stop game 0, duplicate 1,
    // server 2, SDK stop 3, first-frame timeout 4, and 9 for anything else, including CONNECTED
    // (for example an SDP failure or failed reconnection).
    private long getStopReason() {
        long reason;

        switch (state) {
            case BY_STOP_GAME:
                reason = 0L;
                break;
            case BY_DUP_CONNECT:
                reason = 1L;
                break;
            case BY_SERVER:
                reason = 2L;
                break;
            case BY_STOP_SDK:
                reason = 3L;
                break;
            case FIRST_FRAME_TIMEOUT:
                reason = 4L;
                break;
            default:
                reason = 9L;
                break;
        }

        return reason;
    }

    // Returns "" when stopped or when no local description exists yet. The flag picks the
    // encoding: true returns the plain JSON text (used for the reconnect request body), false
    // returns it Base64-encoded (getClientSessionJson, handed to onInitSuccess). A failing put is
    // logged and the partly filled object is still serialized.
    protected final String buildClientSession(boolean compress) {
        String clientSession;

        if (sessionCore == null) {
            TLog.w("TcgSdkInternal", "TcgSdkInternal is stopped.");
            return "";
        }
        // Reads the current local description from the peer connection owned by SessionCore.
        SessionDescription localDesc = sessionCore.peerClient.peerConnection.getLocalDescription();
        if (localDesc == null) {
            return "";
        }
        String localDescription = localDesc.description;
        // Payload type and profile of the H.264 codec in the local SDP, copied into the session
        // JSON below.
        JSONObject h264Info = SdpUtil.getH264Info(localDescription);
        JSONObject cliSession = new JSONObject();
        JSONObject deviceInfo = new JSONObject();
        String clientPlatform = DeviceInfo.getSystemProperty("ro.board.platform", Build.BOARD);
        try {
            cliSession.put("sdkType", "Android");
            cliSession.put("type", localDesc.type);
            cliSession.put("sdp", localDescription);
            // True when the local SDP has any of the mid:video, mid:audio or mid:data media lines.
            cliSession.put("isPlanB", localDescription.contains("mid:video") || localDescription.contains("mid:audio") || localDescription.contains("mid:data"));
            cliSession.put("payloadType", h264Info.getInt("payloadType"));
            cliSession.put("profile", h264Info.getString("profile"));
            cliSession.put("sdkVersion", "1.5.2.55");
            deviceInfo.put("client_cpu", clientPlatform);
            cliSession.put("deviceInfo", deviceInfo);
        } catch (Exception e) {
            TLog.e("TcgSdkInternal", "create description failed " + e.getMessage());
        }

        clientSession = cliSession.toString();

        TLog.d("TcgSdkInternal", "h264 info:" + h264Info.toString());
        TLog.d("TcgSdkInternal", "_SDP local:" + clientSession);
        // Posts the session text through TLog in addition to the debug logs above.
        TLog.post("TcgSdkInternal", "ClientSession:" + clientSession);

        return compress ? clientSession : Base64.encodeToString(clientSession.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }

    @Override
    public final ServerSession getServerSession() {
        return serverSession;
    }

    @Override
    public final void onFirstAudioPacket() {
        if (sessionCore == null) {
            TLog.w("TcgSdkInternal", "TcgSdkInternal is stopped.");
            return;
        }
        // Time since the answer SDP was applied; stored in perf stats and in the
        // 1st_audio_pkt_received param.
        long cost = System.currentTimeMillis() - startTime;
        TLog.i(true, "TcgSdkInternal", "First Audio Packet Received: " + cost);
        sessionCore.statsHolder.perf.firstAudioPacketReceived = cost;
        StatReporter.getInstance().putParam("1st_audio_pkt_received", cost);
    }

    @Override
    public final void onFirstVideoPacket() {
        if (sessionCore == null) {
            TLog.w("TcgSdkInternal", "TcgSdkInternal is stopped.");
            return;
        }
        // Same measure as onFirstAudioPacket, for the first video packet.
        long cost = System.currentTimeMillis() - startTime;
        TLog.i(true, "TcgSdkInternal", "First Video Packet Received: " + cost);
        sessionCore.statsHolder.perf.firstVideoPacketReceived = cost;
        StatReporter.getInstance().putParam("1st_video_pkt_received", cost);
    }

    // Tears the session down once, on the main thread. The order matters: the receiver and
    // reconnection manager go first so no reconnection starts during teardown. Then SessionCore is
    // closed and the stop record is flushed, and the flags are cleared last. After this,
    // appContext and sessionCore are null and most methods only log.
    public final void stopSession() {
        Runnable runnable;

        // Off the main thread the stop is reposted through SessionTask, which calls this method
        // again on the handler's thread, so the teardown below always runs there.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            runnable = new SessionTask();
            mainHandler.post(runnable);
        } else if (stopped) {
            TLog.i(true, "TcgSdkInternal", "doStop() mStopped=true");
        } else {
            // Played time is measured from startTime, that is from when the answer SDP was
            // applied.
            long played = System.currentTimeMillis() - startTime;
            // Read before anything is cleared; state was set by the caller (for example BY_SERVER
            // gives 2).
            long stopReason = getStopReason();
            TLog.i(true, "TcgSdkInternal", "doStop() played=" + played + " reason=" + stopReason);

            if (networkReceiver != null && appContext != null) {
                appContext.unregisterReceiver(networkReceiver);
                networkReceiver = null;
            }
            if (reconnectionManager != null) {
                reconnectionManager.release();
                reconnectionManager = null;
            }

            // Logging stops and the final played_time/game_stop record is flushed only if a
            // SessionCore existed, so a second path into here cannot add a duplicate record.
            if (sessionCore != null) {
                sessionCore.close();
                sessionCore = null;
                TLog.stop();
                HashMap<String, Object> params = new HashMap<>(4);
                params.put("played_time", played);
                params.put("game_stop", stopReason);
                StatReporter.getInstance().addRecord2(params);
                StatReporter.getInstance().stop2();

                networkMonitor.stop();
            }
            // Drops the Activity registered by bindActivity.
            ActivityTracker.getInstance().clear();
            stopped = true;
            peerConnected = false;
            volume = 0.0f;
            callback.onStopped();
            // Turns off remote log upload; appContext is cleared next, so the receiver can no
            // longer be registered or unregistered through it.
            logReporter.active = false;
            appContext = null;
        }
    }

    @Override
    public final void onPeerConnected() {
        TLog.i(true, "TcgSdkInternal", "Peer Connected cost: " + (System.currentTimeMillis() - startTime));
        // Peer layer may call from any thread; the reconnection bookkeeping in
        // PeerConnectedRunnable must run on the main thread.
        mainHandler.post(new PeerConnectedRunnable());
    }

    @Override
    public final void onPeerReady() {
        if (sessionCore == null) {
            TLog.w("TcgSdkInternal", "TcgSdkInternal is stopped.");
            return;
        }
        // Time from the answer SDP to peer readiness, stored as loadCostTime and later sent as
        // load_cost_time in the perf JSON.
        long preloadingTime = System.currentTimeMillis() - startTime;
        TLog.i(true, "TcgSdkInternal", "Peer ready cost: " + preloadingTime);
        sessionCore.statsHolder.perf.loadCostTime = preloadingTime;
    }

    @Override
    public final void onPeerDisconnected() {
        TLog.i(true, "TcgSdkInternal", "Disconnection:" + state);
        // Reconnection decisions are made in PeerDisconnectedRunnable on the main thread.
        mainHandler.post(new PeerDisconnectedRunnable());
    }

    // The point where sends become allowed; onPeerConnected only posts the main-thread
    // bookkeeping.
    public final void onConnectionReady() {
        peerConnected = true;
        TLog.i("TcgSdkInternal", "Connection ready cost:" + (System.currentTimeMillis() - startTime));
    }

    public final boolean isPeerNotConnected() {
        return !peerConnected;
    }

    @Override
    public final void onFirstFrame() {
        if (sessionCore == null) {
            TLog.w("TcgSdkInternal", "TcgSdkInternal is stopped.");
            return;
        }
        // Stored as firstFrameRenderDelay and as the first_frame stat before the watchdog is
        // enabled.
        long costTime = System.currentTimeMillis() - startTime;
        TLog.i(true, "TcgSdkInternal", "First frame Received: " + costTime);
        sessionCore.statsHolder.perf.firstFrameRenderDelay = costTime;
        if (callback != null) {
            callback.onFirstFrameDraw();
        }

        StatReporter.getInstance().putParam("first_frame", costTime);
        // Enables the frame-rate watchdog in OnPerfValueRunnable.
        firstFrameDrawn = true;
    }

    @Override
    public final void onFirstFrameTimeout() {
        TLog.i(true, "TcgSdkInternal", "First frame timeout ");
        if (callback != null) {
            callback.onFirstFrameTimeout();
        }
        // Set before stopSession so the recorded stop reason is 4.
        state = ConnectionState.FIRST_FRAME_TIMEOUT;
        stopSession();
    }

    protected final String getClientSessionJson() {
        return buildClientSession(false);
    }

    // Builds the perf message sent to the server. fps, packet counters and nack are sent as
    // strings, and rtt comes from the last heartbeat, not from statistics. Bitrate is divided by
    // 1000 and then by 1024 twice; for example 8,388,608 gives about 0.008. A failing put is
    // logged and the partial object is still returned.
    @NonNull
    @SuppressWarnings("UnnecessaryLocalVariable")
    private JSONObject buildPerfJson(@NonNull PerfValue statistics) {
        JSONObject json = new JSONObject();

        try {
            json.put("fps", statistics.fps + "");
            json.put("delay", statistics.googCurrentDelayMs);
            json.put("rtt", lastRtt);
            json.put("cpu", statistics.cpu);
            json.put("load_cost_time", statistics.loadCostTime);
            json.put("bit_rate", String.valueOf(statistics.bitrate / 1000.0 / 1024.0 / 1024.0));
            json.put("packet_lost", statistics.packetsLost + "");
            json.put("nack", statistics.nackCount + "");
            json.put("packet_received", statistics.packetsRecved + "");
            json.put("gpu", statistics.gpu);
            json.put("input_delay", statistics.ackCost);
            json.put("rtt_detect", buildRttDetectArray());
        } catch (Exception e) {
            TLog.e("TcgSdkInternal", e.getMessage());
        }

        return json;
    }

    // StatReporter always takes the key, even an empty one. LogReporter is updated through its own
    // executor only when that executor is still running and the key is not empty.
    private void updateMetricKey(String key) {
        StatReporter.getInstance().signatureKey = key;
        LogReporter logReporter = this.logReporter;
        if (logReporter.executor.isShutdown()) {
            TLog.d("LogReporter", "executor has been shutdown, cannot updateMetricKey");
        } else if (!TextUtils.isEmpty(key)) {
            logReporter.executor.execute(logReporter.new UpdateMetricKeyRunnable(key));
        }
    }

    // Parses the server's echo of RTT detection. The first entry's base is the time origin, and
    // its receive time is now. Each later entry's receive time is its r plus base, and its send
    // time is s plus base. Example: base 1,000, cli s=300 received at 1,500, srv s=350 r=320. That
    // gives (1,500-1,300) - (1,350-1,320) = 200 - 30 = 170, stored in transBytes.
    private static void parseRttDetect(@NonNull String detect) {
        long cliSend = 0L;
        long cliRecv = 0L;
        long srvSend = 0L;
        long srvRecv = 0L;

        try {
            JSONObject object = new JSONObject(detect);
            JSONArray jsonArray = (JSONArray) object.get("rtt_detect");
            long baseTimestamp = 0L;
            long r;
            long now;
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject pos = jsonArray.getJSONObject(i);
                long s = pos.getLong("s");
                if (baseTimestamp == 0L) {
                    baseTimestamp = pos.getLong("base");
                    // A zero base means no time origin, so the whole message is ignored.
                    if (baseTimestamp == 0L) {
                        TLog.w("TcgSdkInternal", "rttInfo has no base ts");
                        return;
                    }
                    now = System.currentTimeMillis();
                } else {
                    r = pos.getLong("r");
                    now = r + baseTimestamp;
                }

                long t = s + baseTimestamp;
                String id = pos.getString("id");
                // Entries with other ids still advance the loop but set no times; a later entry
                // with the same id overwrites an earlier one.
                if (id.equals("cli")) {
                    cliSend = t;
                    cliRecv = now;
                } else if (id.equals("srv")) {
                    srvSend = t;
                    srvRecv = now;
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is logged; any times already parsed are still used by the check
            // below.
            TLog.w("TcgSdkInternal", "unsupported rttDetection:" + detect + "\n\terror:" + e.toString());
        }

        // All three of client send, server receive and server send must be non-zero, so a reply
        // missing the server entry leaves transBytes unchanged.
        if (cliSend != 0L && srvRecv != 0L && srvSend != 0L) {
            // Each span is cast to int before subtracting: client round trip minus the server's
            // hold time.
            StatReporter.getInstance().transBytes = ((int) (cliRecv - cliSend)) - ((int) (srvSend - srvRecv));
        }
    }

    @Override
    public final void onStopByUser() {
        state = ConnectionState.BY_STOP_GAME;
        TLog.i(true, "TcgSdkInternal", "disconnect by user.");
        reportErrorCode(10003);
        if (callback != null) {
            callback.onDisconnectedByStopGame();
        }
        stopSession();
    }

    @Override
    public final void onRemoteClose() {
        state = ConnectionState.BY_SERVER;
        TLog.i(true, "TcgSdkInternal", "disconnect by remote peer.");
        if (callback != null) {
            callback.onDisconnectedByServer();
        }
        reportErrorCode(10008);
        stopSession();
    }

    @Override
    public final void onSetSdpFailed() {
        callback.onDisconnection("节点连接异常: 多人云游设置SDP失败");
        stopSession();
    }

    @Override
    public final void onCreateSdpFailed() {
        callback.onDisconnection("节点连接异常: 多人云游创建SDP失败");
        stopSession();
    }

    // Dropped with a log when stopped or before onConnectionReady; otherwise queued on
    // SessionCore's executor rather than sent on the caller's thread.
    public final void sendCdEvent(String cdEvent) {
        if (sessionCore == null) {
            TLog.w("TcgSdkInternal", "TcgSdkInternal is stopped.");
            return;
        }
        if (!peerConnected) {
            TLog.e("TcgSdkInternal", "Peer is not connected yet!!! event(cd):" + cdEvent);
            return;
        }
        sessionCore.executor.execute(
                sessionCore.new SendCdEventTask(cdEvent));
    }

    // Needs both a live SessionCore and a connected peer; otherwise the call is only logged and
    // the volume is not remembered.
    public final void setMicVolume(float vol) {
        TLog.i(true, "TcgSdkInternal", "setMicVolume:" + vol);
        if (sessionCore != null && peerConnected) {
            sessionCore.executor.execute(
                    sessionCore.new MicVolumeTask(vol));
        } else {
            TLog.w("TcgSdkInternal", "TcgSdkInternal is not ready.");
        }
    }

    @Override
    public final void onDuplicateConnect() {
        state = ConnectionState.BY_DUP_CONNECT;
        TLog.i(true, "TcgSdkInternal", "disconnect by duplicate connect.");
        if (callback != null) {
            callback.onDupConnect();
        }
        reportErrorCode(10004);
        stopSession();
    }

    @Override
    public final void onLocalSdpReady(boolean reconnecting) {
        // Handled on the main thread by LocalSdpReadyRunnable, which either reports init success
        // or sends the reconnection request.
        mainHandler.post(new LocalSdpReadyRunnable(reconnecting));
    }

    @Override
    public final void onSetLocalSdpFailed(boolean reconnecting) {
        TLog.i(true, "TcgSdkInternal", "Set Local SDP failure, reconnect:" + reconnecting);
        // On the main thread: a failure during reconnection only cancels that attempt; otherwise
        // the session stops.
        mainHandler.post(new SetLocalSdpFailedRunnable(reconnecting));
    }

    @Override
    public final boolean onSdpEvent(String data) {
        return peerEventHandler != null && peerEventHandler.onSdpEvent(data);
    }

    // Restarts the cost clock before applying the answer, so every later cost is relative to this
    // moment.
    public final void onAnswerSdp(@NonNull String sdp) {
        startTime = System.currentTimeMillis();
        setRemoteDescription(SessionDescription.Type.ANSWER, sdp);
    }

    // Returns true only when a channel with this label existed and was disposed and removed;
    // unknown labels, a stopped session or no peer client give false.
    public final boolean closeDataChannel(String label) {
        boolean closed = false;
        if (sessionCore == null) {
            TLog.w("TcgSdkInternal", "TcgSdkInternal is stopped.");
        } else {
            PeerConnectionClient pcClient = sessionCore.peerClient;
            if (pcClient == null) {
                TLog.i("[WebRtcClient]", "PeerConnection is not init.");
            } else {
                TLog.i(true, "[PeerConnectionClient]", "close DataChannel " + label);
                if (pcClient.dataChannels.containsKey(label)) {
                    TLog.i(true, "[PeerConnectionClient]", "do close DataChannel " + label);
                    pcClient.dataChannels.get(label).dispose();
                    pcClient.dataChannels.remove(label);
                    closed = true;
                }
            }
        }
        return closed;
    }

    // Same gating as sendCdEvent: dropped unless SessionCore exists and the peer is connected.
    public final void sendKmEvent(String kmEvent) {
        if (sessionCore == null) {
            TLog.w("TcgSdkInternal", "TcgSdkInternal is stopped.");
            return;
        }
        if (!peerConnected) {
            TLog.e("TcgSdkInternal", "Peer is not connected yet!!! event(km):" + kmEvent);
            return;
        }
        sessionCore.executor.execute(
                sessionCore.new SendKmEventTask(kmEvent));
    }

    // Turns an internal error code into a StatReporter event. 10002 and 10010 both record
    // disconnection, with values 1 (peer lost) and 2 (network lost). Any other code throws
    // IllegalArgumentException, so callers pass only the listed codes.
    private static void reportErrorCode(int errorCode) {
        switch (errorCode) {
            case 10000:
                StatReporter.getInstance().addEvent("remote_sdp_failed", 1L);
                break;
            case 10001:
                StatReporter.getInstance().addEvent("local_sdp_failed", 1L);
                break;
            case 10002:
                StatReporter.getInstance().addEvent("disconnection", 1L);
                break;
            case 10003:
                StatReporter.getInstance().addEvent("user_logout", 1L);
                break;
            case 10004:
                StatReporter.getInstance().addEvent("user_dup", 1L);
                break;
            case 10008:
                StatReporter.getInstance().addEvent("remote_close  ", 1L);
                break;
            case 10010:
                StatReporter.getInstance().addEvent("disconnection", 2L);
                break;
            default:
                throw new IllegalArgumentException("errorCode:" + errorCode + " is not handled.");
        }
    }

    @Override
    public final boolean onStatEvent(String data) {
        return peerEventHandler != null && peerEventHandler.onStatEvent(data);
    }

    @Override
    public final boolean onMetricResult(@NonNull String result) {
        if (peerEventHandler != null && peerEventHandler.onMetricResult(result)) {
            return false;
        } else {
            String key = null;

            try {
                JSONObject res = new JSONObject(result);
                if ("metric_sig_key".equals(res.getString("type"))) {
                    JSONObject data = res.getJSONObject("data");
                    key = data.optString("sig_key");
                }
            } catch (JSONException e) {
                TLog.e("TcgSdkInternal", "parse result from remote cursor pos failed:" + e.getMessage());
            }

            if (TextUtils.isEmpty(key)) {
                return false;
            } else {
                updateMetricKey(key);
                return true;
            }
        }
    }

    @Override
    public final void onRectChange(int left, int top, int width, int height) {
        if (callback != null) {
            callback.onRectChange(left, top, width, height);
        }
    }

    // Walks from the renderer's view to its Activity and registers it with ActivityTracker; a null
    // renderer or no Activity leaves the tracker unchanged.
    private static void bindActivity(IViewRenderer renderer) {
        if (renderer != null) {
            Activity activity = DeviceInfo.findActivity(renderer.get());
            if (activity != null) {
                ActivityTracker.getInstance().setActivity(activity);
            }
        }
    }

    @Override
    public final void onAckCost(long ackCost) {
        if (sessionCore == null) {
            TLog.w("TcgSdkInternal", "TcgSdkInternal is stopped.");
            return;
        }
        // Stored in perf stats, from which buildPerfJson sends it as input_delay.
        sessionCore.statsHolder.perf.ackCost = ackCost;
    }

    // The host callback runs on the calling thread, while storing the reconnection token is posted
    // to the main thread, where ReconnectionManager state is changed.
    @Override
    public final void onHeartbeat(long rtt, String token) {
        if (callback != null) {
            callback.onHeartbeat(rtt);
        }
        mainHandler.post(new HeartBeatTask(this, token));

        StatReporter.getInstance().rtt = rtt;
        lastRtt = rtt;
    }

    // Resets state to CONNECTED so a reason left from an earlier disconnection does not leak into
    // this session's stop record.
    public final void startSession(ServerSession session) {
        TLog.i(true, "TcgSdkInternal", "start internal sdk:" + session);
        state = ConnectionState.CONNECTED;
        onServerSession(session);
    }

    @Override
    public final void onSendMessage(SendMessage.Payload payload) {
        if (sessionCore == null) {
            TLog.w("TcgSdkInternal", "TcgSdkInternal is stopped.");
            return;
        }
        // Not gated on peerConnected, unlike the event sends.
        sessionCore.executor.execute(
                sessionCore.new SendMessageTask(payload));
    }

    @Override
    public final boolean onCursorEvent(String data) {
        return peerEventHandler != null && peerEventHandler.onCursorEvent(data);
    }

    // Switches rendering to the new view and re-registers its Activity; ignored after stop.
    public final void setRenderer(IViewRenderer renderer) {
        if (sessionCore == null) {
            TLog.w("TcgSdkInternal", "TcgSdkInternal is stopped.");
        } else {
            sessionCore.setRenderer(renderer);
            bindActivity(renderer);
        }
    }

    @Override
    public final void onPerfStats(@NonNull final PerfValue perfValue) {
        if (sessionCore == null) {
            TLog.w("TcgSdkInternal", "TcgSdkInternal is stopped.");
        } else {
            mainHandler.post(new OnPerfValueRunnable(perfValue));
            networkMonitor.updatePerf(perfValue);

            SessionCore session = sessionCore;
            JSONObject jsonObject = buildPerfJson(perfValue);
            session.executor.execute(
                    session.new SendPerfTask(jsonObject));

            if (callback != null) {
                callback.onStatsDelivered(perfValue);
            }

            StatReporter.getInstance().addPerfRecord(perfValue);
        }
    }

    // Three outcomes. A session with code 0, codeOnlyForReconnection 0 and a non-empty SDP is
    // applied. codeOnlyForReconnection 1 means the server is busy and is only logged. Anything
    // else reports init failure: code if non-zero, else codeOnlyForReconnection. For example code
    // 0 and 2 reports 2, and code 0 and 0 with an empty SDP reports 0.
    public final void onServerSession(@Nullable ServerSession session) {
        if (session == null) {
            TLog.e(true, "TcgSdkInternal", "ServerSession is null!!");
            if (callback != null) {
                callback.onInitFailure(100);
            }
            return;
        }

        int code = session.code;
        if (code == 0 && session.codeOnlyForReconnection == 0 && !TextUtils.isEmpty(session.sdp)) {
            if (sessionCore == null) {
                TLog.w("TcgSdkInternal", "TcgSdkInternal is stopped.");
            } else {
                // Kept for the reconnection URL and getServerSession; a reconnection replaces it
                // with the new session.
                serverSession = session;
                LogReporter reporter = logReporter;
                reporter.requestId = session.requestID;
                reporter.serverIp = session.serverIp;
                reporter.userId = session.userID;
                // Activating the reporter here makes later logs go straight out, while logs
                // already buffered are flushed just below.
                reporter.active = true;
                // flush logs collected before the session was known
                if (!reporter.pendingLogs.isEmpty()) {
                    for (int i = 0; i < reporter.pendingLogs.size(); i++) {
                        reporter.report(reporter.pendingLogs.get(i));
                    }
                    reporter.pendingLogs.clear();
                }
                // Applies the metric key carried by the session; an empty key still reaches
                // StatReporter but not LogReporter.
                updateMetricKey(serverSession.metricKey);

                // A positive session appId replaces the one given to the constructor.
                if (session.appId > 0)
                    StatReporter.getInstance().putParam("app_id", session.appId);
                StatReporter.getInstance().putParam("oc_ip", session.getOcIp());
                StatReporter.getInstance().putParam("server_ip", session.getServerIp());

                sessionCore.statsHolder.perf.others.put("OcIp", session.getOcIp());
                if (!TextUtils.isEmpty(session.hostUserID)) {
                    StatReporter.getInstance().putParam("host_user_id", session.hostUserID);
                    sessionCore.statsHolder.perf.others.put("HostUserID", session.hostUserID);
                }
                if (!TextUtils.isEmpty(session.userDistance))
                    StatReporter.getInstance().putParam("user_distance", session.userDistance);

                StatReporter.getInstance().putParam("user_id", session.userID);
                StatReporter.getInstance().putParam("game_id", session.gameID);
                StatReporter.getInstance().putParam("region", session.region);
                StatReporter.getInstance().putParam("request_id", session.requestID);
                StatReporter.getInstance().putParam("instance_type", session.instanceType);
                StatReporter.getInstance().putParam("server_version", session.serverVersion);

                // Persists the server's software decoding settings; without them, decoding is
                // stored as disabled with 5 threads.
                if (session.sdkConfig != null && session.sdkConfig.softwareDecoding != null) {
                    preferenceStore.putBoolean("soft_decoding_enabled", session.sdkConfig.softwareDecoding.enabled);
                    preferenceStore.putInt("soft_decoding_threads_num", session.sdkConfig.softwareDecoding.decodingThreadsNum);
                } else {
                    preferenceStore.putBoolean("soft_decoding_enabled", false);
                    preferenceStore.putInt("soft_decoding_threads_num", 5);
                }

                if (!TextUtils.isEmpty(serverSession.userIp))
                    StatReporter.getInstance().putParam("user_ip", serverSession.userIp);
                StatReporter.getInstance().addEvent("game_start", 1L);

                TLog.i(true, "TcgSdkInternal", "server_ip:" + session.serverIp + "\nregion:" + session.region +
                        "\nrequest_id:" + session.requestID + "\nuser_id:" + session.userID
                        + "\nserver_version:" + session.serverVersion
                        + "\nversion:1.5.2.55\nbuild:20211201_1825\ncommit:53657f8"
                        + "\npkg:" + appContext.getApplicationContext().getApplicationInfo().packageName
                        + "\ndevice_id:" + DeviceInfo.getOrCreateDeviceId(appContext)
                        + "\nclient_cpu:" + DeviceInfo.getSystemProperty("ro.board.platform", Build.BOARD)
                        + "\nclient_cpu_core:" + CpuUtils.getNumCores()
                        + "\nbrand:" + Build.BRAND + "\nmodel:" + Build.MODEL + "\nmem:" + DeviceInfo.getMemoryGb(appContext)
                        + "\noperator:" + NetworkTypes.getCarrierName(appContext)
                        + "\nnet:" + NetworkTypes.getNetworkType(appContext)
                );
                // Device build info becomes the header of the log writer's output.
                LogWriter.getInstance().header = DeviceInfo.dumpBuildInfo();

                // Applies the answer SDP and resets startTime. The host is told afterwards, and
                // the remaining perf tags are filled in last.
                onAnswerSdp(session.sdp);
                callback.onServerSessionParsed();
                sessionCore.statsHolder.perf.others.put("InstanceType", session.instanceType);
                sessionCore.statsHolder.perf.others.put("RequestID", session.requestID);
                sessionCore.statsHolder.perf.others.put("ServerVersion", session.serverVersion);
            }
        } else if (session.codeOnlyForReconnection == 1) {
            TLog.i(true, "TcgSdkInternal", "Server busy, wait for next try");
        } else {
            TLog.i(true, "TcgSdkInternal", "Init failure code:" + code + " codeOnlyForReconnection:" + session.codeOnlyForReconnection + " " + session.message);
            if (callback != null) {
                callback.onInitFailure(code == 0 ? session.codeOnlyForReconnection : code);
            }
        }
    }

    // The volume is clamped to 0..10 (12 becomes 10, -1 becomes 0) and stored in volume. A uid of
    // "." targets SessionCore's main track, any other uid names a track. The call is ignored with
    // a log until the peer is connected.
    public final void setVolume(String uid, float vol) {
        TLog.i(true, "TcgSdkInternal", "setVolume:" + vol + " for " + uid);
        if (sessionCore != null && peerConnected) {
            volume = Math.max(0.0f, Math.min(vol, 10.0f));
            if (".".equals(uid)) {
                sessionCore.setVolume(sessionCore.mainTrackId, volume);
            } else {
                sessionCore.setVolume(uid, volume);
            }
        } else {
            TLog.w("TcgSdkInternal", "TcgSdkInternal is not ready2.");
        }
    }

    // Stores the values on the shared perf object, so they appear in every later perf JSON and
    // perf callback.
    public final void setCpuGpuInfo(String cpu, String gpu) {
        if (sessionCore == null) {
            TLog.w("TcgSdkInternal", "TcgSdkInternal is stopped.");
        } else {
            PerfValue statistics = sessionCore.statsHolder.perf;
            statistics.cpu = cpu;
            statistics.gpu = gpu;
        }
    }

    @Override
    public final void sendData(String ackId, String data, SendMessage.Ack ack) {
        if (sessionCore == null) {
            TLog.w("TcgSdkInternal", "TcgSdkInternal is stopped.");
        } else if (!peerConnected) {
            TLog.e("TcgSdkInternal", "Peer is not connected yet!!! data:" + data);
        } else {
            TLog.d("TcgSdkInternal", "ack:(" + ackId + ")");
            SessionCore session = sessionCore;
            session.executor.execute(
                    session.new SendDataTask(data, ack));
        }
    }

    // Queued whether or not the peer is connected; only a stopped session drops it.
    public final void sendBinaryMessage(@NonNull String label, @NonNull ByteBuffer data) {
        if (sessionCore == null) {
            TLog.w("TcgSdkInternal", "TcgSdkInternal is stopped.");
        } else {
            SessionCore session = sessionCore;
            session.executor.execute(
                    session.new SendBinaryTask(label, data));
        }
    }

    @Override
    public final void onRttDetect(@NonNull ByteBuffer buffer) {
        String s = new String(buffer.array(), Charset.forName("UTF-8"));
        parseRttDetect(s.substring(s.indexOf("{\"rtt_detect\"")));
    }

    @Override
    public final void setRemoteDescription(SessionDescription.Type type, @NonNull String sdp) {
        if (sessionCore == null) {
            TLog.w("TcgSdkInternal", "TcgSdkInternal is stopped.");
        } else {
            TLog.i(true, "TcgSdkInternal", String.format("_SDP set remote(%s):%s", type, sdp.replace("\n", "\\n").replace("\r", "\\r")));
            sessionCore.setRemoteDescription(type, sdp);
        }
    }

    public final void setMuted(boolean mute) {
        if (sessionCore == null) {
            TLog.w("TcgSdkInternal", "TcgSdkInternal is stopped.");
        } else {
            sessionCore.setMuted(mute);
        }
    }

    @Override
    public final void onSetRemoteSdpFailed(boolean reconnecting, String message) {
        TLog.i(true, "TcgSdkInternal", "set remote desc failed:" + message + " reconnecting:" + reconnecting);
        mainHandler.post(new SetRemoteSdpFailedRunnable(reconnecting, message));
    }

    @Override
    public final boolean onPeerEvent(String data) {
        return peerEventHandler != null && peerEventHandler.onPeerEvent(data);
    }

    // Returns true only when a new channel was created and stored under its label. An existing
    // label is refused, so the map holds at most one channel per label. A null result from the
    // peer client is logged and not stored.
    public final boolean createDataChannel(String label, PeerConnectionClient.DataChannelStateListener listener) {
        boolean created = false;

        if (sessionCore == null) {
            TLog.w("TcgSdkInternal", "TcgSdkInternal is stopped.");
        } else {
            PeerConnectionClient pcClient = sessionCore.peerClient;
            if (pcClient == null) {
                TLog.i("[WebRtcClient]", "PeerConnection is not ready.");
            } else {
                TLog.i(true, "[PeerConnectionClient]", "create new DataChannel " + label);
                if (pcClient.dataChannels.keySet().contains(label)) {
                    TLog.i(true, "[PeerConnectionClient]", "create data channel failed, label " + label + " is exists.");
                } else {
                    DataChannel dataChannel = pcClient.createDataChannel(label, listener);
                    if (dataChannel == null) {
                        TLog.e("[PeerConnectionClient]", "createDataChannel failed.");
                    } else {
                        pcClient.dataChannels.put(label, dataChannel);
                        created = true;
                    }
                }
            }
        }
        return created;
    }

    @Override
    public final boolean onUserDefinedMessage(String label, DataChannel.Buffer buffer) {
        if (callback != null) {
            callback.onUserDefineMessage(label, buffer);
        }

        return true;
    }

    // Why the connection ended; each non-CONNECTED value maps to a stop code in getStopReason.
    public enum ConnectionState {
        FIRST_FRAME_TIMEOUT,
        BY_DUP_CONNECT,
        BY_STOP_GAME,
        BY_STOP_SDK,
        BY_SERVER,
        CONNECTED
    }

    // Gets reconnection progress from ReconnectionManager. A reconnection that succeeds on the
    // server side returns a session body, which goes back through parseSession and
    // onServerSession. Failure ends the session with a fixed message.
    private final ReconnectionManager.ReconnectionListener reconnectionListener = new ReconnectionManager.ReconnectionListener() {
        @Override
        public final void onReconnecting() {
            callback.onReconnecting();
            // Sends are blocked until the new connection is ready again.
            peerConnected = false;
        }

        @Override
        public final void onReconnectFailed() {
            callback.onDisconnection("节点连接异常: 连接断开");
            stopSession();
        }

        @Override
        public final void onReconnectStopped() {
            // Called from PeerConnectedRunnable, so the host hears of a successful reconnection on
            // every peer connection.
            callback.onReconnectSuccess();
        }

        @Override
        public final void onReconnected(String body) {
            // A reply that arrives after stopSession is ignored.
            if (!stopped) {
                TLog.i(true, "TcgSdkInternal", "Init for reconnection.");
                ServerSession session = parseSession(body);
                onServerSession(session);
            }
        }
    };

    // Main-thread side of onPeerConnected. It starts network monitoring, marks the manager
    // connected and no longer reconnecting, tells the host, and sets foreground so the watchdog
    // counts again. Skipped when stopped.
    private class PeerConnectedRunnable implements Runnable {
        PeerConnectedRunnable() {
        }

        @Override
        public final void run() {
            if (!stopped) {
                callback.onPeerConnected();
                networkMonitor.start();
                ReconnectionManager manager = reconnectionManager;
                ThreadChecker.checkMainThread();
                TLog.d("ReconnectionManager", "on connected foreground:" + manager.foreground);
                manager.connected = true;
                manager.reconnecting = false;
                manager.listener.onReconnectStopped();
                foreground = true;
            }
        }
    }

    // On a change to connected, records any new network type and reconnects if the manager is not
    // connected. On a change to lost, records a disconnection event and clears foreground.
    // Broadcasts that do not change the stored state are ignored.
    final class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(@NonNull Context context, @NonNull Intent intent) {
            // Forwards the broadcast to an analytics helper before it is handled.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                boolean networkConnected = NetworkUtils.isNetworkConnected(context);
                if (networkConnected != CloudGameClient.this.networkConnected) {
                    if (networkConnected) {
                        TLog.i(true, "TcgSdkInternal", "network recovery.");
                        String currentNetworkType = NetworkTypes.getNetworkType(appContext);
                        if (!TextUtils.equals(currentNetworkType, networkType)) {
                            networkType = currentNetworkType;
                            TLog.i(true, "TcgSdkInternal", "network change to " + networkType + " " + NetworkTypes.getCarrierName(appContext));
                            HashMap<String, Object> params = new HashMap<>(4);
                            params.put("network_operator", NetworkTypes.getCarrierName(appContext));
                            params.put("network_type", networkType);
                            StatReporter.getInstance().addRecord2(params);
                        }
                        networkMonitor.setNetworkType(currentNetworkType);
                        ReconnectionManager manager = reconnectionManager;
                        ThreadChecker.checkMainThread();
                        // Reconnects only if the link was lost; the attempt state is reset first
                        // so the recovery starts a fresh try.
                        if (!manager.connected) {
                            TLog.i(true, "ReconnectionManager", "reconnect for network recovery.");
                            manager.resetReconnection();
                            manager.reconnect();
                        }
                    } else {
                        TLog.i(true, "TcgSdkInternal", "network disconnected.");
                        reportErrorCode(10010);
                        foreground = false;
                    }

                    // Updated last, after both branches, so each transition is handled once.
                    CloudGameClient.this.networkConnected = networkConnected;
                }
            }
        }
    }

    // Frame-rate watchdog, at most once per second after the first frame. Five consecutive
    // zero-fps checks trigger a reconnection if autoReconnect is on and the manager is in the
    // foreground. More than maxLowFpsSeconds consecutive low non-zero checks call onLowFps; with
    // minFps 25 and limit 5, six checks at 20 fps fire it.
    private class OnPerfValueRunnable implements Runnable {
        private final PerfValue perfValue;

        OnPerfValueRunnable(PerfValue perfValue) {
            this.perfValue = perfValue;
        }

        @Override
        public final void run() {
            if (stopped) {
                return;
            }

            // While backgrounded, disconnected or paused, zero fps is expected, so the count
            // restarts.
            if (!foreground || paused) { // reset
                zeroFpsCount = 0;
            } else {
                long fps = perfValue.fps;
                if (firstFrameDrawn) {
                    if (lastFpsCheck == 0L || System.currentTimeMillis() - lastFpsCheck >= 1000L) {
                        lastFpsCheck = System.currentTimeMillis();
                        SessionCore session = sessionCore;
                        if (session == null) {
                            TLog.w("TcgSdkInternal", "TcgSdkInternal is stopped.");
                        } else if (session.statsHolder.perf.fps == 0L) {
                            ++zeroFpsCount;
                            if (zeroFpsCount >= 5) {
                                TLog.d("TcgSdkInternal", "frameRate is zero in " + zeroFpsCount + " seconds.");
                                if (autoReconnect) {
                                    TLog.d("TcgSdkInternal", "reconnect for zero fps");
                                    ReconnectionManager manager = reconnectionManager;
                                    if (manager.foreground) {
                                        TLog.i(true, "ReconnectionManager", "reconnect for zero fps.");
                                        manager.reconnect();
                                        StatReporter.getInstance().addEvent("reconnection", 2L);
                                    }
                                }
                                // Reset whether or not a reconnection started, so the next trigger
                                // needs another five zero checks.
                                zeroFpsCount = 0;
                            }
                        } else {
                            zeroFpsCount = 0;
                        }

                        long currentFps = sessionCore.statsHolder.perf.fps;
                        if (currentFps > 0L && currentFps < minFps) {
                            ++lowFpsCount;
                            if (lowFpsCount > maxLowFpsSeconds) {
                                TLog.i("TcgSdkInternal", "low framerate in " + lowFpsCount + " seconds.");
                                if (callback != null) {
                                    callback.onLowFps();
                                }
                                lowFpsCount = 0;
                            }
                        } else {
                            lowFpsCount = 0;
                        }

                        if (fps == 0L) {
                            TLog.w("TcgSdkInternal", "fps is zero!!");
                        }
                    }
                }
            }
        }
    }

    // Main-thread side of onPeerDisconnected. Only when state is still CONNECTED: a disconnect
    // during a reconnection is ignored. Otherwise the manager is marked disconnected and, in the
    // foreground, reconnects at once. The reconnection event is counted unless reconnect() returns
    // false.
    private class PeerDisconnectedRunnable implements Runnable {
        PeerDisconnectedRunnable() {
        }

        @Override
        public final void run() {
            reportErrorCode(10002);
            if (state == ConnectionState.CONNECTED && reconnectionManager != null) {
                ReconnectionManager manager = reconnectionManager;
                ThreadChecker.checkMainThread();
                boolean report;
                if (manager.reconnecting) {
                    TLog.d("ReconnectionManager", "It's reconnecting, ignore disconnected.");
                    report = false;
                } else {
                    manager.connected = false;
                    report = true;
                    if (manager.foreground) {
                        TLog.i(true, "ReconnectionManager", "reconnect for disconnection.");
                        report = manager.reconnect();
                    } else {
                        TLog.d("ReconnectionManager", "Connection is disconnected, reconnect later.");
                    }
                }
                if (report) {
                    StatReporter.getInstance().addEvent("reconnection", 1L);
                }
            }

            // Cleared in every case, which also stops the fps watchdog until the peer connects
            // again.
            foreground = false;
        }
    }

    private class SetRemoteSdpFailedRunnable implements Runnable {
        private final boolean reconnecting;
        private final String message;

        SetRemoteSdpFailedRunnable(boolean reconnecting, String message) {
            this.reconnecting = reconnecting;
            this.message = message;
        }

        @Override
        public final void run() {
            // A failure during reconnection cancels that attempt; the session is kept and the host
            // is not told.
            if (reconnecting) {
                reconnectionManager.cancelReconnect();
            } else {
                if (callback != null) {
                    callback.onSetRemoteDescriptionFailed(message);
                }
                reportErrorCode(10000);
                stopSession();
            }
        }
    }

    private class SetLocalSdpFailedRunnable implements Runnable {
        private final boolean reconnecting;

        SetLocalSdpFailedRunnable(boolean reconnecting) {
            this.reconnecting = reconnecting;
        }

        @Override
        public final void run() {
            // Same split as SetRemoteSdpFailedRunnable, for the local description.
            if (reconnecting) {
                reconnectionManager.cancelReconnect();
            } else {
                if (callback != null) {
                    callback.onSetLocalDescriptionFailure();
                }
                reportErrorCode(10001);
                stopSession();
            }
        }
    }

    // Carries a stopSession call from another thread onto the handler's thread.
    private class SessionTask implements Runnable {
        SessionTask() {
        }

        @Override
        public final void run() {
            stopSession();
        }
    }

    // Stores the latest non-empty heartbeat token on the manager; the reconnection request below
    // signs with it. An empty token is logged and the old one kept.
    private class HeartBeatTask implements Runnable {
        private final CloudGameClient client;
        private final String token;

        HeartBeatTask(CloudGameClient client, String token) {
            this.client = client;
            this.token = token;
        }

        @Override
        public final void run() {
            if (client.reconnectionManager != null) {
                ReconnectionManager manager = client.reconnectionManager;
                ThreadChecker.checkMainThread();
                if (!TextUtils.isEmpty(token)) {
                    manager.token = token;
                    return;
                }
                TLog.d("ReconnectionManager", "heart beat token is empty.");
            }
        }
    }

    // Main-thread handler for a ready local SDP. On first connect it gives the host the Base64
    // client session through onInitSuccess. During reconnection it sends the plain session JSON to
    // the reconnect URL, built from the last server session's server IP and user id, unless the
    // client or the manager has stopped.
    private class LocalSdpReadyRunnable implements Runnable {
        private final boolean reconnecting;

        LocalSdpReadyRunnable(boolean reconnecting) {
            this.reconnecting = reconnecting;
        }

        @Override
        public final void run() {
            if (reconnecting) {
                if (stopped) {
                    TLog.i(true, "TcgSdkInternal", "Stop reconnection.");
                } else {
                    TLog.i(true, "TcgSdkInternal", "Got Local SDP for reconnection.");
                    ReconnectionManager manager = reconnectionManager;
                    ServerSession current = serverSession;
                    String userId = current.userID;
                    String serverIp = current.serverIp;
                    String clientSession = buildClientSession(true);
                    ThreadChecker.checkMainThread();
                    if (manager.stopped) {
                        TLog.d("ReconnectionManager", "Reconnection is stopped.");
                        return;
                    }
                    if (manager.sessionCore != null) {
                        try {
                            // The user id is URL-encoded for the query; on failure the raw id is
                            // used.
                            userId = URLEncoder.encode(userId, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            TLog.e("ReconnectionManager", "encode:" + userId + " failed:" + e.getMessage());
                        }
                        String timestamp = String.valueOf(new Date().getTime());
                        // The signature hashes token + timestamp + token, so the server can check
                        // it with the same token and timestamp.
                        String sign = HashUtil.digest(manager.token + timestamp + manager.token);
                        ServerProvider.UrlPathDefine define = ServerProvider.get();
                        String token = manager.token;
                        String url = define.reconnectUrl(serverIp, token, token, timestamp, sign, userId);
                        TLog.d("ReconnectionManager", "reconnect:" + url);
                        // Any request still in flight is cancelled first, so only the newest
                        // reconnection request can deliver a reply.
                        o0O0O00_2 previous = manager.request;
                        if (previous != null) {
                            previous.cancel();
                        }
                        ReconnectionManager.ReconnectRequest request = manager.new ReconnectRequest(
                                manager.requestQueue, url,
                                manager.new ReconnectResponseListener(),
                                manager.new ReconnectErrorListener(),
                                clientSession);
                        // 5000 ms timeout, up to 3 retries, backoff multiplier 1.0, so each retry
                        // waits the same 5000 ms.
                        request.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1.0F));
                        manager.request = request;
                        manager.requestQueue.add(request);
                    }
                }
            } else if (callback != null) {
                String session = getClientSessionJson();
                callback.onInitSuccess(session);
            }
        }
    }
}
