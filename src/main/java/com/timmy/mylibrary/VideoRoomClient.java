/*
 * Runs the signaling side of a video-room session over a WebSocket: connectToRoom opens the socket
 * on a private handler thread, and the WebSocketEvents callbacks that the socket client invokes
 * drive everything after that. When the socket opens, disconnect() marks the room CONNECTED, sends
 * a join message and starts a keepalive. Inbound text arrives in send(), which records local and
 * remote ids from "joined" events and, once both are known, reports ICE servers to the
 * SignalingEvents listener; it also forwards remote SDP, candidates, publisher departure and
 * errors. Outgoing SDP and candidates share one JSON envelope carrying room, from and to ids, and
 * onDisconnectRequested leaves the room, closes the socket and quits the handler thread's looper.
 */
package com.timmy.mylibrary;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.timmy.mylibrary.common.WebSocketConnectionState;

import java.util.ArrayList;
import java.util.List;

import app.rtc.WebSocketEvents;
import app.webrtc.WebRtcUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;
import org.webrtc.WebrtcLog;

public class VideoRoomClient implements AppRTCClient, WebSocketEvents {
    private static final String TAG = "VideoRoomClient2";

    /**
     * Built anew by each connectToWebSocket call and null until the task posted by connectToRoom
     * has run.
     */
    private WebSocketChannelClient webSocketClient;
    private AppRTCClient.RoomConnectionParameters connectionParameters;
    /**
     * Ids assigned by the server in "joined" events; 0 means not yet known, and every room message
     * carries them as from and to.
     */
    private long localId;
    private long remoteId;
    private AppRTCClient.SignalingEvents events;
    /**
     * Gates outgoing room messages: the four send*Message methods return silently unless this is
     * CONNECTED.
     */
    private AppRTCClient.RoomConnectionParameters.ConnectionState connectionState;
    /**
     * Looper of a dedicated HandlerThread; room work is posted here, and checkOnHandlerThread
     * throws on any other thread.
     */
    private final Handler handler;

    /**
     * Sends a keepalive and reposts itself every 3000 ms; it is posted when the socket opens and
     * nothing in this class removes it, so it runs until the looper quits.
     */
    private Runnable keepAliveRunnable = new Runnable() {
        @Override
        public void run() {
            sendKeepalive();
            handler.postDelayed(keepAliveRunnable, 3000);
        }
    };

