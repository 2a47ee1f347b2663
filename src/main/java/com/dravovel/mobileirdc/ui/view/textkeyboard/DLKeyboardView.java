/*
 * Builds an on-screen text keyboard from an inflated layout and turns key touches and clicks into
 * calls on a DLKeyboardCallback. Letter and symbol keys report finger-down to onKeyEvent and
 * finger-up to onKeyPress, which look up codes in ModifierState and send them as onKeyDown and
 * onKeyUp. Keys whose codes Keyboard treats as function keys fall through to normal click handling
 * and reach onClick, whose cases switch among five layouts, toggle case, hide the board or latch
 * ctrl/alt. The latch flags, the case flag and the current layout are shared by these paths. The
 * view starts hidden and slides vertically through showKeyboard and hideKeyboard, with openStatus
 * recording which of the two was asked for last.
 */
package com.dravovel.mobileirdc.ui.view.textkeyboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.app.utils.ViewAnimUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import keyboard.KeyboardListener;

public class DLKeyboardView extends FrameLayout implements View.OnClickListener, KeyboardListener {

    /**
     * Action codes passed as plain ints; KEY_ACTION_HIDE is the one onHideClicked sends to the
     * callback through onKeyDown.
     */
    public static final int KEY_ACTION_NONE = 0;
    public static final int KEY_ACTION_1 = 1;
    public static final int KEY_ACTION_11 = 11;
    public static final int KEY_ACTION_HIDE = 12;
    public static final int KEY_ACTION_13 = 13;

    private static final String TAG = "DLKeyboard";

    //基础输入类型
    private static final int INPUT_TYPE_BASE = 1001;
    //符号输入类型
    private static final int INPUT_TYPE_SYMBOL = 1002;
    //windows输入类型
    private static final int INPUT_TYPE_WIN = 1003;

    /**
     * Second pages of the symbol and windows layouts, reached with code -1011 and left with -1010
     * in onClick.
     */
    private static final int INPUT_TYPE_SYMBOL_2 = 1004;
    private static final int INPUT_TYPE_WIN_2 = 1005;

    //整个键盘的点击隐藏开关
    private boolean autoClickBlankHide = true;

    //输入类型
    private int inputType;
    //大小写
    private boolean upperCase;
    /**
     * Popup label shown above a pressed key; it is hidden again on every key release.
     */
    private TextView previewText;
    /**
     * Screen position of previewText, taken once on the first preview while its translation is
     * still zero; later translations are measured from it.
     */
    private int[] originOnScreen;
    //基础、符号、windows布局
    private View baseLayout, symbolLayout, winLayout, symbolLayout2, winLayout2;
    //键盘展示后点击隐藏
    private View hideKeyboardView;
    /**
     * Keys whose code was a lowercase letter (97..122) when the layout was walked; applyLetterCase
     * moves their codes between cases.
     */
    private List<Keyboard> letterKeys;
    //大小写切换
    private Keyboard shiftKey;

    /**
     * Each latch is true while its modifier has been sent as pressed and not yet released:
     * latching sends down codes, unlatching sends up codes.
     */
    private ModifierState modifierState = new ModifierState();
    private boolean ctrlLeftLatched;
    private boolean ctrlRightLatched;
    private boolean altLeftLatched;
    private boolean altRightLatched;

    /**
     * Views of the four modifier keys, kept so latches can be released from paths that did not
     * start at those keys.
     */
    private Keyboard ctrlLeftKey;
    private Keyboard ctrlRightKey;
    private Keyboard altLeftKey;
    private Keyboard altRightKey;

    /**
     * The slide animation in flight, if any; replaced on every show or hide.
     */
    private ObjectAnimator slideAnimator;

    public DLKeyboardView(@NonNull Context context) {
        this(context, null);
    }

