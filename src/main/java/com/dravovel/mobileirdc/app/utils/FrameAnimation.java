/*
 * Plays a sequence of drawable resources as the background of an ImageView. Each frame is a
 * runnable posted on that view with postDelayed, and each runnable posts the next frame. The
 * constructor chosen sets the mode: either one interval for every frame or one interval per frame.
 * It also decides whether playback stops after the last frame unless repeat is set, or loops
 * forever with an extra delay before each new round. Playback starts as soon as the object is
 * built. pause only sets a flag that the next posted frame reads; that frame then records its mode
 * and index in pausedMode and pausedFrame so that resume can post it again.
 */
package com.dravovel.mobileirdc.app.utils;

import android.widget.ImageView;

public class FrameAnimation {

    /**
     * 每帧相同间隔，每轮之间有延迟
     */
    private static final int MODE_UNIFORM_DELAY = 2;
    /**
     * 每帧不同间隔，每轮之间有延迟
     */
    private static final int MODE_PER_FRAME_DELAY = 1;
    /**
     * 每帧不同间隔
     */
    private static final int MODE_PER_FRAME = 3;
    /**
     * 每帧相同间隔
     */
    private static final int MODE_UNIFORM = 4;
    /**
     * 帧动画的每帧数组
     */
    private int[] frames;
    /**
     * 图片视图
     */
    private ImageView imageView;

    /**
     * 是否重复播放
     */
    private boolean repeat;

    /**
     * 单帧播放间隔
     */
    private int duration;

    /**
     * 播放状态的监听
     */
    private AnimationListener listener;

    /**
     * 最后一帧的序号
     */
    private int lastIndex;

    /**
     * 单帧播放间隔数组
     */
    private int[] durations;

    /**
     * 每轮之间的延迟
     */
    private int delay;

    /**
     * 是否已经播放一轮
     */
    private boolean cycled;

    /**
     * 是否已经暂停
     */
    private boolean paused;

    /**
     * Both are written by the frame runnable that finds paused set; resume switches on pausedMode
     * and calls the matching play method with pausedFrame.
     */
    private int pausedMode;
    private int pausedFrame;

    /**
     * 构造一个效果为让单帧播放相同的时间间隔的帧动画
     *
     * @param iv        ImageView控件对象
     * @param frameRes  表示动画中每帧的资源ID集合
     * @param duration  表示每帧播放的时间间隔
     * @param isRepeat 是否循环播放
     */
    public FrameAnimation(ImageView iv, int[] frameRes, int duration,
                          boolean isRepeat) {
        this.imageView = iv;
        this.frames = frameRes;
        this.duration = duration;
        // frames must hold at least one resource ID; lastIndex marks where a round ends.
        this.lastIndex = frames.length - 1;
        this.repeat = isRepeat;
        // The first frame appears after one interval, not at once. A listener set from the UI
        // thread right after construction is therefore in place before onStart fires.
        playUniform(0);
    }

