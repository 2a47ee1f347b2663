/*
 * Keeps one process-wide light sensor listener. start registers it with the system sensor service,
 * and each reading is stored and forwarded to the caller's callback. getLux returns the latest
 * stored value, and stop unregisters the listener. The started flag blocks a second registration
 * until stop clears it.
 */
package com.webank.facelight.tools.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import com.tencent.youtu.ytagreflectlivecheck.jni.YTAGReflectLiveCheckJNIInterface;

@SuppressWarnings("deprecation")
public class LightSensorManager {

	private static final String tag = "OooO0o";

	private SensorManager sensorManager;
	private LightListener listener;

	private boolean started = false;

	public interface LuxCallback {
		void onLuxChanged(float lux);
	}

	private LuxCallback callback;

	/**
	 * The holder class is initialized on the first getInstance call, which gives lazy, thread-safe
	 * creation.
	 */
	private static class SingletonHolder {
		private static LightSensorManager INSTANCE = new LightSensorManager();
	}

	private LightSensorManager() {
	}

	public static LightSensorManager getInstance() {
		return SingletonHolder.INSTANCE;
	}

	/**
	 * Returns 0 when registered, 1 when the device has no light sensor, and 2 when already
	 * started; the flag is set before the sensor check, so after a 1 result later calls return 2
	 * until stop.
	 */
	public int start(Context context, LuxCallback luxCallback) {
		if (started) {
			YTAGReflectLiveCheckJNIInterface.nativeLog("MicroMsg.LightSensor", "[SensorManagerWorker.start] light sensor has started");
			return 2;
		}
		started = true;
		// The application context is used so the service reference does not hold on to the
		// caller's context.
		this.sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
		Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
		if (lightSensor != null) {
			listener = new LightListener();
			sensorManager.registerListener(listener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
			callback = luxCallback;
			return 0;
		} else {
			YTAGReflectLiveCheckJNIInterface.nativeLog("MicroMsg.LightSensor", "[SensorManagerWorker.start] System do not have lightSensor");
		}
		return 1;
	}

	/**
	 * -1 means no listener was ever registered; a registered listener reports 0 until its first
	 * reading arrives.
	 */
	public float getLux() {
		if (listener != null) {
			Log.d("MicroMsg.LightSensor", "Light lux: " + listener.lux);
			return listener.lux;
		}
		return -1;
	}

	public void stop() {
		if (started && sensorManager != null) {
			started = false;
			// The callback and listener stay set, so getLux keeps returning the last reading after
			// stop.
			sensorManager.unregisterListener(listener);
		}
	}

	private class LightListener implements SensorEventListener {
		private float lux;

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}

		@Override
		public void onSensorChanged(SensorEvent event) {
			if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
				// For a light sensor, values[0] is the ambient illuminance in lux.
				lux = event.values[0];
				if (callback != null) {
					callback.onLuxChanged(lux);
				}
			}
		}
	}
}
