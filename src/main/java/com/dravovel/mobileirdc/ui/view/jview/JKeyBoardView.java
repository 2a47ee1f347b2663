/*
 * Inflates an on-screen keyboard and turns touches on its KeyView keys into key-down and key-up
 * callbacks for one JKeyListener. Each KeyView found under layout_all_keyboard gets a touch
 * listener that changes its pressed look and forwards that same view. The hide, win and arrow
 * buttons instead use click listeners that build a fresh KeyView carrying a fixed scan code or
 * text, and report only onKeyDown. The clickable flag gates the touch path, and the keyboard
 * consumes any touch reaching it directly.
 */
package com.dravovel.mobileirdc.ui.view.jview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dravovel.mobileirdc.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@SuppressLint("ClickableViewAccessibility")
public class JKeyBoardView extends RelativeLayout {

    /**
     * Kept in step with setClickable so onKeyTouch can ignore key touches while disabled; the
     * click buttons do not check it.
     */
    private boolean clickable = true;
    private View keyboardLayout;
    private Context context;

    /**
     * May be null, in which case events are dropped, though the pressed look still changes.
     */
    public JKeyListener keyListener;

    /**
     * Restores the look: scan code -3 switches back to the normal switch image, -1 keeps its look,
     * and any other code clears the pressed state. It always returns true so the touch sequence
     * stays consumed.
     */
    private boolean handleKeyUp(KeyView keyView) {
        int scanccode = keyView.getScanCode();

        switch (scanccode) {
            case -1:
                break;
            case -3:
                keyView.setBackgroundResource(R.mipmap.key_type_switch_normal);
                break;
            default:
                keyView.setPressed(false);
                break;
        }

        if (keyListener != null) {
            keyListener.onKeyUp(keyView);
        }
        return true;
    }

    private boolean handleKeyDown(KeyView keyView) {
        int[] screen = new int[2];
        keyView.getLocationOnScreen(screen);

        int scanccode = keyView.getScanCode();

        switch (scanccode) {
            // Code -3 uses an explicit press image instead of the pressed state, matching the -3
            // branch in handleKeyUp.
            case -3:
                keyView.setBackgroundResource(R.mipmap.key_type_switch_press);
                break;
            default:
                keyView.setPressed(true);
                break;
        }
        if (keyListener != null) {
            keyListener.onKeyDown(keyView);
        }

        return true;
    }

    public void setJKeyListener(JKeyListener keyListener) {
        this.keyListener = keyListener;
    }

    public interface JKeyListener {
        void onKeyUp(KeyView keyView);

        void onKeyDown(KeyView keyView);
    }

    public JKeyBoardView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public JKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public JKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Depth-first walk, so keys may be nested in layouts at any depth under the container.
     */
    private void setupKeyListeners(ViewGroup container) {
        int childCount = container.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View childView = container.getChildAt(i);
            if (childView instanceof ViewGroup) {
                setupKeyListeners((ViewGroup) childView);
            } else if (childView instanceof KeyView) {
                setKeyViewOnclickListener((KeyView) childView);
            }
        }
    }

    private void initView() {
        // Inflating with this as the root attaches the layout to this view, so the lookups below
        // search the inflated tree.
        keyboardLayout = LayoutInflater.from(context).inflate(R.layout.layout_keyboard, this);

        // These buttons send only a key-down; no key-up follows, so the listener must act on
        // onKeyDown alone.
        keyboardLayout.findViewById(R.id.tv_key_hide).setOnClickListener(this::onHideClick);

        keyboardLayout.findViewById(R.id.tv_key_win).setOnClickListener(this::onWinClick);
        keyboardLayout.findViewById(R.id.tv_key_up).setOnClickListener(this::onUpClick);
        keyboardLayout.findViewById(R.id.tv_key_down).setOnClickListener(this::onDownClick);
        keyboardLayout.findViewById(R.id.tv_key_left).setOnClickListener(this::onLeftClick);
        keyboardLayout.findViewById(R.id.tv_key_right).setOnClickListener(this::onRightClick);

        // The cast requires layout_all_keyboard to be a ViewGroup in the layout.
        setupKeyListeners((ViewGroup) keyboardLayout.findViewById(R.id.layout_all_keyboard));
    }

    @SensorsDataInstrumented
    private void onHideClick(View v) {
        if (keyListener != null) {
            KeyView keyView = new KeyView(getContext());
            // The hide key carries the default scan code 0, so the listener can tell it apart only
            // by its text.
            keyView.setText("隐藏");
            keyListener.onKeyDown(keyView);
        }
        // The click is reported to the analytics helper whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onUpClick(View v) {
        if (keyListener != null) {
            KeyView keyView = new KeyView(getContext());
            keyView.setScanCode(103);
            keyListener.onKeyDown(keyView);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onWinClick(View v) {
        if (keyListener != null) {
            KeyView keyView = new KeyView(getContext());
            // The win key carries both scan code -2 and the text "win".
            keyView.setScanCode(-2);
            keyView.setText("win");
            keyListener.onKeyDown(keyView);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDownClick(View v) {
        if (keyListener != null) {
            KeyView keyView = new KeyView(getContext());
            keyView.setScanCode(108);
            keyListener.onKeyDown(keyView);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLeftClick(View v) {
        if (keyListener != null) {
            KeyView keyView = new KeyView(getContext());
            keyView.setScanCode(105);
            keyListener.onKeyDown(keyView);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRightClick(View v) {
        if (keyListener != null) {
            KeyView keyView = new KeyView(getContext());
            keyView.setScanCode(106);
            keyListener.onKeyDown(keyView);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setKeyViewOnclickListener(KeyView keyView) {
        if (null != keyView) {
            keyView.setOnTouchListener(this::onKeyTouch);
        }
    }

    /**
     * Returns false while disabled, so the touch is not consumed and no pressed state is shown.
     * ACTION_CANCEL is treated like UP, so a key whose gesture is taken by a parent is still
     * released. Moves return true to keep receiving the sequence.
     */
    private boolean onKeyTouch(View fromView, MotionEvent ev) {
        if (!isClickable()) {
            return false;
        } else if (fromView == null) {
            return false;
        }

        // The cast holds because this listener is attached only to KeyView children in
        // setupKeyListeners.
        KeyView keyView = (KeyView) fromView;
        final int action = ev.getAction();
        switch (action) {

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                return handleKeyUp(keyView);
            case MotionEvent.ACTION_DOWN:
                return handleKeyDown(keyView);
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean isClickable() {
        return clickable;
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        this.clickable = clickable;
    }
}
