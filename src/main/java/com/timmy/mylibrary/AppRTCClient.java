/*
 * Defines the signalling contract between the room client and the peer connection. It covers calls
 * into the room (connecting, sending local descriptions and candidates), callbacks out of it in
 * SignalingEvents, and the two parameter holders passed between them. RoomConnectionParameters
 * carries the server url, the room id and the relay servers converted to TurnServer.
 * SignalingParameters carries the ICE servers, whether this side makes the offer, and the client
 * id. The default methods of SignalingEvents route alternative event names to the abstract ones,
 * so an implementer writes only the abstract set.
 */
package com.timmy.mylibrary;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

/**
 * Signalling side of a room connection: VideoRoomClient implements it over a WebSocket.
 */
public interface AppRTCClient {

    void connectToRoom(RoomConnectionParameters connectionParameters);

    void sendLocalSdp(SessionDescription sdp);

    /** Sends a candidate gathered here to the peer. */
    void addRemoteIceCandidate(IceCandidate candidate);

    /**
     * sendLocalIceCandidate goes through addRemoteIceCandidate, so an implementer supplies only
     * the latter and either name sends the candidate.
     */
    default void sendLocalIceCandidate(IceCandidate candidate) {
        addRemoteIceCandidate(candidate);
    }

    void onDisconnectRequested();

    void onRemoteSdp(SessionDescription sdp);

    void onRemoteCandidates(IceCandidate[] candidates);

    class RoomConnectionParameters {
        public enum ConnectionState { NEW, CONNECTED, CLOSED, ERROR }

        public final String wsServerUrl;
        public final long roomId;
        public final List<TurnServer> iceServers = new ArrayList<>();

        public RoomConnectionParameters(String wsServerUrl, long roomId) {
            this.wsServerUrl = wsServerUrl;
            this.roomId = roomId;
        }

        /**
         * Each relay server is converted by TurnServer.from in list order; an empty list leaves
         * iceServers empty, as the two-argument constructor does.
         */
        public RoomConnectionParameters(String wsServerUrl, long roomId, List<? extends ExtraInfo> servers) {
            this(wsServerUrl, roomId);
            for (ExtraInfo server : servers) {
                iceServers.add(TurnServer.from(server));
            }
        }
    }

    class SignalingParameters {
        public final List<PeerConnection.IceServer> iceServers;
        public final boolean initiator;
        public final String clientId;

        public SignalingParameters(List<PeerConnection.IceServer> iceServers, boolean initiator, String clientId) {
            this.iceServers = iceServers;
            this.initiator = initiator;
            this.clientId = clientId;
        }
    }

    /**
     * Room events. VideoRoomClient reports under the names in the defaults below, which hand
     * each event to the method that ConnectControlHelper implements.
     */
    interface SignalingEvents {
        void onConnectedToRoom(SignalingParameters params);

        void onConnectedToRoomError();

        void onRemoteDescription(SessionDescription sdp);

        /** A candidate from the peer, for the local peer connection. */
        void onLocalIceCandidate(IceCandidate candidate);

        void onRemoteIceCandidatesRemoved(IceCandidate[] candidates);

        void onRoomJoined();

        void onChannelClose();

        void onSwitchMessage(String message);

        void onMessageReceived(String message);

        void onSessionError(String reason);

        void onCallEnded();

        void onWebSocketError(String description);

        void onRelayServerReceived(String relayUrl);

        default void onConnectRequested() {
        }

        /**
         * An opened channel counts as a joined room, so the joined event comes from either name.
         */
        default void onChannelOpened() {
            onRoomJoined();
        }

        default void onRemoteIceCandidate(IceCandidate candidate) {
            onLocalIceCandidate(candidate);
        }

        default void onPublisherLeft() {
            onCallEnded();
        }

        default void onRoomError() {
            onConnectedToRoomError();
        }

        /**
         * The close reason is dropped; only the close itself is passed on.
         */
        default void onChannelClosed(String reason) {
            onChannelClose();
        }
    }
}
