/*
 * Keeps the screen on and bright for a bounded time with a wake lock. acquire2 takes the lock and
 * schedules a main-thread task that releases it after the timeout, and release2 lets the caller
 * end it sooner. The lock field is static, so all instances share it.
 */
package com.webank.facelight.tools.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import java.lang.ref.WeakReference;

public class WakeLockHelper {
	private int timeoutMillis = 60000;

	private PowerManager powerManager;
	
	public WakeLockHelper(int timeoutSeconds) {
		// Seconds are converted to milliseconds, so 30 becomes 30000, replacing the 60000 default.
		timeoutMillis = timeoutSeconds * 1000;
	}

	/**
	 * 持有一个PowerManager.WakeLock对象
	 */
	private static PowerManager.WakeLock wakeLock = null;

	public Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * 释放wakelock
	 */
	public void release2() {
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
			wakeLock = null;
		}
		if (powerManager != null) {
			powerManager = null;
		}
	}

	/**
	 *确保不灭屏的获取一个唤醒锁
	 * @param context
	 */
	public void acquire2(Context context) {
		powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		if (null != powerManager) {
			wakeLock = powerManager.newWakeLock(
					PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "cameraFace");
			//超过最大时间也可以灭屏。
			wakeLock.acquire();
			handler.postDelayed(new ReleaseTask(), timeoutMillis);
		}
	}

	private static class ReleaseTask implements Runnable {
		/**
		 * The field initializer captures whichever lock is in the static field when the task is
		 * built, which is right after acquire; the weak reference lets that lock be collected once
		 * release2 drops it.
		 */
		WeakReference<PowerManager.WakeLock> wakeLockRef = new
				WeakReference<PowerManager.WakeLock>(wakeLock);

		@Override
		public void run() {
			// The isHeld check skips the release when release2 has already released this lock.
			if (wakeLockRef.get() != null && wakeLockRef.get().isHeld()) {
				wakeLockRef.get().release();
			}
		}
	}
}
