/*
 * Base class that gives every PeerConnectionEvents callback an empty body except onIceCandidate,
 * which stays abstract. A subclass must therefore handle ICE candidates, and it overrides only the
 * other events it cares about. Any event it leaves alone is silently ignored.
 */
package app.rtc;

import java.math.BigInteger;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;

public abstract class PeerConnectionEventsAdapter implements PeerConnectionEvents {

    @Override
    public void onIceStarted(BigInteger connectionId) {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onRoomJoined(BigInteger connectionId) {

    }

    @Override
    public void onIceServerError(String description) {

    }

    @Override
    public void onSessionError(String description) {

    }

    @Override
    public void onStatsReport(StatsReport[] report, BigInteger connectionId) {

    }

    @Override
    public void onOfferCreated(BigInteger connectionId) {

    }

    @Override
    public void onAnswerCreated(BigInteger connectionId) {

    }

    /**
     * Left abstract, so a concrete subclass that omits candidate handling fails to compile instead
     * of silently dropping candidates.
     */
    @Override
    public abstract void onIceCandidate(IceCandidate candidate, BigInteger connectionId);

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidate, BigInteger connectionId) {

    }

    @Override
    public void onLocalDescription(SessionDescription sdp, BigInteger connectionId) {

    }

    @Override
    public void onChannelClosed() {

    }

    @Override
    public void onConnected() {

    }

    /**
     * The empty body swallows connection errors unless a subclass overrides it.
     */
    @Override
    public void onPeerConnectionError(String description) {

    }

}
