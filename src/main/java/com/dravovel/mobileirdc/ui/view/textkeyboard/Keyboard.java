/*
 * A text view that acts as one key: it carries an int code, taken from a layout attribute or from
 * a one-character label, and reports touches to a KeyboardListener. Keys with function codes keep
 * normal click handling, while all others report finger-down as onKeyEvent and finger-up as
 * onKeyPress.
 */
package com.dravovel.mobileirdc.ui.view.textkeyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.dravovel.mobileirdc.R;

import java.util.Arrays;
import java.util.List;

import keyboard.KeyboardListener;

public class Keyboard extends AppCompatTextView {

    private static final String TAG = "Keyboard";

    private KeyboardListener listener;

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Keyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int default_code = 0;
        // Reads index 0 of the DLKeyboard styleable; when that gives 0 and the label is one
        // character, the code becomes the label's first byte, so a key labeled "a" gets 97.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DLKeyboard, defStyleAttr, 0);
        code = a.getInt(0, default_code);
        // without a code attribute, a single-character label supplies its own code
        if (code == default_code && getText().toString().length() == 1) {
            byte[] bytes = getText().toString().getBytes();
            code = bytes[0];
        }
        a.recycle();
    }


    /**
     * Codes in this list go through the normal TextView touch handling and so reach a click
     * listener instead of the key listener.
     */
    private boolean isFunctionKey() {
        List<Integer> ignore = Arrays.asList(
                -1, -3, -1004, -1002, -1008, -1019, -1017, -1010, -1011
        );
        return ignore.contains(code);
    }

    private int code;

    public int getCode() {
        return code;
    }

    /**
     * Returns true for every event so the key keeps the whole gesture; cancel and move are
     * ignored. On press, vibration is on by default when the setting is absent, and fires only if
     * a listener is set.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isFunctionKey()) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                if (listener != null) {
                    boolean isPlayTone = SPStaticUtils.getBoolean("vibration_switch", true);
                    if (isPlayTone) {
                        VibrateUtils.vibrate(50);
                    }
                    listener.onKeyEvent(this, code);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (listener != null) {
                    listener.onKeyPress(code);
                }
                break;
        }
        return true;
    }

    public void setListener(KeyboardListener keyboardListener) {
        this.listener = keyboardListener;
    }

    /**
     * Changes only the code; callers that switch case relabel the key themselves.
     */
    public void setCode(int code) {
        this.code = code;
    }
}
