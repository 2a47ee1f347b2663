// Stand-in for the face-verification SDK's camera error dispatch (wecamera CameraErrorHandler): hands each error to the registered listeners.
package com.webank.mbank.wecamera.error;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraErrorHandler {
    private static final List<ErrorListener> listeners = new CopyOnWriteArrayList<>();

    public static void register(ErrorListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void handle(CameraException exception) {
        Log.e("WeCamera", "camera error " + exception.code + ": " + exception.getMessage());
        for (ErrorListener listener : listeners) {
            listener.onException(exception);
        }
    }
}
