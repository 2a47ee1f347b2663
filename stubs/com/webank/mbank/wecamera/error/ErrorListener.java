// Stand-in for the face-verification SDK's camera error listener (wecamera ErrorListener).
package com.webank.mbank.wecamera.error;

public interface ErrorListener {
    void onException(CameraException exception);
}
