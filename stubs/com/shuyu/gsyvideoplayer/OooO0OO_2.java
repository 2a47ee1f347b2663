// Stand-in for GSYVideoPlayer's video manager under its obfuscated name (library not served): Oooo0() releases all videos.
package com.shuyu.gsyvideoplayer;

public final class OooO0OO_2 {
    private OooO0OO_2() {
    }

    public static void Oooo0() {
        GSYVideoManager.Oooo0();
    }
}
