/*
 * Hides the soft keyboard for a view's window, either always or only when a touch lands outside a
 * given EditText. It can also focus an EditText and ask for the keyboard. Each method goes through
 * the InputMethodManager system service.
 */
package com.dravovel.mobileirdc.app.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils2 {

    /**
     * 点击EditText之外区域时隐藏键盘
     */
    public static void hideSoftInputOnTouchOutside(MotionEvent ev, View v, Activity activity) {
        try {
            // Only an EditText is checked; for null or any other view the touch is ignored, so
            // callers pass the focused view.
            if (v != null && v instanceof EditText) {
                int[] leftTop = {0, 0};
                // 获取输入框当前的location位置
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                // A touch outside this rectangle hides the keyboard.
                if (ev.getRawX() < left || ev.getRawX() > right || ev.getY() < top
                        || ev.getRawY() > bottom) {
                    // 隐藏键盘
                    IBinder token = v.getWindowToken();
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) activity
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED on
                    // screen.
                    inputMethodManager.hideSoftInputFromWindow(token,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            // Errors are only printed, so a failed check never breaks the caller's touch handling.
            e.printStackTrace();
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(View curView, Activity activity) {
        IBinder token = curView.getWindowToken();
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(token,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 让输入框获取焦点并弹出软键盘
     */
    public static void showSoftInput2(final EditText editText) {
        if (editText != null) {
            // The view has to be focusable and hold focus before showSoftInput acts on it, which
            // is why these steps come first.
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            final InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        }
    }

}
