/*
 * Notified when audio routing changes, with the device now selected and the set of devices
 * available.
 */
package app.rtc;

import com.timmy.mylibrary.common.AudioDevice;

import java.util.Set;

public interface AudioDeviceListener {

    /**
     * 音频变化
     * @param selectedAudioDevice
     * @param availableAudioDevices
     */
    void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
}
