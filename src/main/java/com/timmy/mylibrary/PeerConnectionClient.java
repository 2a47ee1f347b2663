/*
 * Owns one WebRTC peer connection through its whole life. createPeerConnectionFactory must run
 * first; createPeerConnection then builds the connection, the optional data channel and the
 * optional local audio track, and createOffer or setRemoteDescription starts negotiation. Local
 * and remote descriptions both go through one SdpObserver, whose onSetSuccess picks the next step
 * from isInitiator and from which descriptions are already set. Remote candidates wait in a queue
 * until negotiation ends, and drainCandidates then adds them. The first failure sets isError,
 * after which the building and negotiation calls return at once; close disposes everything and
 * reports onPeerConnectionClosed.
 */
package com.timmy.mylibrary;

import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.WebrtcLog;

/**
 * Media side of a room connection: one peer connection that receives the remote video into the
 * given sinks, sends local audio, and carries input over a data channel. Calls run on the
 * caller's thread.
 */
public class PeerConnectionClient {

    /**
     * Callbacks out of this client; they run on the thread of whichever WebRTC observer or caller
     * raised them.
     */
    public interface PeerConnectionEvents {
        void onLocalDescription(SessionDescription sdp);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onConnected();

        void onStreamStarted();

        void onVideoStarted();

        void onVideoStopped();

        void onPeerConnectionClosed();

        void onStatsReport(StatsReport[] reports);

        void onPeerConnectionError(String description);

        /** A text message that the remote sent over the data channel. */
        void onSwitchMessage(String message);
    }

    private final Context appContext;
    private final EglBase eglBase;
    private final VideoSettings settings;
    private final PeerConnectionEvents events;
    private PeerConnectionFactory factory;
    private PeerConnection peerConnection;
    private DataChannel dataChannel;
    private AudioTrack localAudioTrack;
    /**
     * Tracks of each added remote stream, kept so that updateVideoSource can switch them and close
     * can drop them.
     */
    private final List<VideoTrack> remoteVideoTracks = new ArrayList<>();
    /**
     * Filled in createPeerConnection; each remote video track gets every sink in this list.
     */
    private final List<VideoSink> remoteSinks = new ArrayList<>();
    /** Remote candidates that arrive before the remote description; null once it is set. */
    private List<IceCandidate> queuedRemoteCandidates;
    /**
     * The single description this side creates, offer or answer; a second creation is treated as
     * an error.
     */
    private SessionDescription localSdp;
    /**
     * True only after createOffer; onSetSuccess uses it to tell the offer flow from the answer
     * flow.
     */
    private boolean isInitiator;
    /**
     * Set once by reportError and never cleared; it stops further negotiation and silences later
     * errors.
     */
    private boolean isError;

    public PeerConnectionClient(Context appContext, EglBase eglBase, VideoSettings settings,
                                PeerConnectionEvents events) {
        this.appContext = appContext;
        this.eglBase = eglBase;
        this.settings = settings;
        this.events = events;
    }

