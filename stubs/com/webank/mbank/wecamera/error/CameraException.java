// Stand-in for the face-verification SDK's camera error (wecamera CameraException): a code, a message and its cause.
package com.webank.mbank.wecamera.error;

public class CameraException extends RuntimeException {
    public final int code;

    private CameraException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public static CameraException of(int code, String message, Throwable cause) {
        return new CameraException(code, message, cause);
    }
}
