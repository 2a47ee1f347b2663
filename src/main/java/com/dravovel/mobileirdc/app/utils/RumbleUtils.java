/*
 * Turns a pair of 16-bit low and high frequency motor strengths into vibration on an input
 * device's own vibrator, on Android versions below 12 only. The strengths are reduced to their
 * high bytes and blended into one amplitude from 0 to 255. That amplitude plays either as a long
 * one-shot effect or, below Android 8, as a repeating on/off pattern. A zero amplitude cancels any
 * running vibration.
 */
package com.dravovel.mobileirdc.app.utils;

import android.media.AudioAttributes;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.InputDevice;

import com.zjrx.common.util.LogUtil;

/**
 * Rumble 震动强度调节工具类
 */
public class RumbleUtils {

    public RumbleUtils() {}

    /**
     * 按高低频马达强度让输入设备震动（仅 Android 12 以下）
     *
     * @param inputDevice 输入设备
     * @param lowFreqMotor 低频马达强度
     * @param highFreqMotor 高频马达强度
     */
    public static void rumble(InputDevice inputDevice, short lowFreqMotor, short highFreqMotor) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && inputDevice != null) {
            Vibrator singleVibrator = inputDevice.getVibrator();
            vibrateMotors(singleVibrator, lowFreqMotor, highFreqMotor);
        }
    }

    private static void vibrateMotors(Vibrator vibrator, short lowFreqMotor, short highFreqMotor) {
        // The mask keeps the high byte between 0 and 255 even when the short is negative; -1 gives
        // 255.
        short lowFreqMotorMSB = (short) ((lowFreqMotor >> 8) & 0xFF);
        short highFreqMotorMSB = (short) ((highFreqMotor >> 8) & 0xFF);

        double leftVibrationModifier = 0.8;
        double rightVibrationModifier = 0.33;

        // 合并高低频马达强度, 确保在 0-255 范围内
        int leftVibration = Math.min(255, (int) (lowFreqMotorMSB * leftVibrationModifier + highFreqMotorMSB * rightVibrationModifier));
        Log.d("TAG", "rumbleSingleVibrator lowFreqMotorMSB:" + lowFreqMotorMSB + " highFreqMotorMSB:" + highFreqMotorMSB);

        if (leftVibration == 0) {
            vibrator.cancel();
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The effect lasts up to 60 seconds unless a later call replaces or cancels it.
            vibrator.vibrate(VibrationEffect.createOneShot(60000, leftVibration), new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .build());
            LogUtil.d(" vibrator.vibrate");
        } else {
            // 用 20ms 周期的开/关占空比模拟震动强度
            long onTimeMs = (long) (leftVibration / 255.0 * 20);
            long offTimeMs = 20 - onTimeMs;
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .build();
            vibrator.vibrate(new long[]{0, onTimeMs, offTimeMs}, 0, audioAttributes);
        }
    }

}
