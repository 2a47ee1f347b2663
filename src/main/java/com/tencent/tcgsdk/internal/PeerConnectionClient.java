/*
 * Wraps one peer connection together with its factory, media sources and data channels, and sends
 * its callbacks to a single PeerConnectionListener. The observers in this package, and this
 * class's own SEI and data channel callbacks, read the listener under the
 * PeerConnectionClient.class lock that setListener also takes. They skip delivery when the
 * listener is null. The closed flag and a null peerConnection each make data channel creation,
 * incoming message delivery and sending return early. Sends look up a channel by label in
 * dataChannels and go out only while that channel is OPEN.
 */
package com.tencent.tcgsdk.internal;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tcgsdk.TLog;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.twebrtc.AudioSource;
import org.twebrtc.AudioTrack;
import org.twebrtc.CameraEnumerator;
import org.twebrtc.CameraVideoCapturer;
import org.twebrtc.DataChannel;
import org.twebrtc.EglBase;
import org.twebrtc.Loggable;
import org.twebrtc.Logging;
import org.twebrtc.MediaStream;
import org.twebrtc.PeerConnection;
import org.twebrtc.PeerConnectionFactory;
import org.twebrtc.RtpReceiver;
import org.twebrtc.SurfaceTextureHelper;
import org.twebrtc.VideoCapturer;
import org.twebrtc.VideoObserver;
import org.twebrtc.VideoSource;

/**
 * 封装PeerConnection常用操作.
 * @internal
 */
public class PeerConnectionClient implements VideoObserver {

    static final String TAG = "[PeerConnectionClient]";
    @Nullable
    PeerConnectionFactory factory;

    @Nullable
    VideoCapturer videoCapturer;

    @Nullable
    VideoSource videoSource;

    @Nullable
    AudioSource audioSource;

    @Nullable
    AudioTrack audioTrack;

    @Nullable
    SurfaceTextureHelper surfaceTextureHelper;

    @Nullable
    PeerConnection peerConnection;
    String sdpCache;
    /**
     * Channels by label; sendBinary looks up its key here, and a label missing from this map makes
     * the send fail.
     */
    final HashMap<String, DataChannel> dataChannels = new HashMap<String, DataChannel>();
    /**
     * Both written by setListener and read by every forwarding callback under the
     * PeerConnectionClient.class lock.
     */
    PeerConnectionListener listener;
    final Context context;
    @Nullable
    EglBase eglBase;
    final boolean enableVideo;
    final boolean enableAudio;
    final boolean enableStats;
    final boolean enableDtls;
    final boolean enableDataChannel;
    final boolean enableRtpData;
    int sessionState = -1;

    /**
     * Routes native WebRTC log lines into TLog and prefixes their tag, e.g. tag "PeerConnection"
     * is logged as "[_WebRTC]PeerConnection"; INFO and NONE both go to debug level.
     */
    final Loggable webrtcLogger = new Loggable() {


        @Override
        public void onLogMessage(String msg, @NonNull Logging.Severity severity, String tag) {
            String className = "[_WebRTC]" + tag;
            switch (severity) {
                case LS_VERBOSE:
                    TLog.v(className, msg);
                    break;
                case LS_INFO:
                case LS_NONE:
                    TLog.d(className, msg);
                    break;
                case LS_WARNING:
                    TLog.w(className, msg);
                    break;
                case LS_ERROR:
                    TLog.e(className, msg);
                    break;
                default:
                    TLog.e(TAG, String.format(Locale.ENGLISH,
                            "severity:%s for onLogMessage is no exits.", severity));
                    break;
            }
        }
    };
    /**
     * Passes received SEI data unchanged to the listener under the shared lock; the data is
     * dropped while no listener is set.
     */
    @Override
    public void onSEIReceived(ByteBuffer byteBuffer) {
        synchronized (PeerConnectionClient.class) {
            if (listener != null) {
                listener.onSei(byteBuffer);
            }
        }
    }

