// Stand-in for WebRTC's RtpReceiver (org.webrtc): the receiving end of one remote track.
package org.webrtc;

public class RtpReceiver {
    public interface Observer {
        void onFirstPacketReceived(MediaStreamTrack.MediaType mediaType);
    }

    private final MediaStreamTrack track;
    private Observer observer;

    RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }

    public String id() {
        return track.id();
    }

    public void SetObserver(Observer observer) {
        this.observer = observer;
    }

    void firstPacket() {
        Observer o = observer;
        if (o != null) {
            o.onFirstPacketReceived(MediaStreamTrack.VIDEO_TRACK_KIND.equals(track.kind())
                    ? MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO : MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO);
        }
    }

    @Override
    public String toString() {
        return "RtpReceiver[" + track.kind() + ":" + track.id() + "]";
    }
}
