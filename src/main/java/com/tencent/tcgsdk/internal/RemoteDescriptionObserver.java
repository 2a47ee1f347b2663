/*
 * Reacts to applying a remote SDP. When the applied description is an offer, it goes on to create
 * an answer. Any failure message is passed to the client's listener as onError under the shared
 * lock. type is fixed at construction and decides whether an answer follows.
 */
package com.tencent.tcgsdk.internal;

import static com.tencent.tcgsdk.internal.PeerConnectionClient.TAG;

import com.tencent.tcgsdk.TLog;

import java.util.ArrayList;

import org.twebrtc.MediaConstraints;
import org.twebrtc.SdpObserver;
import org.twebrtc.SessionDescription;

/**
 * 远端SDP监听器.
 * @internal
 */
final class RemoteDescriptionObserver implements SdpObserver {
    final PeerConnectionClient client;
    final SessionDescription.Type type;

    RemoteDescriptionObserver(PeerConnectionClient client, SessionDescription.Type type) {
        this.client = client;
        this.type = type;
    }

    @Override
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        TLog.i(true, TAG, "_SDP setRemoteDescription " + type + " success.");
    }

    @Override
    public final void onSetSuccess() {
        TLog.i(true, TAG, "setRemoteDescription.onSetSuccess");
        // Only an OFFER leads on to createAnswer; a remote ANSWER ends here. The answer is
        // requested with voiceActivityDetection as a mandatory constraint, and
        // CreateAnswerObserver handles its outcome.
        if (type == SessionDescription.Type.OFFER) {
            MediaConstraints constraints = new MediaConstraints();
            ArrayList<MediaConstraints.KeyValuePair> votes = new ArrayList<MediaConstraints.KeyValuePair>();
            votes.add(new MediaConstraints.KeyValuePair("voiceActivityDetection", "true"));
            constraints.mandatory.addAll(votes);
            client.peerConnection.createAnswer(new CreateAnswerObserver(client), constraints);
        }
    }

    @Override
    public final void onCreateFailure(String s) {
        TLog.e(true, TAG, "setRemoteDescription.onCreateFailure:" + s);
        synchronized (PeerConnectionClient.class) {
            if (client.listener != null) {
                client.listener.onError(s);
            }
        }
    }

    @Override
    public final void onSetFailure(String s) {
        TLog.e(true, TAG, "setRemoteDescription.onSetFailure:" + s);
        synchronized (PeerConnectionClient.class) {
            if (client.listener != null) {
                client.listener.onError(s);
            }
        }
    }
}
