// Stand-in for GSYVideoPlayer's VideoAllCallBack (library not served): what a player reports of its playback.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onStartPrepared(String url);

    void onPrepared(String url);
}
