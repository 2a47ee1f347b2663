// Stand-in for GSYVideoPlayer's GSYVideoType (library not served): how video is scaled in its view.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    private static int sShowType;

    private GSYVideoType() {
    }

    public static void setShowType(int type) {
        sShowType = type;
    }

    public static int getShowType() {
        return sShowType;
    }
}
