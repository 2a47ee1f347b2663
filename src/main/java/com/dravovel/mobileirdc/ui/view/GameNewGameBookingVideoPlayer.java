package com.dravovel.mobileirdc.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The new-game booking card's video player, with a volume switch over its corner. The switch is
 * hidden until a listener shows it once playback starts; tapping it turns the sound on or off.
 */
public class GameNewGameBookingVideoPlayer extends StandardGSYVideoPlayer {
    private final ImageView volumeSwitchView;
    private boolean volumeSwitch;

    public GameNewGameBookingVideoPlayer(Context context) {
        this(context, null);
    }

    public GameNewGameBookingVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        volumeSwitchView = new ImageView(context);
        volumeSwitchView.setVisibility(GONE);
        volumeSwitchView.setOnClickListener(v -> {
            setVolumeSwitchStatus(!getVolumeSwitchStatus());
            setVolumeSwitch(getVolumeSwitchStatus());
        });
        addView(volumeSwitchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public int getVolumeSwitchStatusVisibility() {
        return volumeSwitchView.getVisibility();
    }

    public void setVolumeSwitchStatusVisibility(int visibility) {
        volumeSwitchView.setVisibility(visibility);
    }

    /** What the switch shows: selected while the sound is on. */
    public boolean getVolumeSwitchStatus() {
        return volumeSwitchView.isSelected();
    }

    public void setVolumeSwitchStatus(boolean on) {
        volumeSwitchView.setSelected(on);
    }

    /** Whether the video plays with sound. */
    public boolean getVolumeSwitch() {
        return volumeSwitch;
    }

    public void setVolumeSwitch(boolean on) {
        volumeSwitch = on;
    }
}