    /**
     * 以相同的时间间隔播放指定帧
     *
     * @param frameIndex 帧序号
     */
    private void playUniform(final int frameIndex) {
        // Each call posts exactly one runnable, so only one frame is pending at a time and the
        // view's message queue keeps the chain going.
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (paused) {
                    if (paused) {
                        pausedMode = MODE_UNIFORM;
                        pausedFrame = frameIndex;
                    }
                    return;
                }
                // onStart fires every time frame 0 is shown, so with repeat set it fires again
                // each round, right after the previous round's onRepeat.
                if (frameIndex == 0 && listener != null) {
                    listener.onStart();
                }
                imageView.setBackgroundResource(frames[frameIndex]);
                if (frameIndex == lastIndex) {
                    if (repeat) {
                        if (listener != null) {
                            listener.onRepeat();
                        }
                        playUniform(0);
                    } else {
                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    }
                } else {
                    playUniform(frameIndex + 1);
                }
            }
        }, duration);
    }

    /*
     * AnimationListener:动画监听类
     */
    public interface AnimationListener {
        void onStart();// 开始播放第一帧

        void onRepeat();// 重新开始播放第一帧

        void onAnimationEnd();// 播放完毕最后一帧
    }

    /**
     * 构造一个允许设定不同单帧播放时间间隔的帧动画
     *
     * @param imageView  ImageView控件对象
     * @param frameRes   表示动画中每帧的资源ID集合
     * @param durations  表示每帧播放的时间间隔集合
     * @param isRepeat 是否循环播放
     */
    public FrameAnimation(ImageView imageView, int[] frameRes,
                          int[] durations, boolean isRepeat) {
        this.imageView = imageView;
        this.frames = frameRes;
        // durations needs an entry for every frame index; durations[i] is the wait before frame i
        // is shown.
        this.durations = durations;
        this.lastIndex = frames.length - 1;
        this.repeat = isRepeat;
        playPerFrame(0);
    }

    /**
     * 以每帧各自的时间间隔播放指定帧
     *
     * @param frameIndex 帧序号
     */
    private void playPerFrame(final int frameIndex) {
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (paused) {
                    if (paused) {
                        pausedMode = MODE_PER_FRAME;
                        pausedFrame = frameIndex;
                    }
                    return;
                }
                if (frameIndex == 0 && listener != null) {
                    listener.onStart();
                }
                imageView.setBackgroundResource(frames[frameIndex]);
                if (frameIndex == lastIndex) {
                    if (repeat) {
                        if (listener != null) {
                            listener.onRepeat();
                        }
                        playPerFrame(0);
                    } else {
                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    }
                } else {
                    playPerFrame(frameIndex + 1);
                }
            }
        }, durations[frameIndex]);
    }

    /**
     * 构造一个允许设定每轮之间延迟的循环帧动画，每帧的时间间隔都一致
     *
     * @param imageView  ImageView控件对象
     * @param frameRess  表示动画中每帧的资源ID集合
     * @param duration   表示每帧播放的时间间隔
     * @param delay 指定之后每轮动画播放的延迟
     */
    public FrameAnimation(ImageView imageView, int[] frameRess, int duration,
                          int delay) {
        this.imageView = imageView;
        this.frames = frameRess;
        this.duration = duration;
        // The delay modes have no repeat flag and loop until paused. delay applies only before
        // frame 0 of the second and later rounds.
        this.delay = delay;
        this.lastIndex = frames.length - 1;
        playUniformDelay(0);
    }

    /**
     * 构造一个允许设定每轮之间延迟的循环帧动画，每个单帧播放时间不一致
     *
     * @param imageView  ImageView控件对象
     * @param frameRess  表示动画中每帧的资源ID集合
     * @param durations  表示每帧播放的时间间隔集合
     * @param delay 指定之后每轮动画播放的延迟
     */
    public FrameAnimation(ImageView imageView, int[] frameRess,
                          int[] durations, int delay) {
        this.imageView = imageView;
        this.frames = frameRess;
        this.durations = durations;
        this.delay = delay;
        this.lastIndex = frames.length - 1;
        playPerFrameDelay(0);
    }

    /**
     * 每一帧播放的帧间隔都设定成一致--指定循环播放时每轮播放的最初延迟时间
     *
     * @param frameIndex 帧序号
     */
    private void playUniformDelay(final int frameIndex) {
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (paused) {
                    if (paused) {
                        pausedMode = MODE_UNIFORM_DELAY;
                        pausedFrame = frameIndex;
                    }
                    return;
                }
                // cycled is cleared as soon as a frame shows, so only the post made right after
                // the last frame uses delay.
                cycled = false;
                if (frameIndex == 0 && listener != null) {
                    listener.onStart();
                }
                imageView.setBackgroundResource(frames[frameIndex]);
                if (frameIndex == lastIndex) {
                    if (listener != null) {
                        listener.onRepeat();
                    }
                    // cycled must be set before playUniformDelay(0), because the delay argument is
                    // evaluated when that call posts. Example with three frames, duration 100 and
                    // delay 1000: the frames show at 100, 200 and 300 ms, then frame 0 shows again
                    // at 1300 ms.
                    cycled = true;
                    playUniformDelay(0);
                } else {
                    playUniformDelay(frameIndex + 1);
                }
            }
        }, cycled && delay > 0 ? delay : duration);
    }

    /**
     * 每一帧播放的帧间隔各自不同--指定每轮播放的最初延迟时间
     *
     * @param frameIndex 帧序号
     */
    private void playPerFrameDelay(final int frameIndex) {
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (paused) {
                    pausedMode = MODE_PER_FRAME_DELAY;
                    pausedFrame = frameIndex;
                    return;
                }
                cycled = false;
                if (frameIndex == 0 && listener != null) {
                    listener.onStart();
                }
                imageView.setBackgroundResource(frames[frameIndex]);
                if (frameIndex == lastIndex) {
                    if (listener != null) {
                        listener.onRepeat();
                    }
                    cycled = true;
                    playPerFrameDelay(0);
                } else {
                    playPerFrameDelay(frameIndex + 1);
                }
            }
        }, cycled && delay > 0 ? delay : durations[frameIndex]);
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        // Pending runnables are not removed. The flag takes effect when the next frame fires, and
        // that frame skips showing itself.
        paused = true;
    }

    public void resume() {
        // This only acts while paused. The recorded frame is posted again with its normal wait, so
        // it shows one interval after resume.
        if (paused) {
            paused = false;
            switch (pausedMode) {
                case MODE_PER_FRAME_DELAY:
                    playPerFrameDelay(pausedFrame);
                    break;
                case MODE_UNIFORM_DELAY:
                    playUniformDelay(pausedFrame);
                    break;
                case MODE_PER_FRAME:
                    playPerFrame(pausedFrame);
                    break;
                case MODE_UNIFORM:
                    playUniform(pausedFrame);
                    break;
            }
        }
    }

    public void stop() {
        // Stopping is the same as pausing, so resume can continue a stopped animation from where
        // it halted.
        pause();
    }

    public void setListener(AnimationListener listener) {
        this.listener = listener;
    }
}
