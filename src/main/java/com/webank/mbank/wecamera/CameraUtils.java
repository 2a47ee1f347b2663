/*
 * Holds no members; the private constructor prevents instances.
 */
package com.webank.mbank.wecamera;

public final class CameraUtils {
    private CameraUtils() {
    }
}
