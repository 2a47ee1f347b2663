// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (library not served; a video player is a device): holds the url and the play state, draws no video.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.Map;

/**
 * A player view with its cover, title, back and full-screen buttons. startPlayLogic() plays the
 * url at once (nothing is decoded) and tells the callback; pause, resume and release move the
 * state. The touch, orientation, full-screen and audio-focus options only shape a real picture,
 * so they are accepted and change nothing here.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private final FrameLayout mThumbImageViewLayout;
    private final TextView mTitleTextView;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private View mThumbImageView;
    private VideoAllCallBack mVideoAllCallBack;
    private String mUrl;
    private int mCurrentState = CURRENT_STATE_NORMAL;
    private boolean mLooping;
    private boolean mReleaseWhenLossAudio = true;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitleTextView = new TextView(context);
        addView(mTitleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        mBackButton = new ImageView(context);
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mFullscreenButton = new ImageView(context);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitleTextView.setText(title);
        mCurrentState = CURRENT_STATE_NORMAL;
        return true;
    }

    /** As setUp, for a player that starts only when asked. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, title);
    }

    public void startPlayLogic() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl);
        }
        mCurrentState = CURRENT_STATE_PLAYING;
        mThumbImageViewLayout.setVisibility(GONE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl);
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mCurrentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
        }
    }

    public void release() {
        mCurrentState = CURRENT_STATE_NORMAL;
        mThumbImageViewLayout.setVisibility(VISIBLE);
        GSYVideoManager.releaseAllVideos();
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** The player that shows the video now: this one, since no full-screen copy is made. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return this;
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setNeedOrientationUtils(boolean needOrientationUtils) {
    }

    public void setLockLand(boolean lockLand) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public boolean isReleaseWhenLossAudio() {
        return mReleaseWhenLossAudio;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
    }

    /** The tag and position name this player among others in a list; with one player they change nothing. */
    public void setPlayTag(String playTag) {
    }

    public void setPlayPosition(int playPosition) {
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }
}
