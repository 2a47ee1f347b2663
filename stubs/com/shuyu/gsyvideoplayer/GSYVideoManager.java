// Stand-in for GSYVideoPlayer's GSYVideoManager (library not served; a video player is a device): the shared playback slot.
package com.shuyu.gsyvideoplayer;

/** releaseAllVideos() releases all videos, onPause() pauses, onResume(seek) resumes. */
public final class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private int mPlayPosition = -1;
    private String mPlayTag = "";
    private boolean mPaused;

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public static void releaseAllVideos() {
        INSTANCE.mPlayPosition = -1;
        INSTANCE.mPlayTag = "";
        INSTANCE.mPaused = false;
    }

    public static void onPause() {
        INSTANCE.mPaused = true;
    }

    public static void onResume(boolean seek) {
        INSTANCE.mPaused = false;
    }
}