    /**
     * Callbacks that the client and its observers deliver; the per-label message methods used for
     * data channels are inherited from PeerEventHandler.
     */
    public interface PeerConnectionListener extends PeerEventHandler {

        void onError(String desc);

        void onLocalDescriptionFailed();

        void onOfferReady();

        void onReady();

        void onIceConnectionChanged(
                PeerConnection.IceConnectionState iceConnectionState);

        void onConnectionStateChanged(
                PeerConnection.PeerConnectionState peerConnectionState);

        void onTrackAdded(RtpReceiver receiver, MediaStream[] mediaStreams);

        void onRemoteStreamRemoved(MediaStream stream);

        void onLocalDescriptionSet();

        void onSei(ByteBuffer byteBuffer);
    }


    /**
     * Set false at construction; once it is true, data channel creation, sending and incoming
     * message delivery all stop.
     */
    @NonNull
    AtomicBoolean closed = new AtomicBoolean(false);

    public PeerConnectionClient(Context context, EglBase eglBase, boolean enableVideo, boolean enableDtls,
                                boolean enableDataChannel, boolean enableStats, boolean enableAudio, boolean enableRtpData) {

        this.enableVideo = enableVideo;
        this.context = context;
        this.eglBase = eglBase;
        this.enableAudio = enableAudio;
        this.enableDtls = enableDtls;
        this.enableDataChannel = enableDataChannel;
        this.enableStats = enableStats;
        this.enableRtpData = enableRtpData;
        TLog.d(TAG, "inti PeerConnectionClient");
        this.closed.set(false);
    }

    /**
     * Returns null when closed or before peerConnection exists. The returned channel is not put
     * into dataChannels here, so sendBinary can only use its label after it is registered there.
     */
    @Nullable
    final DataChannel createDataChannel(@NonNull String label, @Nullable final DataChannelStateListener stateListener) {
        if (closed.get()) {
            TLog.e(TAG, "createDataChannel failed, peerConnection is closed.");
            return null;
        }
        if (peerConnection == null) {
            TLog.e(TAG, "createDataChannel failed, peerConnection is null");
            return null;
        }
        DataChannel.Init dataChannelInit = new DataChannel.Init();
        // Ordered delivery with maxRetransmits 0: messages arrive in order and lost ones are not
        // resent.
        dataChannelInit.ordered = true;
        dataChannelInit.maxRetransmits = 0;
        final DataChannel dataChannel = peerConnection.createDataChannel(label, dataChannelInit);
        if (dataChannel != null) {
            dataChannel.registerObserver(new DataChannel.Observer() {
                @Override
                public void onBufferedAmountChange(long l) {
                }

                @Override
                public void onStateChange() {
                    // state() can throw IllegalStateException once the channel is disposed; the
                    // listener is then told CLOSED instead.
                    try {
                        TLog.i(true, TAG, label + ".onStateChange " + dataChannel.state());
                        notifyState(dataChannel.state());
                    } catch (IllegalStateException e) {
                        TLog.i(true, TAG, label + " DataChannel has been disposed.");
                        notifyState(DataChannel.State.CLOSED);
                    }
                }

                private void notifyState(DataChannel.State state) {
                    if (stateListener != null) {
                        stateListener.onDataChannelState(state);
                    }
                }

                @Override
                public void onMessage(@NonNull DataChannel.Buffer buffer) {
                    // Any exception from decoding or from a listener callback is caught and
                    // logged, so none leaves onMessage.
                    try {
                        Charset charset = Charset.forName("utf-8");
                        if (closed.get()) {
                            TLog.w(TAG, "onDataChannelMessage tag:" + label +
                                    " data:" + charset.decode(buffer.data).toString() + " failed, PeerConnection is closed.");
                            return;
                        }
                        if (peerConnection == null) {
                            TLog.w(TAG, "onDataChannelMessage tag:" + label +
                                    " data:" + charset.decode(buffer.data).toString() + " failed, pc is null.");
                            return;
                        }
                        synchronized (PeerConnectionClient.class) {
                            if (listener == null) {
                                return;
                            }
                            // Dispatch the message by the channel label.
                            if (label.equals("hb")) {
                                listener.onHbMessage(charset.decode(buffer.data).toString());
                            } else if (label.equals("km")) {
                                listener.onKmMessage(charset.decode(buffer.data).toString());
                            } else if (label.equals("ack")) {
                                listener.onAckMessage(charset.decode(buffer.data).toString());
                            } else if (label.equals("cd")) {
                                listener.onCdMessage(charset.decode(buffer.data).toString());
                            } else if (label.equals("sv")) {
                                listener.onSvMessage(charset.decode(buffer.data).toString());
                            } else {
                                listener.onChannelMessage(label, buffer);
                            }
                        }
                    } catch (Exception e) {
                        TLog.e(true, TAG, "exception:" + e.getMessage() + " stack trace:" + Log.getStackTraceString(e));
                    }
                }
            });
        }
        // Covers a channel that is already OPEN when its observer is registered, so the listener
        // still hears OPEN; any other starting state is left to onStateChange.
        if (stateListener != null && dataChannel != null) {
            if (dataChannel.state() == DataChannel.State.OPEN) {
                TLog.i(true, TAG, label + " is OPEN");
                stateListener.onDataChannelState(DataChannel.State.OPEN);
            }
        }
        return dataChannel;
    }

