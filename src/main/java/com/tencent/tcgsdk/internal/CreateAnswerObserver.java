/*
 * Handles the outcome of creating an SDP answer by logging it only: successes at info level and
 * create or set failures at error level, with nothing passed to the client's listener.
 */
package com.tencent.tcgsdk.internal;

import static com.tencent.tcgsdk.internal.PeerConnectionClient.TAG;

import com.tencent.tcgsdk.TLog;

import org.twebrtc.SdpObserver;
import org.twebrtc.SessionDescription;

final class CreateAnswerObserver implements SdpObserver  {

    /**
     * Stored client; none of the callbacks here read it.
     */
    final PeerConnectionClient client;

    CreateAnswerObserver(PeerConnectionClient client) {
        this.client = client;
    }

    @Override
    public final void onCreateSuccess(SessionDescription answerSDP) {
        TLog.i(true, TAG, "createAnswer.onCreateSuccess");
    }

    @Override
    public final void onSetSuccess() {
        TLog.i(true, TAG, "createAnswer.onSetSuccess");
    }

    @Override
    public final void onCreateFailure(String s) {
        TLog.e(true, TAG, "createAnswer.onCreateFailure:" + s);

    }

    @Override
    public final void onSetFailure(String s) {
        TLog.e(true, TAG, "createAnswer.onSetFailure:" + s);

    }
}
