// Stand-in for WebRTC's PeerConnection (org.webrtc): runs offer/answer against the remote host, reports ICE and connection states, opens data channels.
package org.webrtc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PeerConnection {
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onConnectionChange(PeerConnectionState newState) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        public IceServer(String uri, String username, String password) {
            this(Collections.singletonList(uri), username, password);
        }

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(Collections.singletonList(uri));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        @Override
        public String toString() {
            return urls + " [" + username + ":" + password + "]";
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.PLAN_B;
        public Boolean enableDtlsSrtp;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private final Observer observer;
    private final List<DataChannel> dataChannels = new ArrayList<>();
    private final List<RtpSender> senders = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private PeerConnectionState connectionState = PeerConnectionState.NEW;
    private int nextChannelId;
    private long sessionId = System.nanoTime();

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    public IceConnectionState iceConnectionState() {
        return iceConnectionState;
    }

    public PeerConnectionState connectionState() {
        return connectionState;
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        if (signalingState == SignalingState.CLOSED) return null;
        DataChannel channel = new DataChannel(label, init != null && init.negotiated ? init.id : nextChannelId++);
        dataChannels.add(channel);
        if (connectionState == PeerConnectionState.CONNECTED) channel.setState(DataChannel.State.OPEN);
        return channel;
    }

    /** Sends a local track to the remote host; streamIds name the remote streams that it joins. */
    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        if (signalingState == SignalingState.CLOSED) return null;
        RtpSender sender = new RtpSender(track);
        senders.add(sender);
        return sender;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState == SignalingState.CLOSED) {
            sdpObserver.onCreateFailure("PeerConnection is closed.");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, buildSdp(offeredMedia())));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState != SignalingState.HAVE_REMOTE_OFFER || remoteDescription == null) {
            sdpObserver.onCreateFailure("CreateAnswer called in wrong state: " + signalingState);
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER,
                buildSdp(mediaOf(remoteDescription.description))));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SignalingState next = nextState(sdp.type, true);
        if (next == null) {
            sdpObserver.onSetFailure("Failed to set local " + sdp.type.canonicalForm() + " sdp in state " + signalingState);
            return;
        }
        localDescription = sdp;
        changeSignaling(next);
        sdpObserver.onSetSuccess();
        gatherCandidates();
        connectIfReady();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SignalingState next = nextState(sdp.type, false);
        if (next == null || sdp.description == null || !sdp.description.startsWith("v=0")) {
            sdpObserver.onSetFailure("Failed to set remote " + sdp.type.canonicalForm() + " sdp in state " + signalingState);
            return;
        }
        remoteDescription = sdp;
        changeSignaling(next);
        sdpObserver.onSetSuccess();
        connectIfReady();
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null) return false;
        remoteCandidates.add(candidate);
        return true;
    }

    public boolean removeIceCandidates(IceCandidate[] candidates) {
        return remoteCandidates.removeAll(Arrays.asList(candidates));
    }

    /** Reports what this end knows: the active candidate pair and the bytes sent over data channels. */
    public boolean getStats(StatsObserver statsObserver, MediaStreamTrack track) {
        if (signalingState == SignalingState.CLOSED) return false;
        long bytesSent = 0;
        for (DataChannel channel : dataChannels) {
            for (DataChannel.Buffer buffer : channel.sentMessages()) bytesSent += buffer.data.remaining();
        }
        double now = System.currentTimeMillis();
        StatsReport pair = new StatsReport("Conn-0", "googCandidatePair", now, new StatsReport.Value[]{
                new StatsReport.Value("googActiveConnection", String.valueOf(connectionState == PeerConnectionState.CONNECTED)),
                new StatsReport.Value("googLocalAddress", "127.0.0.1"),
                new StatsReport.Value("bytesSent", String.valueOf(bytesSent))});
        statsObserver.onComplete(new StatsReport[]{pair});
        return true;
    }

    public void close() {
        if (signalingState == SignalingState.CLOSED) return;
        for (DataChannel channel : dataChannels) channel.setState(DataChannel.State.CLOSED);
        changeSignaling(SignalingState.CLOSED);
        iceConnectionState = IceConnectionState.CLOSED;
        observer.onIceConnectionChange(IceConnectionState.CLOSED);
        connectionState = PeerConnectionState.CLOSED;
        observer.onConnectionChange(PeerConnectionState.CLOSED);
    }

    public void dispose() {
        close();
        for (RtpSender sender : senders) sender.track().dispose();
        senders.clear();
        dataChannels.clear();
    }

    private SignalingState nextState(SessionDescription.Type type, boolean local) {
        if (signalingState == SignalingState.CLOSED) return null;
        if (type == SessionDescription.Type.OFFER) {
            if (signalingState != SignalingState.STABLE
                    && signalingState != (local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER)) {
                return null;
            }
            return local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
        }
        if (type == SessionDescription.Type.ANSWER || type == SessionDescription.Type.PRANSWER) {
            SignalingState expected = local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER;
            if (signalingState != expected) return null;
            return type == SessionDescription.Type.ANSWER ? SignalingState.STABLE
                    : (local ? SignalingState.HAVE_LOCAL_PRANSWER : SignalingState.HAVE_REMOTE_PRANSWER);
        }
        return SignalingState.STABLE;
    }

    private void changeSignaling(SignalingState next) {
        if (next == signalingState) return;
        signalingState = next;
        observer.onSignalingChange(next);
    }

    private void gatherCandidates() {
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        List<String> media = mediaOf(localDescription.description);
        for (int i = 0; i < media.size(); i++) {
            observer.onIceCandidate(new IceCandidate(String.valueOf(i), i,
                    "candidate:1 1 udp 2122260223 127.0.0.1 " + (50000 + i) + " typ host"));
        }
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    private void connectIfReady() {
        if (signalingState != SignalingState.STABLE || localDescription == null || remoteDescription == null
                || connectionState == PeerConnectionState.CONNECTED) {
            return;
        }
        iceConnectionState = IceConnectionState.CHECKING;
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        connectionState = PeerConnectionState.CONNECTING;
        observer.onConnectionChange(PeerConnectionState.CONNECTING);
        iceConnectionState = IceConnectionState.CONNECTED;
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onIceConnectionReceivingChange(true);
        connectionState = PeerConnectionState.CONNECTED;
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
        List<String> media = mediaOf(remoteDescription.description);
        MediaStream remote = new MediaStream("remote-" + sessionId);
        List<RtpTransceiver> transceivers = new ArrayList<>();
        for (int i = 0; i < media.size(); i++) {
            MediaStreamTrack track;
            if ("video".equals(media.get(i))) {
                VideoTrack video = new VideoTrack("video-" + i);
                remote.addTrack(video);
                track = video;
            } else if ("audio".equals(media.get(i))) {
                AudioTrack audio = new AudioTrack("audio-" + i);
                remote.addTrack(audio);
                track = audio;
            } else {
                continue;
            }
            transceivers.add(new RtpTransceiver(String.valueOf(i), new RtpReceiver(track)));
        }
        if (!transceivers.isEmpty()) {
            observer.onAddStream(remote);
            for (RtpTransceiver transceiver : transceivers) {
                observer.onAddTrack(transceiver.getReceiver(), new MediaStream[]{remote});
                observer.onTrack(transceiver);
                transceiver.getReceiver().firstPacket();
                // The machine's screen (the 1920x1080 the app asks for) comes as the track's first frame.
                if (transceiver.getReceiver().track() instanceof VideoTrack) {
                    ((VideoTrack) transceiver.getReceiver().track()).deliverFrame(new VideoFrame(1920, 1080, 0, System.nanoTime()));
                }
            }
        }
        for (DataChannel channel : new ArrayList<>(dataChannels)) channel.setState(DataChannel.State.OPEN);
    }

    /** An offer always receives the remote host's audio and video, plus data when a channel exists. */
    private List<String> offeredMedia() {
        List<String> media = new ArrayList<>(Arrays.asList("audio", "video"));
        if (!dataChannels.isEmpty()) media.add("application");
        return media;
    }

    private static List<String> mediaOf(String sdp) {
        List<String> media = new ArrayList<>();
        for (String line : sdp.split("\r\n")) {
            if (line.startsWith("m=")) {
                int space = line.indexOf(' ');
                media.add(line.substring(2, space > 0 ? space : line.length()));
            }
        }
        return media;
    }

    private String buildSdp(List<String> media) {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- ").append(sessionId).append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (int i = 0; i < media.size(); i++) {
            String kind = media.get(i);
            if ("audio".equals(kind)) {
                sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:").append(i)
                        .append("\r\na=rtpmap:111 opus/48000/2\r\na=fmtp:111 minptime=10;useinbandfec=1\r\n");
            } else if ("video".equals(kind)) {
                sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:").append(i).append("\r\na=rtpmap:96 H264/90000\r\n");
            } else {
                sdp.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\na=mid:").append(i).append("\r\n");
            }
        }
        return sdp.toString();
    }
}
