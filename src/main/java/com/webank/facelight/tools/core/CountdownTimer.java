/*
 * Counts down a fixed duration, calling onTick at each interval and onFinish once time is up.
 * start records an absolute end time on the elapsed-realtime clock and posts a message, and each
 * handled message recomputes the remaining time from that end, so drift does not build up. cancel
 * and the handler share the cancelled flag under the instance lock, so a message that is already
 * queued does nothing once cancel has run.
 */
package com.webank.facelight.tools.core;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountdownTimer {
    /** 总时长 */
    private final long millisInFuture;
    /** 计时间隔 */
    private final long countdownInterval;
    /** 结束时间 */
    private long stopTimeInFuture;
    /** 取消标记*/
    private boolean cancelled = false;

    /**
     * Created with no looper argument, it uses the looper of the thread that constructs the timer,
     * and onTick and onFinish run there.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountdownTimer.this) {
                if (cancelled) {
                    return;
                }
                final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {//任务结束
                    onFinish();
                } else if (millisLeft < countdownInterval) { //时间来不及进行一次循环
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(1), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    // 去掉了任务处理的时间
                    long delay = lastTickStart + countdownInterval - SystemClock.elapsedRealtime();
                    // 小于0表示执行时间超过了间隔，顺延到下一个间隔
                    while (delay < 0) delay += countdownInterval;
                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    };

    /**
     * Constructor
     * @param millisInFuture 表示希望执行的总时间，这里时间就是以毫秒做单位
     * @param countdownInterval 间隔回调时间
     */
    public CountdownTimer(long millisInFuture, long countdownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countdownInterval;
    }

    /**
     * 取消
     */
    public final synchronized void cancel() {
        cancelled = true;
        // Only pending messages are removed; a handler call that is already running completes.
        handler.removeMessages(1);
    }

    /**
     * 倒计时开始
     */
    public synchronized final CountdownTimer start() {
        cancelled = false;
        // A zero or negative duration calls onFinish at once, on the calling thread, with no tick.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(1));
        return this;
    }


    /**
     * 抽象方法，回调每次执行的时间
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * 结束回调
     */
    public abstract void onFinish();

}
