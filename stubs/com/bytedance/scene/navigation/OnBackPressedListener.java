// Stand-in for the Scene library's OnBackPressedListener (library not served): true consumes the press.
package com.bytedance.scene.navigation;

public interface OnBackPressedListener {
    boolean onBackPressed();
}
