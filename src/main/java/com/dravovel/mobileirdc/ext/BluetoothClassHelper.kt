/*
 * Decides from a device's Bluetooth class whether it likely supports a profile, and sorts
 * peripherals into numeric kinds. supportsProfile checks service bits and the device class against
 * a profile code. getPeripheralType compares the major class and then the exact device class. The
 * object keeps no state, so both functions can be called in any order.
 */
package com.dravovel.mobileirdc.ext

import android.bluetooth.BluetoothClass

/**
 * 对照 aosp android.bluetooth.BluetoothClass
 * getMajorDeviceClass = getClassOfDevice & 0x1f00
 * getDeviceClass = getClassOfDevice & 0xfffc
 */
object BluetoothClassHelper {

    /**
     * Profile codes that supportsProfile switches on; any other int reaches its else branch and
     * returns false.
     */
    const val PROFILE_A2DP = 0

    const val PROFILE_HEADSET = 1

    const val PROFILE_HID = 2

    const val PROFILE_HID_DEVICE = 3

    const val PROFILE_OPP = 4

    const val PROFILE_FTP = 5

    const val PROFILE_PBAP = 6

    //外设
    const val MAJOR_PERIPHERAL = 0x0500

    //键盘
    const val PERIPHERAL_KEYBOARD = 0x0540

    /**
     * getPeripheralType maps this exact device class to 2 and PERIPHERAL_OTHER to 1.
     */
    const val PERIPHERAL_COMBO = 0x0580

    const val PERIPHERAL_OTHER = 0x05C0

    //蓝牙设备是否支持某个协议
    fun supportsProfile(bluetoothClass: BluetoothClass, profile: Int): Boolean {
        // Most branches return directly. HID_DEVICE and OPP/FTP only return false when their check
        // fails, so passing devices fall through to the final return true.
        when (profile) {
            PROFILE_A2DP -> {
                // The RENDER service bit alone is enough, whatever the device class says.
                if (bluetoothClass.hasService(BluetoothClass.Service.RENDER)) {
                    return true
                }
                when (bluetoothClass.deviceClass) {
                    BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER,
                    BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES,
                    BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO,
                    BluetoothClass.Device.AUDIO_VIDEO_HIFI_AUDIO -> return true
                    else -> return false
                }
            }
            PROFILE_HEADSET -> {
                if (bluetoothClass.hasService(BluetoothClass.Service.RENDER)) {
                    return true
                }
                when (bluetoothClass.deviceClass) {
                    BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET,
                    BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE,
                    BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO -> return true
                    else -> return false
                }
            }
            PROFILE_HID -> {
                // Only peripherals (keyboards, mice, gamepads) pass, by their major class.
                return bluetoothClass.majorDeviceClass == MAJOR_PERIPHERAL
            }
            PROFILE_HID_DEVICE -> {
                // Masking with 0x0500 requires both of its bits in deviceClass. For example,
                // keyboard 0x0540 and 0x0500 gives 0x0500 and passes, while an audio/video class
                // 0x0400 gives 0x0400 and fails.
                if ((bluetoothClass.deviceClass and MAJOR_PERIPHERAL) != MAJOR_PERIPHERAL) {
                    return false
                }
            }
            PROFILE_OPP,
            PROFILE_FTP -> {
                // False only when the networking service bit is absent and the networking major
                // bits are also missing from deviceClass; either one lets the profile through.
                if (!(bluetoothClass.hasService(BluetoothClass.Service.NETWORKING))
                        && (bluetoothClass.deviceClass and BluetoothClass.Device.Major.NETWORKING) != BluetoothClass.Device.Major.NETWORKING) {
                    return false
                }
            }
            PROFILE_PBAP -> {
                // The CAPTURE service bit suffices here, as RENDER does for the audio profiles.
                if (bluetoothClass.hasService(BluetoothClass.Service.CAPTURE)) {
                    return true
                }
                when (bluetoothClass.deviceClass) {
                    BluetoothClass.Device.AUDIO_VIDEO_SET_TOP_BOX,
                    BluetoothClass.Device.AUDIO_VIDEO_HIFI_AUDIO,
                    BluetoothClass.Device.AUDIO_VIDEO_VCR -> return true
                    else -> return false
                }
            }
            else -> return false
        }
        return true
    }

    //0 不是外设 1 键盘 2 指点设备 3 其他外设
    fun getPeripheralType(bluetoothClass: BluetoothClass?): Int {
        // A missing class is treated as "not a peripheral" rather than failing.
        if (bluetoothClass == null) {
            return 0
        }
        if ((bluetoothClass.majorDeviceClass == MAJOR_PERIPHERAL)) {
            // Exact match on the full device class: 0x0540 gives 1, 0x0580 gives 2, 0x05C0 gives
            // 1, and any other peripheral class, such as plain 0x0500, gives 3.
            return when (bluetoothClass.deviceClass) {
                PERIPHERAL_KEYBOARD -> 1
                PERIPHERAL_COMBO -> 2
                PERIPHERAL_OTHER -> 1
                else -> 3
            }
        }
        return 0
    }
}
