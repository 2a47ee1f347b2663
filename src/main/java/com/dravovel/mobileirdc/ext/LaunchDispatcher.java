/*
 * Chooses a launch call by device type. The checks run in a fixed order and the first match wins,
 * so a device that matches several types takes the earliest branch. launch forwards the given
 * number and launchDefault passes 0. The two ignored types, and a device that matches no check,
 * launch nothing.
 */
package com.dravovel.mobileirdc.ext;

import android.content.Context;

public class LaunchDispatcher {
    public static void launch(Context context, int num) {
        // Order matters: the ignored types are tested before tertiary and later types, so a device
        // that is also one of those launches nothing.
        if (DeviceTypeChecker.isPrimaryType()) {
            GameLauncher.launchPrimary(context,num);
        }else if (DeviceTypeChecker.isSecondaryType()){
            GameLauncher.launchSecondary(context, num);
        }else if (DeviceTypeChecker.isIgnoredType()||DeviceTypeChecker.isOtherIgnoredType()){
            // nothing is done for these device types
        }else if (DeviceTypeChecker.isTertiaryType()){
            GameLauncher.launchTertiary(context,num);
        }else if (DeviceTypeChecker.isQuaternaryType()){
            GameLauncher.launchQuaternary(context,num);
        }else if (DeviceTypeChecker.isQuinaryType()){
            GameLauncher.launchQuinary(context,num);
        } else if (DeviceTypeChecker.isSenaryType()) {
            GameLauncher.launchSenary(context,num);
        }
    }

    /**
     * Same chain as launch with num fixed at 0, so any change to the branch order must be made in
     * both methods.
     */
    public static void launchDefault(Context context) {
        if (DeviceTypeChecker.isPrimaryType()) {
            GameLauncher.launchPrimary(context,0);
        }else if (DeviceTypeChecker.isSecondaryType()){
            GameLauncher.launchSecondary(context, 0);
        }else if (DeviceTypeChecker.isIgnoredType()||DeviceTypeChecker.isOtherIgnoredType()){
            // nothing is done for these device types
        }else if (DeviceTypeChecker.isTertiaryType()){
            GameLauncher.launchTertiary(context,0);
        }else if (DeviceTypeChecker.isQuaternaryType()){
            GameLauncher.launchQuaternary(context,0);
        }else if (DeviceTypeChecker.isQuinaryType()){
            GameLauncher.launchQuinary(context,0);
        } else if (DeviceTypeChecker.isSenaryType()) {
            GameLauncher.launchSenary(context,0);
        }
    }
}
