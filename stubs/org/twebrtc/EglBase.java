// Stand-in for the WebRTC fork's EglBase (org.twebrtc): the shared rendering context, with no GL behind it.
package org.twebrtc;

public class EglBase {
    public interface Context {
        long getNativeEglContext();
    }

    public static final int[] CONFIG_PLAIN = {};
    public static final int[] CONFIG_RGBA = {};

    private final Context context = () -> 0L;
    private boolean released;

    protected EglBase() {
    }

    public static EglBase create() {
        return new EglBase();
    }

    public static EglBase create(Context sharedContext, int[] configAttributes) {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
    }
}
