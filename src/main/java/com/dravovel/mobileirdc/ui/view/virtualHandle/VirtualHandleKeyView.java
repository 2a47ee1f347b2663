/*
 * Text button for one virtual gamepad key that reports press and release of its integer key code.
 * The setters configure the code, label and backgrounds in advance. onTouchEvent then swaps
 * between the default and pressed backgrounds and text colors, and calls the KeyPressListener with
 * keyCode on down and on up or cancel.
 */
package com.dravovel.mobileirdc.ui.view.virtualHandle;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dravovel.mobileirdc.R;

/**
 * @description 虚拟手柄按键
 */
public class VirtualHandleKeyView extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * 按键功能码
     */
    private int keyCode;

    /**
     * 按键显示文字
     */
    private String keyStr;

    /**
     * 默认状态背景
     */
    private Drawable defaultDrawable;

    /**
     * 按下状态背景
     */
    private Drawable pressDrawable;

    private KeyPressListener listener;

    public VirtualHandleKeyView(@NonNull Context context) {
        super(context);

        // Styling is fixed in code: centered bold 12 sp text in the same color that a release
        // restores.
        setGravity(Gravity.CENTER);
        setTextColor(ContextCompat.getColor(context, R.color.color_50_white));
        setTypeface(Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.BOLD));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    }

    public int getKeyCode() {
        return keyCode;
    }

    public Drawable getKeyDefaultDrawable() {
        return defaultDrawable;
    }

    public Drawable getKeyPressDrawable() {
        return pressDrawable;
    }

    public String getKeyStr() {
        return keyStr;
    }

    public KeyPressListener getVirtualHandleKeyViewListener() {
        return listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // setBackground takes whatever pressDrawable holds, so with no pressed drawable
                // set, pressing removes the background.
                setBackground(pressDrawable);
                setTextColor(ContextCompat.getColor(getContext(), R.color.color_60_white));
                if (listener != null) {
                    listener.onKeyDown(keyCode);
                }
                break;

            case MotionEvent.ACTION_UP:
            // Cancel is handled like up, so a gesture taken over by a parent still restores the
            // default look and delivers onKeyUp.
            case MotionEvent.ACTION_CANCEL:
                setBackground(defaultDrawable);
                setTextColor(ContextCompat.getColor(getContext(), R.color.color_50_white));
                if (listener != null) {
                    listener.onKeyUp(keyCode);
                }
                break;

            default:
                break;
        }

        // Consuming every event keeps the matching up or cancel coming to this view after a down.
        return true;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    public void setKeyDefaultDrawable(Drawable defaultDrawable) {
        this.defaultDrawable = defaultDrawable;
        // The default background is applied at once, while the pressed one is only stored until
        // the next press.
        setBackground(defaultDrawable);
    }

    public void setKeyPressDrawable(Drawable pressDrawable) {
        this.pressDrawable = pressDrawable;
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
        // The label is shown immediately and kept for getKeyStr.
        setText(keyStr);
    }

    public void setVirtualHandleKeyViewListener(KeyPressListener listener) {
        this.listener = listener;
    }


    public interface KeyPressListener {

        /**
         * 按键按下时回调
         *
         * @param keyCode 按下的按键功能码
         */
        void onKeyDown(int keyCode);

        /**
         * 按键弹起时回调
         *
         * @param keyCode 弹起的按键功能码
         */
        void onKeyUp(int keyCode);

    }

}
