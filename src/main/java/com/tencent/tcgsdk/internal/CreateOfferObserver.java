/*
 * Takes the offer produced by the peer connection, adds stereo=1 to the first fmtp line for
 * payload 111, and applies the result as the local description. The result of that apply step
 * reaches the client's listener under the PeerConnectionClient.class lock: onLocalDescriptionSet
 * on success and onLocalDescriptionFailed on either failure. This observer's own set and failure
 * callbacks only log.
 */
package com.tencent.tcgsdk.internal;

import static com.tencent.tcgsdk.internal.PeerConnectionClient.TAG;

import androidx.annotation.NonNull;

import com.tencent.tcgsdk.TLog;

import org.twebrtc.SdpObserver;
import org.twebrtc.SessionDescription;

/**
 * 本地SDP监听器.
 * @internal
 */
final class CreateOfferObserver implements SdpObserver {
    final PeerConnectionClient client;
    CreateOfferObserver(PeerConnectionClient client) {
        this.client = client;
    }

    @Override
    public final void onCreateSuccess(@NonNull SessionDescription sessionDescription) {
        SessionDescription s = sessionDescription;
        String sdp = s.description;
        // Turn on stereo for payload type 111 in the SDP.
        String[] strings = sdp.split("\r\n");
        for (int i = 0; i < strings.length; i++) {
            // Only the first matching line changes; e.g. "a=fmtp:111 minptime=10;useinbandfec=1"
            // becomes "a=fmtp:111 minptime=10;useinbandfec=1;stereo=1". With no match, the SDP
            // goes on unchanged except that every line ends in CRLF.
            if (strings[i].contains("a=fmtp:111")) {
                strings[i] += ";stereo=1";
                break;
            }
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < strings.length; i++) {
            builder.append(strings[i]);
            builder.append("\r\n");
        }
        // Keeps the original type; the parameter now names the rewritten description.
        sessionDescription = new SessionDescription(s.type, builder.toString());
        TLog.i(true, TAG, "createOffer.onCreateSuccess->" + sessionDescription.description);
        // client.peerConnection must be non-null here; the inner observer reports the outcome of
        // applying the offer to the listener.
        client.peerConnection.setLocalDescription(new SdpObserver() {

            @Override
            public final void onCreateSuccess(SessionDescription sessionDescription) {
                TLog.i(true, TAG, "create local description success.");
            }

            @Override
            public final void onSetSuccess() {
                TLog.i(true, TAG, "set local description success.");
                synchronized (PeerConnectionClient.class) {
                    if (client.listener != null) {
                        client.listener.onLocalDescriptionSet();
                    }
                }
            }

            @Override
            public final void onCreateFailure(String s) {
                TLog.i(true, TAG, "on create local description failure:" + s);
                synchronized (PeerConnectionClient.class) {
                    if (client.listener != null) {
                        client.listener.onLocalDescriptionFailed();
                    }
                }
            }

            @Override
            public final void onSetFailure(String s) {
                TLog.e(true, TAG, "on set local description failure:" + s);
                synchronized (PeerConnectionClient.class) {
                    if (client.listener != null) {
                        client.listener.onLocalDescriptionFailed();
                    }
                }
            }
        }, sessionDescription);
    }

    @Override
    public final void onCreateFailure(String s) {
        TLog.i(true, TAG, "on create local offer failure:" + s);
    }

    @Override
    public final void onSetSuccess() {
        TLog.i(true, TAG, "on set local offer success.");
    }

    @Override
    public final void onSetFailure(String s) {
        TLog.e(TAG, "on set local offer failure:" + s);
    }
}
