/*
 * Drives a countdown through a Handler that reposts a message to itself every 10 ms, each message
 * carrying the remaining count. start seeds the count and clears any earlier chain, pause and
 * resume only flip a flag the handler reads, and stop drops the pending message so neither onTick
 * nor onFinish fires again.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.task;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import app.playback.PlaybackControl;

public abstract class CountdownTask implements PlaybackControl {

    private long totalTimeSecond;

    private boolean paused;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the task, so
     * callbacks run there.
     */
    @SuppressLint("HandlerLeak")
    private Handler tickHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            Long curTime = (Long) msg.obj;

            // Start value 3 with no pause gives onTick(3), onTick(2) and onTick(1) about 10 ms
            // apart, then onFinish about 30 ms after start; a start value of 0 calls onFinish at
            // once.
            if (curTime == 0) {
                onFinish();
            } else {

                // While paused the same count is reposted, so the chain keeps polling every 10 ms
                // without counting down.
                if (!paused) {
                    onTick(curTime);
                    curTime--;
                }

                Message message = obtainMessage();
                message.obj = curTime;
                sendMessageDelayed(message, 10);

            }


        }
    };

    public CountdownTask(long mTotalTimeSecond) {
        this.totalTimeSecond = mTotalTimeSecond;
    }

    protected abstract void onTick(long time);

    protected abstract void onFinish();

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }

    @Override
    public void start() {
        paused = false;
        tickHandler.removeCallbacksAndMessages(null);
        Message message = tickHandler.obtainMessage();
        message.obj = totalTimeSecond;
        tickHandler.sendMessage(message);
    }

    @Override
    public void stop() {
        tickHandler.removeCallbacksAndMessages(null);
    }
}