    public void createPeerConnectionFactory(PeerConnectionFactory.Options options) {
        // Initializes the WebRTC library for the app context before the factory is built.
        PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(appContext).createInitializationOptions());
        factory = PeerConnectionFactory.builder().setOptions(options).createPeerConnectionFactory();
    }

    public void createPeerConnection(VideoSink localRender, List<? extends VideoSink> remoteSinks,
                                     VideoSource videoSource, AppRTCClient.SignalingParameters signalingParameters) {
        // Without a factory, or after an error, nothing is built and the failure is only logged.
        if (factory == null || isError) {
            WebrtcLog.e("PeerConnectionClient", "Peerconnection factory is not created");
            return;
        }
        this.remoteSinks.clear();
        this.remoteSinks.addAll(remoteSinks);
        // A fresh queue for each connection: candidates that arrive before negotiation ends are
        // held here instead of being added.
        queuedRemoteCandidates = new ArrayList<>();
        PeerConnection.RTCConfiguration config = new PeerConnection.RTCConfiguration(
                signalingParameters != null ? signalingParameters.iceServers : new ArrayList<>());
        config.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        peerConnection = factory.createPeerConnection(config, pcObserver);
        // The data channel exists only when the settings carry channel parameters, and its options
        // are copied field by field.
        if (settings.callback != null) {
            SettingsCallback params = settings.callback;
            DataChannel.Init init = new DataChannel.Init();
            init.ordered = params.ordered;
            init.negotiated = params.negotiated;
            init.maxRetransmits = params.maxRetransmits;
            init.maxRetransmitTimeMs = params.maxRetransmitTimeMs;
            init.id = params.id;
            init.protocol = params.protocol;
            dataChannel = peerConnection.createDataChannel("ApprtcDemo data", init);
            // createDataChannel can return null; then no observer is registered and sendData sends
            // nothing.
            if (dataChannel != null) {
                dataChannel.registerObserver(new DataChannelObserver());
            }
        }
        // With audio on, one local audio track is created from a source with empty constraints and
        // added under a single stream id.
        if (settings.audioEnabled) {
            localAudioTrack = factory.createAudioTrack("ARDAMSa0",
                    factory.createAudioSource(new MediaConstraints()));
            peerConnection.addTrack(localAudioTrack, Collections.singletonList("ARDAMS"));
        }
    }

    public void createOffer() {
        if (peerConnection != null && !isError) {
            isInitiator = true;
            // The initiator flag is set before the offer is created, so onSetSuccess sends the
            // offer once it is set locally.
            peerConnection.createOffer(sdpObserver, new MediaConstraints());
        }
    }

    public void setRemoteDescription(SessionDescription sdp) {
        if (peerConnection == null || isError || sdp == null) {
            return;
        }
        // Setting the remote description leads to onSetSuccess, which either answers it or drains
        // the candidates, depending on isInitiator.
        peerConnection.setRemoteDescription(sdpObserver, sdp);
    }

    public void addRemoteIceCandidate(IceCandidate candidate) {
        if (peerConnection == null || isError || candidate == null) {
            return;
        }
        // The check and the add share a lock with drainCandidates, so a candidate is either queued
        // before the drain takes the list or added directly after it; none falls between the two.
        synchronized (this) {
            if (queuedRemoteCandidates != null) {
                queuedRemoteCandidates.add(candidate);
                return;
            }
        }
        peerConnection.addIceCandidate(candidate);
    }

    public void removeRemoteIceCandidates(IceCandidate[] candidates) {
        if (peerConnection == null || isError || candidates == null) {
            return;
        }
        // Queued candidates are added before the removal, so a removal never refers to a candidate
        // still waiting in the queue.
        drainCandidates();
        peerConnection.removeIceCandidates(candidates);
    }

    /** Sends binary data over the data channel; reliable is the channel's setting, not per call. */
    public void sendData(byte[] data, boolean reliable) {
        // Data is sent only while the channel is OPEN, otherwise it is dropped, and the buffer is
        // always marked binary.
        if (dataChannel != null && dataChannel.state() == DataChannel.State.OPEN) {
            dataChannel.send(new DataChannel.Buffer(ByteBuffer.wrap(data), true));
        }
    }

    public void setAudioEnabled(boolean enable) {
        if (localAudioTrack != null) {
            localAudioTrack.setEnabled(enable);
        }
    }

    /** Turns the remote video on or off; fps is the frame rate wanted while it is on. */
    public void updateVideoSource(boolean enable, int fps) {
        // Each remote track is switched on or off and keeps its sinks either way.
        for (VideoTrack track : remoteVideoTracks) {
            track.setEnabled(enable);
        }
    }

    public void stopVideoSource() {
        // Turns the remote video off, then tells the events it stopped.
        updateVideoSource(false, 0);
        events.onVideoStopped();
    }

    public void close() {
        // The data channel, the peer connection and the factory are disposed in that order, each
        // only if present, so a second close disposes nothing but still raises
        // onPeerConnectionClosed.
        if (dataChannel != null) {
            dataChannel.dispose();
            dataChannel = null;
        }
        if (peerConnection != null) {
            peerConnection.dispose();
            peerConnection = null;
        }
        localAudioTrack = null;
        remoteVideoTracks.clear();
        if (factory != null) {
            factory.dispose();
            factory = null;
        }
        events.onPeerConnectionClosed();
    }

    private void drainCandidates() {
        List<IceCandidate> queued;
        synchronized (this) {
            // The list is taken and the field nulled under the lock, so later candidates skip the
            // queue and go straight to addIceCandidate; a second drain finds null and adds
            // nothing.
            queued = queuedRemoteCandidates;
            queuedRemoteCandidates = null;
        }
        if (queued != null) {
            for (IceCandidate candidate : queued) {
                peerConnection.addIceCandidate(candidate);
            }
        }
    }

    private void reportError(String description) {
        // Only the first error reaches onPeerConnectionError; later ones are dropped.
        if (!isError) {
            isError = true;
            events.onPeerConnectionError(description);
        }
    }

    private void addRemoteStream(MediaStream stream) {
        // Every remote sink is attached to each video track of the stream; for example, two tracks
        // and one sink give two addSink calls.
        for (VideoTrack track : stream.videoTracks) {
            remoteVideoTracks.add(track);
            for (VideoSink sink : remoteSinks) {
                track.addSink(sink);
            }
        }
        // onStreamStarted comes for any stream, but onVideoStarted only when the stream has at
        // least one video track.
        events.onStreamStarted();
        if (!stream.videoTracks.isEmpty()) {
            events.onVideoStarted();
        }
    }

    private final PeerConnection.Observer pcObserver = new PeerConnection.Observer() {
        @Override
        public void onSignalingChange(PeerConnection.SignalingState newState) {
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
            // Only CONNECTED and FAILED are acted on; other ICE states are ignored.
            if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                events.onConnected();
            } else if (newState == PeerConnection.IceConnectionState.FAILED) {
                reportError("ICE connection failed.");
            }
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            // Local candidates go to the events for signalling at once; only remote candidates are
            // queued.
            events.onIceCandidate(candidate);
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {
            events.onIceCandidatesRemoved(candidates);
        }

        @Override
        public void onAddStream(MediaStream stream) {
            addRemoteStream(stream);
        }

        @Override
        public void onRemoveStream(MediaStream stream) {
            // The stream's tracks leave the list, but their sinks stay attached.
            remoteVideoTracks.removeAll(stream.videoTracks);
            events.onVideoStopped();
        }

        @Override
        public void onDataChannel(DataChannel channel) {
            // A channel opened by the remote gets the same observer, so its messages also reach
            // onSwitchMessage; it is not stored, so sendData never uses it.
            channel.registerObserver(new DataChannelObserver());
        }

        @Override
        public void onRenegotiationNeeded() {
        }

        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }
    };

    private class DataChannelObserver implements DataChannel.Observer {
        @Override
        public void onBufferedAmountChange(long previousAmount) {
        }

        @Override
        public void onStateChange() {
        }

        @Override
        public void onMessage(DataChannel.Buffer buffer) {
            ByteBuffer data = buffer.data;
            // The buffer's remaining bytes are copied and decoded as UTF-8, whatever its binary
            // flag says.
            byte[] bytes = new byte[data.remaining()];
            data.get(bytes);
            events.onSwitchMessage(new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private final SdpObserver sdpObserver = new SdpObserver() {
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
            // localSdp is never reset, so each client can create only one description.
            if (localSdp != null) {
                reportError("Multiple SDP create.");
                return;
            }
            localSdp = sdp;
            if (peerConnection != null && !isError) {
                // Setting the description locally triggers onSetSuccess, which decides the next
                // step.
                peerConnection.setLocalDescription(sdpObserver, sdp);
            }
        }

        @Override
        public void onSetSuccess() {
            if (peerConnection == null || isError) {
                return;
            }
            if (isInitiator) {
                // Offer set locally: send it; once the answer is set, queued candidates go in.
                if (peerConnection.getRemoteDescription() == null) {
                    events.onLocalDescription(localSdp);
                } else {
                    drainCandidates();
                }
            } else if (peerConnection.getLocalDescription() != null) {
                // Answer flow: the remote offer is set while no local description exists, so
                // createAnswer runs; its success sets the answer locally, and this branch then
                // sends the answer and drains the queued candidates.
                events.onLocalDescription(localSdp);
                drainCandidates();
            } else {
                // Remote offer set: answer it.
                peerConnection.createAnswer(sdpObserver, new MediaConstraints());
            }
        }

        @Override
        public void onCreateFailure(String error) {
            // Create and set failures both end negotiation through reportError, which reports only
            // the first of them.
            reportError("createSDP error: " + error);
        }

        @Override
        public void onSetFailure(String error) {
            reportError("setSDP error: " + error);
        }
    };
}
