// Stand-in for the Scene library's back-press interceptor (library not served): true consumes the press.
package com.bytedance.scene.navigation;

public interface f_2 {
    boolean a();
}
