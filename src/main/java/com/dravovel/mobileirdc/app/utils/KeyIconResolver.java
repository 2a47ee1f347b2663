/*
 * Maps a key code to the drawable resource ID of its on-screen button icon, with one method for
 * the idle look and a parallel one for the pressed look. Both switch over the same twelve codes:
 * the positive codes are the four arrow keys, and the negative codes are mouse buttons, scrolling,
 * centering and control toggles. Any other code falls back to the generic character key icon. The
 * isLight flag affects only the five mouse button and scroll codes.
 */
package com.dravovel.mobileirdc.app.utils;

import com.dravovel.mobileirdc.R;

/**
 * 按键图标的 Manager
 *
 */
public class KeyIconResolver {
    /**
     * Returns the idle icon. Both methods share the same cases, so a code added here also needs
     * its pressed icon in getKeyIconPressed, or it switches to the generic icon when pressed.
     */
    public static int getKeyIconNormal(int keyCode, boolean isLight) {
        int icon = R.mipmap.key_char_normal;
        switch (keyCode) {
            case 103: // 方向上
                icon = R.mipmap.key_up_normal;
                break;
            case 108: // 方向下
                icon = R.mipmap.key_down_normal;
                break;
            case 105: // 方向左
                icon = R.mipmap.key_left_normal;
                break;
            case 106: // 方向右
                icon = R.mipmap.key_right_normal;
                break;
            case -10: // 鼠标左键
                // When isLight is set, the mouse buttons use the plain character key icon instead
                // of their own artwork, and so do the scroll codes below.
                icon = isLight ? R.mipmap.key_char_normal : R.mipmap.img_control_mouse_left_default;
                break;
            case -11: // 鼠标中键
                icon = isLight ? R.mipmap.key_char_normal : R.mipmap.img_control_mouse_middle_default;
                break;
            case -20: // 鼠标右键
                icon = isLight ? R.mipmap.key_char_normal : R.mipmap.img_control_mouse_right_default;
                break;
            case -30: // 鼠标上滑动
                icon = isLight ? R.mipmap.key_char_normal : R.mipmap.img_control_mouse_scroll_up_default;
                break;
            case -31: // 鼠标下滑动
                icon = isLight ? R.mipmap.key_char_normal : R.mipmap.img_control_mouse_scroll_down_default;
                break;
            case -21: // 对准中心点
                icon = R.mipmap.key_eye_normal;
                break;
            case -40: // 触控模式切换
                icon = R.mipmap.touch_mode_change_normal;
                break;
            case -41: // 左右手切换
                icon = R.mipmap.mouse_lr_sw;
                break;
            case -42: // 屏幕锁屏
                icon = R.mipmap.lock_screen_slide;
                break;
        }
        return icon;
    }

    /**
     * Pressed counterpart of getKeyIconNormal, with the same codes and fallbacks, returning the
     * press variant of each icon.
     */
    public static int getKeyIconPressed(int keyCode, boolean isLight) {
        int icon = R.mipmap.key_char_press;
        switch (keyCode) {
            case 103: // 方向上
                icon = R.mipmap.key_up_press;
                break;
            case 108: // 方向下
                icon = R.mipmap.key_down_press;
                break;
            case 105: // 方向左
                icon = R.mipmap.key_left_press;
                break;
            case 106: // 方向右
                icon = R.mipmap.key_right_press;
                break;
            case -10: // 鼠标左键
                icon = isLight ? R.mipmap.key_char_press : R.mipmap.img_control_mouse_left_press;
                break;
            case -11: // 鼠标中键
                icon = isLight ? R.mipmap.key_char_press : R.mipmap.img_control_mouse_middle_press;
                break;
            case -20: // 鼠标右键
                icon = isLight ? R.mipmap.key_char_press : R.mipmap.img_control_mouse_right_press;
                break;
            case -30: // 鼠标上滑动
                icon = isLight ? R.mipmap.key_char_press : R.mipmap.img_control_mouse_scroll_up_press;
                break;
            case -31: // 鼠标下滑动
                icon = isLight ? R.mipmap.key_char_press : R.mipmap.img_control_mouse_scroll_down_press;
                break;
            case -21: // 对准中心点
                icon = R.mipmap.key_eye_press;
                break;
            case -40: // 触控模式切换
                icon = R.mipmap.touch_mode_change_press;
                break;
            case -41: // 左右手切换
                icon = R.mipmap.mouse_lr_sw_press;
                break;
            case -42: // 屏幕锁屏
                icon = R.mipmap.lock_screen_slide_press;
                break;
        }
        return icon;
    }
}