    /**
     * Starts the private handler thread at once, so each instance owns a live thread until
     * disconnectAndQuit quits its looper.
     */
    public VideoRoomClient(SignalingEvents signalingEvents) {
        this.events = signalingEvents;
        localId = 0;
        remoteId = 0;
        connectionState = AppRTCClient.RoomConnectionParameters.ConnectionState.NEW;
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public void connect() {
        // WebSocketChannelClient calls this at the end of its disconnect; it only forwards to the
        // listener.
        events.onConnectRequested();
    }

    @Override
    public void disconnect() {
        // The socket client calls this on the handler thread when the connection first becomes
        // CONNECTED.
        events.onChannelOpened();
        WebrtcLog.i("onWebSocketOpen");
        // Must be set before joinRoom, because sendRoomMessage and sendRelayMessage drop messages
        // in any other state.
        connectionState = AppRTCClient.RoomConnectionParameters.ConnectionState.CONNECTED;
        // Send connection parameters to the peer.
        joinRoom();
        // Starts the keepalive loop on the handler thread right after the join is queued.
        handler.post(keepAliveRunnable);
    }

    @Override
    public void send(String message) {
        // Inbound text from the socket client lands here; it is dropped unless the socket is still
        // CONNECTED.
        if (webSocketClient.getState() != WebSocketConnectionState.CONNECTED) {
            WebrtcLog.e(TAG, "onWebSocketMessage: got WebSocket message in error state.");
            return;
        }
        // Messages are dispatched on the top-level "turn" field; a parse failure is printed and
        // the message dropped.
        try {
            JSONObject json = new JSONObject(message);
            String turn = json.optString("turn");
            if (turn.equals("event")) {
                JSONObject body = json.optJSONObject("body");

                String videoroom = body.optString("videoroom");
                String ptype = body.optString("ptype");

                Log.d(TAG, "REV " + message);

                if (videoroom.equals("joined")) {
                    long from = body.optLong("from");
                    long to = body.optLong("to");

                    // Equal ids announce our own join; otherwise the remote peer joined.
                    if (from == to) {
                        localId = to;
                    } else {
                        remoteId = from;
                    }

                    // Setup waits for both ids: our own joined event (from 7, to 7) sets localId
                    // 7, and a later one with from 9, to 7 sets remoteId 9 and continues. Any
                    // further joined event after that reports the room again.
                    if (localId == 0 || remoteId == 0) {
                        return;
                    }

                    List<PeerConnection.IceServer> iceServers = new ArrayList<>();

                    // ICE servers come from the "relay" array when it has entries, otherwise from
                    // a single "data" object; entries with an empty url are skipped.
                    JSONArray relay = json.optJSONArray("relay");
                    if (relay != null && relay.length() > 0) {
                        for (int i = 0; i < relay.length(); i++) {
                            String user = relay.optJSONObject(i).optString("user");
                            String pass = relay.optJSONObject(i).optString("pass");
                            String url = relay.optJSONObject(i).optString("url");
                            if (!url.isEmpty()) {
                                Log.d(TAG, " relay" + url);
                                // A url without a transport query becomes two servers, e.g.
                                // "turn:x:3478" gives "turn:x:3478?transport=udp" and
                                // "turn:x:3478?transport=tcp", both with the same credentials.
                                if (url.contains("?transport=")) {
                                    iceServers.add(PeerConnection.IceServer.builder(url).setUsername(user).setPassword(pass).createIceServer());
                                } else {
                                    iceServers.add(PeerConnection.IceServer.builder(url + "?transport=udp").setUsername(user).setPassword(pass).createIceServer());
                                    iceServers.add(PeerConnection.IceServer.builder(url + "?transport=tcp").setUsername(user).setPassword(pass).createIceServer());
                                }
                            }
                        }
                    } else {
                        JSONObject data = json.optJSONObject("data");
                        // A missing data object is treated as empty, so url is "" and the server
                        // list stays empty.
                        if (data == null) {
                            data = new JSONObject();
                        }
                        String user = data.optString("user");
                        String pass = data.optString("pass");
                        String url = data.optString("url");
                        if (!url.isEmpty()) {
                            Log.d(TAG, " data" + url);
                            if (url.contains("?transport=")) {
                                iceServers.add(PeerConnection.IceServer.builder(url).setUsername(user).setPassword(pass).createIceServer());
                            } else {
                                iceServers.add(PeerConnection.IceServer.builder(url + "?transport=udp").setUsername(user).setPassword(pass).createIceServer());
                                iceServers.add(PeerConnection.IceServer.builder(url + "?transport=tcp").setUsername(user).setPassword(pass).createIceServer());
                            }
                        }
                    }

                    // iceServers may be empty here; the other two arguments are fixed values.
                    SignalingParameters params = new SignalingParameters(iceServers, true, null);
                    events.onConnectedToRoom(params);

                } else if (videoroom.equals("sdp")) {
                    Log.w(TAG, "remote sdp");
                    JSONObject data = json.optJSONObject("data");
                    // Remote SDP and candidates are converted from the message's data object by
                    // WebRtcUtils and handed straight to the listener.
                    SessionDescription sdp = WebRtcUtils.toSessionDescription(data);

                    events.onRemoteDescription(sdp);

                } else if (videoroom.equals("candidate")) {
                    Log.w(TAG, "remote candidate");
                    JSONObject data = json.optJSONObject("data");
                    IceCandidate candidate = WebRtcUtils.toIceCandidate(data);
                    events.onRemoteIceCandidate(candidate);
                } else if (videoroom.equals("leaved") && ptype.equals("publisher")) {
                    Log.w(TAG, "onPublisherLeft");
                    events.onPublisherLeft();
                }
            } else if (turn.equals("ack")) {

            } else if (turn.equals("success")) {

            } else if (turn.equals("error")) {
                // Error replies are logged and reported as a room error; no state is changed here.
                Log.d(TAG, "REV " + message);
                events.onRoomError();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDisconnectRequested() {
        // Posted so teardown runs on the handler thread after work already queued;
        // disconnectAndQuit then quits the looper, so tasks posted later never run.
        handler.post(this::disconnectAndQuit);
    }

    /**
     * Ignored; remote SDP and candidates arrive through send() instead.
     */
    @Override
    public void onRemoteSdp(SessionDescription sdp) {

    }

    @Override
    public void onRemoteCandidates(IceCandidate[] candidates) {

    }

    @Override
    public void onMessageReceived(String reason) {
        // The socket client calls this with a close reason after its state becomes CLOSED, and
        // also directly from its listener's onError without posting.
        WebrtcLog.i("onWebSocketClose");
        events.onChannelClosed(reason);
    }

    @Override
    public void onWebSocketError(String description) {
        // Socket errors pass through unchanged; connectionState here is not touched.
        events.onWebSocketError(description);
    }

    private void sendCandidateDelayed(IceCandidate candidate) {
        // TCP candidates are sent 10 seconds later than the others.
        int delay = candidate.serverUrl.contains("tcp") ? 10000 : 0;
        // Delay is chosen by substring: a serverUrl such as "turn:x?transport=tcp" waits 10000 ms,
        // any other is queued with 0 ms. The CONNECTED check in sendCandidateMessage runs when the
        // task fires, so a candidate still pending at teardown is not sent.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.w(TAG, "candidate --" + candidate.serverUrl);
                sendCandidateMessage("candidate", candidate);
            }
        }, delay);
    }

    private void connectToWebSocket() {
        // The new client shares this handler, so its posted callbacks run on the same thread as
        // the rest of this class.
        webSocketClient = new WebSocketChannelClient(handler, this);
        Log.d(TAG, "connectionParameters.wsServerUrl: " + connectionParameters.wsServerUrl);
        // One subprotocol is offered; WebSocketChannelClient appends "/ws" to the url before
        // connecting.
        String[] protocols = new String[]{"janus-protocol"};
        webSocketClient.connect(connectionParameters.wsServerUrl, protocols);
    }

    private void sendOffer(SessionDescription sdp) {
        Log.w(TAG, "createOffer --" + connectionParameters.roomId);
        sendSdpMessage("sdp", sdp);
    }

    /**
     * Disconnect from room.
     */
    private void disconnectFromRoom() {
        // leaveRoom must come first: resetRoomState sets CLOSED, after which sendRoomMessage would
        // drop the leaving message.
        leaveRoom();
        resetRoomState();
        if (webSocketClient != null) {
            // Passing true blocks the handler thread for up to about one second while waiting for
            // the close callback.
            webSocketClient.disconnect(true);
        }
    }


    private void checkOnHandlerThread() {
        if (Thread.currentThread() != handler.getLooper().getThread()) {
            throw new IllegalStateException("WebSocket method is not called on valid thread");
        }
    }

    private void resetRoomState() {
        setState(AppRTCClient.RoomConnectionParameters.ConnectionState.CLOSED);
        this.localId = 0;
        this.remoteId = 0;
    }

    private void setState(AppRTCClient.RoomConnectionParameters.ConnectionState newState) {
        // ERROR is never stored; a request to set it leaves the previous state in place.
        if (newState != AppRTCClient.RoomConnectionParameters.ConnectionState.ERROR) {
            connectionState = newState;
        }
    }

    private void sendKeepalive() {
        // Not gated on connectionState; WebSocketChannelClient.send drops it while the socket is
        // not CONNECTED.
        checkOnHandlerThread();
        JSONObject json = new JSONObject();
        WebRtcUtils.putOrThrow(json, "turn", "keepalive");
        WebRtcUtils.putOrThrow(json, "transaction", WebRtcUtils.randomString(12));
        webSocketClient.send(json.toString());
    }

    private void joinRoom() {
        Log.w(TAG, "join --" + connectionParameters.wsServerUrl + " id --" + connectionParameters.roomId);
        // With configured servers, join carries them as a relay array; otherwise a plain join with
        // empty data is sent.
        if (connectionParameters.iceServers.size() > 0) {
            JSONArray jsonArray = new JSONArray();

            for (int i = 0; i < connectionParameters.iceServers.size(); i++) {
                JSONObject jsonObject = new JSONObject();

                TurnServer turnServer = connectionParameters.iceServers.get(i);

                // Blank fields are normalized and written back into the TurnServer objects held by
                // connectionParameters, so later reads see the defaults too.
                if (TextUtils.isEmpty(turnServer.url)) {
                    turnServer.url = "";
                }
                // The prefix check is literal: "turn:a:3478" and "turns:a:5349" are kept, "a:3478"
                // becomes "turn:a:3478", and an empty url becomes "turn:".
                if (turnServer.url.startsWith("turn")) {
                    WebRtcUtils.putOrThrow(jsonObject, "url", turnServer.url);
                } else {
                    WebRtcUtils.putOrThrow(jsonObject, "url", "turn:" + turnServer.url);
                }

                if (TextUtils.isEmpty(turnServer.username)) {
                    turnServer.username = "turnuser";
                }
                WebRtcUtils.putOrThrow(jsonObject, "user", turnServer.username);

                if (TextUtils.isEmpty(turnServer.password)) {
                    turnServer.password = "YOUR_TURN_PASSWORD";
                }
                WebRtcUtils.putOrThrow(jsonObject, "pass", turnServer.password);

                jsonArray.put(jsonObject);
            }

            sendRelayMessage("join", jsonArray);
        } else {
            sendRoomMessage("join", "");
        }
    }

    private void connectInternal() {
        connectToWebSocket();
    }

    private void handleLocalCandidate(IceCandidate candidate) {
        sendCandidateDelayed(candidate);
    }

    private void disconnectAndQuit() {
        disconnectFromRoom();
        // Quitting the looper ends the handler thread and the keepalive loop; anything posted
        // afterwards is not run.
        handler.getLooper().quit();
    }

    private void handleLocalSdp(SessionDescription sdp) {
        sendOffer(sdp);
    }

    private void leaveRoom() {
        Log.w(TAG, "leavingRoom --" + connectionParameters.roomId);
        // Sent while localId and remoteId are still set, since resetRoomState runs after this in
        // disconnectFromRoom.
        sendRoomMessage("leaving", "");
    }

    private void sendSdpMessage(final String type, final SessionDescription sessionDescription) {
        // SDP handed over before the socket opens, or after teardown, is neither sent nor kept.
        if (connectionState != AppRTCClient.RoomConnectionParameters.ConnectionState.CONNECTED) {
            return;
        }

        // The thread check follows the state check, so a dropped message never throws.
        checkOnHandlerThread();
        JSONObject json = new JSONObject();
        JSONObject body = new JSONObject();
        // Envelope shared by all room messages: body names the message type, room and the from/to
        // ids, and each message gets a fresh 12-character transaction.
        WebRtcUtils.putOrThrow(body, "videoroom", type);
        WebRtcUtils.putOrThrow(body, "ptype", "android");
        WebRtcUtils.putOrThrow(body, "room", connectionParameters.roomId);
        WebRtcUtils.putOrThrow(body, "from", localId);
        WebRtcUtils.putOrThrow(body, "to", remoteId);
        WebRtcUtils.putOrThrow(json, "turn", "message");
        WebRtcUtils.putOrThrow(json, "body", body);
        WebRtcUtils.putOrThrow(json, "transaction", WebRtcUtils.randomString(12));
        WebRtcUtils.putOrThrow(json, "data", WebRtcUtils.sessionDescriptionToJson(sessionDescription));
        // Send SDP to the peer.
        webSocketClient.send(json.toString());
    }

    private void sendCandidateMessage(final String type, final IceCandidate candidate) {
        if (connectionState != AppRTCClient.RoomConnectionParameters.ConnectionState.CONNECTED) {
            return;
        }

        checkOnHandlerThread();
        JSONObject json = new JSONObject();
        JSONObject body = new JSONObject();
        WebRtcUtils.putOrThrow(body, "videoroom", type);
        WebRtcUtils.putOrThrow(body, "ptype", "android");
        WebRtcUtils.putOrThrow(body, "room", connectionParameters.roomId);
        WebRtcUtils.putOrThrow(body, "from", localId);
        WebRtcUtils.putOrThrow(body, "to", remoteId);
        WebRtcUtils.putOrThrow(json, "turn", "message");
        WebRtcUtils.putOrThrow(json, "body", body);
        WebRtcUtils.putOrThrow(json, "transaction", WebRtcUtils.randomString(12));
        // Same envelope as sendSdpMessage, with the candidate converted to JSON as data.
        WebRtcUtils.putOrThrow(json, "data", WebRtcUtils.toJson(candidate));
        webSocketClient.send(json.toString());
    }

    private void sendRoomMessage(final String type, final String data) {
        if (connectionState != AppRTCClient.RoomConnectionParameters.ConnectionState.CONNECTED) {
            return;
        }

        checkOnHandlerThread();
        JSONObject json = new JSONObject();
        JSONObject body = new JSONObject();
        WebRtcUtils.putOrThrow(body, "videoroom", type);
        WebRtcUtils.putOrThrow(body, "ptype", "android");
        WebRtcUtils.putOrThrow(body, "room", connectionParameters.roomId);
        WebRtcUtils.putOrThrow(body, "from", localId);
        WebRtcUtils.putOrThrow(body, "to", remoteId);
        WebRtcUtils.putOrThrow(json, "turn", "message");
        WebRtcUtils.putOrThrow(json, "body", body);
        WebRtcUtils.putOrThrow(json, "transaction", WebRtcUtils.randomString(12));
        // data is a plain string here; join and leaving both pass an empty string.
        WebRtcUtils.putOrThrow(json, "data", data);
        webSocketClient.send(json.toString());
    }

    private void sendRelayMessage(final String type, JSONArray array) {
        if (connectionState != AppRTCClient.RoomConnectionParameters.ConnectionState.CONNECTED) {
            return;
        }

        checkOnHandlerThread();
        JSONObject json = new JSONObject();
        JSONObject body = new JSONObject();
        WebRtcUtils.putOrThrow(body, "videoroom", type);
        WebRtcUtils.putOrThrow(body, "ptype", "android");
        WebRtcUtils.putOrThrow(body, "room", connectionParameters.roomId);
        WebRtcUtils.putOrThrow(body, "from", localId);
        WebRtcUtils.putOrThrow(body, "to", remoteId);
        WebRtcUtils.putOrThrow(json, "turn", "message");
        WebRtcUtils.putOrThrow(json, "body", body);
        WebRtcUtils.putOrThrow(json, "transaction", WebRtcUtils.randomString(12));
        WebRtcUtils.putOrThrow(json, "data", "");
        // data stays empty and the server list travels in a separate top-level "relay" field.
        WebRtcUtils.putOrThrow(json, "relay", array);
        webSocketClient.send(json.toString());
    }

    @Override
    public void addRemoteIceCandidate(IceCandidate candidate) {
        // The candidate is sent out to the server through sendCandidateDelayed, on the handler
        // thread.
        handler.post(() -> handleLocalCandidate(candidate));
    }

    @Override
    public void connectToRoom(RoomConnectionParameters connectionParameters) {
        // Stored on the caller's thread and read on the handler thread by the posted task.
        this.connectionParameters = connectionParameters;
        handler.post(this::connectInternal);
    }

    @Override
    public void sendLocalSdp(SessionDescription sdp) {
        // Posted so the SDP is sent on the handler thread, as sendSdpMessage requires.
        handler.post(() -> handleLocalSdp(sdp));
    }

}
