/*
 * Receives PeerConnection events on behalf of a PeerConnectionClient. Most events are only logged.
 * ICE connection state, overall connection state, added tracks and removed streams are passed on
 * to the client's listener. Each hand-off takes the PeerConnectionClient.class lock, the same lock
 * setListener takes, and is skipped while no listener is set. For each new transceiver it also
 * attaches a receiver observer that logs the first packet received, along with the transceiver's
 * mid.
 */
package com.tencent.tcgsdk.internal;

import static com.tencent.tcgsdk.internal.PeerConnectionClient.TAG;

import androidx.annotation.NonNull;

import com.tencent.tcgsdk.TLog;

import java.util.Arrays;

import org.twebrtc.DataChannel;
import org.twebrtc.IceCandidate;
import org.twebrtc.MediaStream;
import org.twebrtc.MediaStreamTrack;
import org.twebrtc.PeerConnection;
import org.twebrtc.RtpReceiver;
import org.twebrtc.RtpTransceiver;

/**
 * PeerConnection监听器.
 * @internal
 */
final class ConnectionObserver implements PeerConnection.Observer  {

    /**
     * Owner whose listener field receives the forwarded events; it is read again at each callback,
     * so a listener set later through setListener is still reached.
     */
    final PeerConnectionClient client;

    ConnectionObserver(PeerConnectionClient client) {
        this.client = client;
    }

    @Override
    public final void onSignalingChange(PeerConnection.SignalingState signalingState) {
        TLog.i(true, TAG, "createPeerConnection.onSignalingChange->" + signalingState);
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        TLog.i(true, TAG, "createPeerConnection.onIceConnectionChange->" + iceConnectionState);
        // The lock lets the null check and the call see the same listener even if setListener
        // replaces or clears it at the same moment.
        synchronized (PeerConnectionClient.class) {
            if (client.listener != null) {
                client.listener.onIceConnectionChanged(iceConnectionState);
            }
        }
    }

    @Override
    public final void onIceConnectionReceivingChange(boolean b) {
        TLog.i(true, TAG, "createPeerConnection.onIceConnectionReceivingChange->" + b);
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        TLog.i(true, TAG, "createPeerConnection.onIceGatheringChange->" + iceGatheringState);
    }

    @Override
    public final void onIceCandidate(IceCandidate iceCandidate) {
        TLog.i(true, TAG, "createPeerConnection.onIceCandidate->" + iceCandidate);
    }

    @Override
    public final void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        // Arrays.toString writes out each removed candidate in full, and writes a null array as
        // "null".
        TLog.i(true, TAG, "createPeerConnection.onIceCandidatesRemoved->iceCandidates" +
                ".size:" + Arrays.toString(iceCandidates));
    }

    @Override
    public final void onAddStream(@NonNull MediaStream mediaStream) {
        TLog.i(true, TAG, "onAddStream->" + mediaStream.videoTracks + " " + mediaStream.audioTracks);
    }

    @Override
    public final void onRemoveStream(MediaStream mediaStream) {
        TLog.i(true, TAG, "createPeerConnection.onRemoveStream->" + mediaStream);
        synchronized (PeerConnectionClient.class) {
            if (client.listener != null) {
                client.listener.onRemoteStreamRemoved(mediaStream);
            }
        }
    }

    @Override
    public final void onDataChannel(DataChannel dataChannel) {
        TLog.i(true, TAG, "createPeerConnection.onDataChannel->" + dataChannel);
    }

    @Override
    public final void onRenegotiationNeeded() {
        TLog.i(true, TAG, "createPeerConnection.onRenegotiationNeeded");
    }

    @Override
    public final void onAddTrack(@NonNull RtpReceiver rtpReceiver, @NonNull MediaStream[] mediaStreams) {
        // The receiver must already carry a track, since kind() and id() are called on it with no
        // null check.
        MediaStreamTrack track = rtpReceiver.track();
        TLog.i(true, TAG, "onAddTrack->" + rtpReceiver
                + " kind:" + track.kind() + " id:" + track.id() +
                "\nstreams size->" + mediaStreams.length);
        // The receiver and all of its streams go to the listener together, under the same lock as
        // the other forwarded events.
        synchronized (PeerConnectionClient.class) {
            if (client.listener != null) {
                client.listener.onTrackAdded(rtpReceiver, mediaStreams);
            }
        }
    }

    @Override
    public final void onTrack(@NonNull final RtpTransceiver rtpTransceiver) {
        TLog.i(true, TAG, "createPeerConnection.onTrack->" + rtpTransceiver);
        // This observer only logs, so the first packet of each media type is visible in the log
        // but is not reported to the listener.
        rtpTransceiver.getReceiver().SetObserver(new RtpReceiver.Observer() {
            @Override
            public final void onFirstPacketReceived(MediaStreamTrack.MediaType mediaType) {
                TLog.i(true, TAG, "createPeerConnection.onFirstPacketReceived->" + mediaType + " " + rtpTransceiver.getMid());
            }
        });
    }

    @Override
    public final void onConnectionChange(PeerConnection.PeerConnectionState newState) {
        TLog.i(true, TAG, "createPeerConnection.onConnectionChange->" + newState);
        // Overall connection state reaches the listener the same way ICE state does.
        synchronized (PeerConnectionClient.class) {
            if (client.listener != null) {
                client.listener.onConnectionStateChanged(newState);
            }
        }
    }
}
