// Stand-in for WebRTC's RtpTransceiver (org.webrtc): one negotiated media section.
package org.webrtc;

public class RtpTransceiver {
    private final String mid;
    private final RtpReceiver receiver;

    RtpTransceiver(String mid, RtpReceiver receiver) {
        this.mid = mid;
        this.receiver = receiver;
    }

    public String getMid() {
        return mid;
    }

    public RtpReceiver getReceiver() {
        return receiver;
    }

    public MediaStreamTrack.MediaType getMediaType() {
        return MediaStreamTrack.VIDEO_TRACK_KIND.equals(receiver.track().kind())
                ? MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO : MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO;
    }

    @Override
    public String toString() {
        return "RtpTransceiver[" + mid + "]";
    }
}