    public DLKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: hideKeyboardView must be found before initLetterKeys, which wires its click
     * listener, and the layouts must be bound before setInputType picks the visible one. The view
     * ends hidden with openStatus 0, so showKeyboard is needed to bring it in.
     */
    public DLKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.dl_view_text_keyboard, this, true);
        previewText = findViewById(R.id.tv_preview);
        hideKeyboardView = findViewById(R.id.view_hide_keyboard);
        //初始化预览
        setViewVisible(previewText, false);
        //初始化26字母
        initLetterKeys();
        bindKeyClicks();
        bindKeyboardLayouts();
        //初始化具体的类型
        setInputType(INPUT_TYPE_BASE);
        setViewVisible(this, false);
    }

    /** Back to the letter keys, as the board first shows. */
    public void reset() {
        setInputType(INPUT_TYPE_BASE);
    }

    /**
     * Runs before each new slide so two animations never drive translationY at once.
     */
    private void cancelSlideAnimation() {
        if (slideAnimator != null) {
            // A hide cut short by showKeyboard must not run its end work (dropping the listener
            // and going gone).
            slideAnimator.removeAllListeners();
            slideAnimator.cancel();
        }
    }

    /**
     * Flips the latch matching the key's code, recolors the key, and sends the codes ModifierState
     * gives for that key and the new state: down codes when latching, up codes when releasing. A
     * key with any other code changes nothing.
     */
    private void toggleModifierKey(Keyboard key) {
        int id = key.getCode();
        List<Integer> keyCodes;
        switch (key.getCode()) {
            case -3002:
                ctrlLeftLatched = !ctrlLeftLatched;
                setModifierBackground(key, ctrlLeftLatched);
                keyCodes = modifierState.getKeyCodes(id, ctrlLeftLatched);
                dispatchKeyCodes(keyCodes, ctrlLeftLatched);
                break;
            case -3003:
                ctrlRightLatched = !ctrlRightLatched;
                setModifierBackground(key, ctrlRightLatched);
                keyCodes = modifierState.getKeyCodes(id, ctrlRightLatched);
                dispatchKeyCodes(keyCodes, ctrlRightLatched);
                break;
            case -3006:
                altLeftLatched = !altLeftLatched;
                setModifierBackground(key, altLeftLatched);
                keyCodes = modifierState.getKeyCodes(id, altLeftLatched);
                dispatchKeyCodes(keyCodes, altLeftLatched);
                break;
            case -3007:
                altRightLatched = !altRightLatched;
                setModifierBackground(key, altRightLatched);
                keyCodes = modifierState.getKeyCodes(id, altRightLatched);
                dispatchKeyCodes(keyCodes, altRightLatched);
                break;

        }


    }

    /**
     * Sends each code as onKeyDown when latched is true or as onKeyUp when false, in list order;
     * with no callback set nothing is sent.
     */
    private void dispatchKeyCodes(List<Integer> keyCodes, boolean latched) {
        for (int code : keyCodes) {
            // -10000 marks a code that is not sent
            if (code == -10000) {
                continue;
            }
            if (latched) {
                if (listener != null) {
                    listener.onKeyDown(code);
                }
            } else {
                if (listener != null) {
                    listener.onKeyUp(code);
                }
            }
        }
    }

    /**
     * Latched keys take the dl_key_bg_cancel background, released ones the normal dl_key_bg.
     */
    private void setModifierBackground(Keyboard key, boolean latched) {
        key.setBackgroundResource(latched ? R.drawable.dl_key_bg_cancel : R.drawable.dl_key_bg);
    }

    /**
     * One full press of a code: all of its down codes first, then all of its up codes.
     */
    private void dispatchKeyCodeAllStates(int letterCode) {
        dispatchKeyCodes(modifierState.getKeyCodes(letterCode, true), true);
        dispatchKeyCodes(modifierState.getKeyCodes(letterCode, false), false);
    }

    /**
     * Releases every latched modifier by routing its key through onClick, which toggles it off,
     * then drops upper case and returns to the base layout.
     */
    private void commitModifiers() {
        if (ctrlLeftLatched) {
            onClick(ctrlLeftKey);
        }
        if (ctrlRightLatched) {
            onClick(ctrlRightKey);
        }
        if (altLeftLatched) {
            onClick(altLeftKey);
        }
        if (altRightLatched) {
            onClick(altRightKey);
        }
        if (upperCase) {
            toggleShiftCase();
        }
        setInputType(INPUT_TYPE_BASE);
    }

    /**
     * Only codes for which ModifierState returns a positive value produce text, and the int is
     * sent as its decimal digits, so 65 goes out as the string "65", not as a letter.
     */
    private void sendCodeText(int keyCode) {
        int printable = modifierState.getSpecialKeyValue(keyCode);
        if (printable > 0) {
            if (listener != null) {
                listener.onTextInput(String.valueOf(printable));
            }
        }
    }

    /**
     * Keys wired to onClick in bindKeyClicks; every key also gets the touch listener set in
     * initLetterKeys.
     */
    private int[] keyIds = {
            R.id.kb_shift,
            R.id.kb_symbol,
            R.id.kb_win,
            R.id.kb_symbol_next,
            R.id.kb_symbol_return,
            R.id.kb_symbol_2_return,
            R.id.kb_symbol_2_previous,
            R.id.kb_win_next,
            R.id.kb_win_return,
            R.id.kb_win_2_return,
            R.id.kb_win_2_previous,
            R.id.kb_ctrl_l,
            R.id.kb_ctrl_r,
            R.id.kb_alt_l,
            R.id.kb_alt_r,
            R.id.kb_win_2_next,
            R.id.kb_win_previous,
            R.id.kb_symbol_previous,
            R.id.kb_symbol_2_next
    };

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
     */
    private int dpToPx(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Each id must exist in the inflated layout, since its view is used without a null check; the
     * modifier and shift views are cached for later toggling.
     */
    private void bindKeyClicks() {
        for (int id : keyIds) {
            findViewById(id).setOnClickListener(this);
        }
        ctrlLeftKey = findViewById(R.id.kb_ctrl_l);
        ctrlRightKey = findViewById(R.id.kb_ctrl_r);
        altLeftKey = findViewById(R.id.kb_alt_l);
        altRightKey = findViewById(R.id.kb_alt_r);
        shiftKey = findViewById(R.id.kb_shift);
    }

    /**
     * Walks exactly three levels under fl_key_root_container: each child and grandchild must be a
     * LinearLayout or the cast throws, and only third-level views that are Keyboard get this view
     * as listener. Clearing the list first lets the walk repeat without duplicate letter entries.
     */
    private void initLetterKeys() {
        if (letterKeys == null) {
            letterKeys = new ArrayList<>();
        } else {
            letterKeys.clear();
        }
        FrameLayout rootLayout = findViewById(R.id.fl_key_root_container);
        // Consumes every touch that reaches the root, so taps landing between keys stop here and
        // do not reach parent views.
        rootLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        for (byte i = 0; i < rootLayout.getChildCount(); i++) {
            View childAt = rootLayout.getChildAt(i);
            LinearLayout childLayout = (LinearLayout) childAt;
            for (byte j = 0; j < childLayout.getChildCount(); j++) {
                ViewGroup childAt1 = (LinearLayout) childLayout.getChildAt(j);
                for (byte k = 0; k < childAt1.getChildCount(); k++) {
                    View view = childAt1.getChildAt(k);
                    if (view instanceof Keyboard) {
                        Keyboard key = (Keyboard) view;
                        key.setListener(this);
                        //a-z小写
                        if (key.getCode() >= 97 && key.getCode() <= 122) {
                            letterKeys.add(key);
                        }
                    }
                }
            }
        }
        // Reapplies the current blank-tap setting; hideKeyboardView must already be found.
        setAutoClickBlankHide(autoClickBlankHide);
    }

    private void bindKeyboardLayouts() {
        baseLayout = findViewById(R.id.ll_keyboard_base);
        symbolLayout = findViewById(R.id.ll_keyboard_symbol);
        symbolLayout2 = findViewById(R.id.ll_keyboard_symbol_2);
        winLayout = findViewById(R.id.ll_keyboard_win);
        winLayout2 = findViewById(R.id.ll_keyboard_win_2);
    }

    /**
     * Moves every letter code by 32 toward the case in upperCase and relabels the key from that
     * byte: with upperCase true, 97 ('a') becomes 65 ('A'). It must run once per flip of
     * upperCase, or codes drift out of the letter range.
     */
    private void applyLetterCase() {
        for (Keyboard key : letterKeys) {
            key.setCode(key.getCode() + (upperCase ? -32 : 32));
            key.setText(new String(new byte[]{(byte) key.getCode()}));
        }
    }

    /**
     * The flag flips before applyLetterCase reads it, and the shift key is relabeled from the new
     * value.
     */
    private void toggleShiftCase() {
        upperCase = !upperCase;
        shiftKey.setText(upperCase ? R.string.dl_key_lower_case : R.string.dl_key_capital);
        applyLetterCase();
    }

    /**
     * Tolerates null, so it can run before every view is bound.
     */
    private void setViewVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }

    }

    /**
     * Blank-area tap: asks the callback to hide through onKeyDown(KEY_ACTION_HIDE) instead of
     * hiding the view itself, then records the click for analytics.
     */
    @SensorsDataInstrumented
    private void onHideClicked(View view) {
        if (listener != null) {
            listener.onKeyDown(KEY_ACTION_HIDE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Centers an 80 dp wide preview over the key: with the key at x 300, width 100, density 2 and
     * origin x 0, translationX is 350 - 80 - 0 = 270. Vertically it sits its own measured height
     * plus a third of the key's height above the key's top.
     */
    private void showPreviewAbove(Keyboard key) {
        int[] popupPos = new int[2];
        if (originOnScreen == null) {
            originOnScreen = new int[2];
            previewText.getLocationOnScreen(originOnScreen);
        }
        key.getLocationOnScreen(popupPos);

        int keyCenterX = popupPos[0] + key.getWidth() / 2;
        int keyHeight = key.getHeight();
        int previewWidth = dpToPx(80);
        int previewHeight = SizeUtils.getMeasuredHeight(previewText);

        int desiredX = keyCenterX - previewWidth / 2 - originOnScreen[0];
        previewText.setTranslationX(desiredX);
        previewText.setTranslationY(popupPos[1] - previewHeight - keyHeight / 3);


        setViewVisible(previewText, true);
    }

    /**
     * Windows layouts never show a preview; listed codes are skipped, and any other key shows its
     * own label.
     */
    private void updatePreview(Keyboard key, int code) {
        if (inputType == INPUT_TYPE_WIN || inputType == INPUT_TYPE_WIN_2) {
            return;
        }
        //忽略的code
        List<Integer> ignoreList = Arrays.asList(
                -1, -5, 32, -1007, -1020, -1016, -1018, -1002, -1001,
                -3, -4, -1008, -1017, -1019, -1004, -1010, -1011
        );
        if (!ignoreList.contains(code)) {
            previewText.setText(key.getText().toString());
            showPreviewAbove(key);
        }
    }

    /**
     * setOnClickListener makes the view clickable, but clearing the listener does not, so
     * clickable is turned off explicitly to let taps through.
     */
    private void setAutoClickBlankHide(boolean set) {
        autoClickBlankHide = set;
        if (autoClickBlankHide) {
            hideKeyboardView.setOnClickListener(v -> onHideClicked(v));
        } else {
            hideKeyboardView.setOnClickListener(null);
            hideKeyboardView.setClickable(false);
        }
    }

    /**
     * Shows only the layout matching inputType and hides the other four; a value matching none
     * hides them all.
     */
    private void setInputType(int inputType) {
        this.inputType = inputType;
        setViewVisible(baseLayout, this.inputType == INPUT_TYPE_BASE);
        setViewVisible(symbolLayout, this.inputType == INPUT_TYPE_SYMBOL);
        setViewVisible(symbolLayout2, this.inputType == INPUT_TYPE_SYMBOL_2);
        setViewVisible(winLayout, this.inputType == INPUT_TYPE_WIN);
        setViewVisible(winLayout2, this.inputType == INPUT_TYPE_WIN_2);
    }


    /**
     * Finger-up path from Keyboard: hides the preview, sends the release codes, then any text for
     * the code. Codes -1005 and -1006 instead send whole press-and-release sequences.
     */
    @Override
    public void onKeyPress(int keyCode) {
        setViewVisible(previewText, false);

        if (keyCode == -1005) {
            // 'w' three times, then code -2033
            dispatchKeyCodeAllStates(119);
            dispatchKeyCodeAllStates(119);
            dispatchKeyCodeAllStates(119);
            dispatchKeyCodeAllStates(-2033);
        } else if (keyCode == -1006) {
            // code -2033, then 'c', 'o', 'm'
            dispatchKeyCodeAllStates(-2033);
            dispatchKeyCodeAllStates(99);
            dispatchKeyCodeAllStates(111);
            dispatchKeyCodeAllStates(109);
        } else {
            List<Integer> stateCodes = modifierState.getKeyCodes(keyCode, false);
            dispatchKeyCodes(stateCodes, false);
        }
        sendCodeText(keyCode);
    }

    /**
     * Finger-down path: for codes ModifierState flags, every latched modifier is first released,
     * which sends its up codes and clears its latch; then the preview is shown and the key's down
     * codes are sent.
     */
    @Override
    public void onKeyEvent(Keyboard key, int keyCode) {

        // 判断是否锁定
        if (modifierState.needsModifier(keyCode)) {
            if (ctrlLeftLatched) {
                toggleModifierKey(ctrlLeftKey);
            }
            if (ctrlRightLatched) {
                toggleModifierKey(ctrlRightKey);
            }
            if (altLeftLatched) {
                toggleModifierKey(altLeftKey);
            }
            if (altRightLatched) {
                toggleModifierKey(altRightKey);
            }
        }
        updatePreview(key, keyCode);
        List<Integer> stateCodes = modifierState.getKeyCodes(keyCode, true);
        dispatchKeyCodes(stateCodes, true);

    }


    /**
     * 1 after showKeyboard, 0 at start and after hideKeyboard; it records the last request, not
     * whether the slide finished.
     */
    private int openStatus;

    /**
     * Slides from the current offset, so a show cut short continues from where it stopped, down to
     * 280 dp over 250 ms. At the end, if a callback is still set, it is dropped and the view goes
     * GONE.
     */
    public void hideKeyboard() {
        if (openStatus == 0) {
            return;
        }
        openStatus = 0;
        cancelSlideAnimation();
        slideAnimator = ViewAnimUtils.animateTranslationYWithListener(
                this,
                250,
                (int) getTranslationY(),
                dpToPx(280),
                new DecelerateInterpolator(),
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (listener != null) {
                            setListener(null);
                            setVisibility(GONE);
                        }
                    }
                }
        );
    }

    /**
     * 显示键盘
     */
    public void showKeyboard() {
        // A repeated show while already open and at least partly on screen is ignored; once a hide
        // has begun openStatus is 0, so the show proceeds and cancels the hide before its end
        // handler can run.
        setInputType(INPUT_TYPE_BASE);
        //如果双击频率过高 需要判断当前键盘是否已经处于显示，或者根据动画的异步状态显示键盘
        if (openStatus == 1 && getTranslationY() < dpToPx(280)) {
            return;
        }
        openStatus = 1;
        // Made visible first, since an earlier finished hide may have left the view GONE. The
        // slide always starts at 280 dp, so a show during a half-done hide jumps back to the
        // bottom before rising.
        setViewVisible(this, true);
        cancelSlideAnimation();
        slideAnimator = ViewAnimUtils.animateTranslationY(
                this,
                250,
                dpToPx(280),
                0,
                new DecelerateInterpolator()
        );
    }

    public int getOpenStatus() {
        return openStatus;
    }


    /**
     * Handles click-routed keys and direct calls from commitModifiers; v must be a Keyboard or the
     * cast throws. The vibration setting is read on every click, and after the switch sendCodeText
     * runs for every code, including those handled above.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        Keyboard keyboard = (Keyboard) v;
        int code = keyboard.getCode();
        boolean isPlayTone = SPStaticUtils.getBoolean("vibration_switch");
        switch (code) {
            // shift
            case -1:
                if (isPlayTone) {
                    VibrateUtils.vibrate(50);
                }
                // The text code is chosen from the case before the flip: -1013 when leaving upper
                // case, -1012 when entering it.
                sendCodeText(upperCase ? -1013 : -1012);
                toggleShiftCase();
                break;
            // back to the base layout
            case -1019:
            case -1017:
            case -1008:
                if (isPlayTone) {
                    VibrateUtils.vibrate(50);
                }
                setInputType(INPUT_TYPE_BASE);
                break;
            // to the windows layout
            case -1004:
                if (isPlayTone) {
                    VibrateUtils.vibrate(50);
                }
                setInputType(INPUT_TYPE_WIN);
                break;
            // to the symbol layout
            case -1002:
                if (isPlayTone) {
                    VibrateUtils.vibrate(50);
                }
                setInputType(INPUT_TYPE_SYMBOL);
                break;
            // back to the first page
            case -1010:
                if (isPlayTone) {
                    VibrateUtils.vibrate(50);
                }
                if (inputType == INPUT_TYPE_SYMBOL_2) {
                    setInputType(INPUT_TYPE_SYMBOL);
                }
                if (inputType == INPUT_TYPE_WIN_2) {
                    setInputType(INPUT_TYPE_WIN);
                }
                break;
            // to the second page
            case -1011:
                if (isPlayTone) {
                    VibrateUtils.vibrate(50);
                }
                if (inputType == INPUT_TYPE_SYMBOL) {
                    setInputType(INPUT_TYPE_SYMBOL_2);
                }
                if (inputType == INPUT_TYPE_WIN) {
                    setInputType(INPUT_TYPE_WIN_2);
                }
                break;

            // hide the keyboard
            case -3:
                if (isPlayTone) {
                    VibrateUtils.vibrate(50);
                }
                hideKeyboard();
                break;
            // ctrl / alt
            case -3003:
            case -3002:
            case -3007:
            case -3006:
                if (isPlayTone) {
                    VibrateUtils.vibrate(50);
                }
                toggleModifierKey(keyboard);
                if (upperCase) {
                    sendCodeText(code);
                    toggleShiftCase();
                }
                break;
        }

        sendCodeText(code);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * May be null; every dispatch checks it, and the end of a hide clears it.
     */
    private DLKeyboardCallback listener;

    public void setListener(DLKeyboardCallback dlKeyboardViewInterface) {
        this.listener = dlKeyboardViewInterface;
    }
}