    /**
     * Tries front-facing cameras first, then the rest, and returns the first capturer the
     * enumerator actually creates; e.g. with "0" (back) and "1" (front) it returns the capturer
     * for "1". Returns null for an empty list or when every creation returns null.
     */
    @Nullable
    static VideoCapturer createCameraCapturer(@NonNull CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();
        String deviceName;
        // First, try to find front facing camera
        for (int i = 0; i < deviceNames.length; i++) {
            deviceName = deviceNames[i];
            if (enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        // Front facing camera not found, try something else
        for (int i = 0; i < deviceNames.length; i++) {
            deviceName = deviceNames[i];
            if (!enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }
        return null;
    }


    /**
     * Takes the same class-level lock as the forwarding callbacks, so a new listener, or null to
     * stop delivery, applies to every callback that starts after this returns.
     */
    public final void setListener(PeerConnectionListener listener) {
        synchronized (PeerConnectionClient.class) {
            this.listener = listener;
        }
    }

    /**
     * Encodes data as UTF-8 and delegates to sendBinary; the key comes first here but last in
     * sendBinary.
     */
    public final boolean sendText(String key, @NonNull String data) {
        return sendBinary(ByteBuffer.wrap(data.getBytes(Charset.forName("UTF-8"))), key);
    }

    /**
     * Returns false when closed, without a peer connection, with no channel under key, or when
     * that channel is not OPEN; otherwise returns what DataChannel.send reports. The Buffer is
     * built with binary set to false.
     */
    public final boolean sendBinary(@NonNull ByteBuffer data, String key) {
        if (closed.get()) {
            TLog.w(TAG, key + " send failed(closed).");
            return false;
        }
        if (peerConnection == null) {
            TLog.w(TAG, key + " send failed(null).");
            return false;
        }
        DataChannel dataChannel = dataChannels.get(key);
        if (dataChannel != null) {
            if (dataChannel.state().equals(DataChannel.State.OPEN)) {
                return dataChannel.send(new DataChannel.Buffer(data, false));
            } else {
                TLog.w(TAG, "channel " + key + " state->" + dataChannel.state());
                return false;
            }
        } else {
            TLog.w(TAG, "DataChannel for label:" + key + " is not exites.");
            return false;
        }
    }

    public interface DataChannelStateListener {
        void onDataChannelState(DataChannel.State state);
    }
}
