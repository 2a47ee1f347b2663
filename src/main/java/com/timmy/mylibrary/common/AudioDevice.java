/*
 * Enumerates four audio devices plus a separate NONE value.
 */
package com.timmy.mylibrary.common;

public enum AudioDevice {
    SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE
}
