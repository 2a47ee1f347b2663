// Stand-in for the Scene library's push result callback (library not served): gets the result a popped page set.
package com.bytedance.scene.interfaces;

public interface PushResultCallback {
    void onResult(Object result);
}
