/*
 * Callback surface for a peer connection's lifecycle: ICE start and candidates, offer, answer and
 * local description creation, room join, stats, connection state and errors. Callbacks tied to a
 * particular connection take a BigInteger connectionId, which lets a listener tell connections
 * apart. State callbacks take no arguments, and each error callback takes only a text description.
 */
package app.rtc;

import java.math.BigInteger;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;

public interface PeerConnectionEvents {

    void  onIceStarted(BigInteger connectionId);

    //断开连接
    void onDisconnected();

    //加入房间
    void onRoomJoined(BigInteger connectionId);

    //rtcReport数据
    void onStatsReport(StatsReport[] report, BigInteger connectionId);

    /**
     * Errors arrive as free-text descriptions, not as codes.
     */
    void onPeerConnectionError(String description);

    void onOfferCreated(BigInteger connectionId);

    void onAnswerCreated(BigInteger connectionId);

    //onIceCandidate
    void onIceCandidate(IceCandidate candidate, BigInteger connectionId);

    //onIceCandidatesRemoved
    void onIceCandidatesRemoved(IceCandidate[] candidate, BigInteger connectionId);

    void onConnected();

    //channel 关闭
    void onChannelClosed();

    //onLocalDescription
    void onLocalDescription(SessionDescription sdp, BigInteger connectionId);

    void onIceServerError(String description);

    //sessionError
    void onSessionError(final String description);



}
