package com.dravovel.mobileirdc.ui.view.jview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.app.base.App;
import com.dravovel.mobileirdc.app.utils.AppUtils;
import com.dravovel.mobileirdc.app.utils.ExitWithoutEditingDialog;
import com.dravovel.mobileirdc.app.utils.KeyIconResolver;
import com.dravovel.mobileirdc.common.config.Direction;
import com.dravovel.mobileirdc.data.model.bean.JVkeyBean;
import com.dravovel.mobileirdc.ext.InputUtils;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.conponent.KeyEditManager;
import com.dravovel.mobileirdc.ui.adapter.WheelOrCombinationKeyAdapter;
import com.dravovel.mobileirdc.ui.view.textkeyboard.CustomKeyboardPackageKt;
import com.dravovel.mobileirdc.ui.view.virtualHandle.VirtualHandleController;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.jetbrains.annotations.NotNull;

import org.webrtc.WebrtcLog;

/**
 * Serves as the click, long-press, press and move listener for every editing view it creates, and
 * as the mouse and rocker listener of the live JVKeyView. Those live events are forwarded to
 * jvKeyMouseListener, rockerKeyListener or jKeyListener when they are set, and dropped otherwise.
 */
@SuppressLint("NotifyDataSetChanged")
public class VirtualKeyEditView implements JVKeyView.MouseListener, JVKeyView.RockerListener, View.OnClickListener, CustomKeyView.OnCusKeyViewClickListener, SupportLineView.OnSupportLineViewClickListener {


    /**
     * Static screen size, readable from other classes as VirtualKeyEditView.screenWidth and
     * screenHeight. It is written by every constructor call, so the most recently created instance
     * decides the value. Every percent-to-pixel conversion in this class uses it, and heights are
     * measured against screenWidth as well as widths.
     */
    public static int screenWidth;
    public static int screenHeight;
    private final View rootView;
    private final FragmentActivity activity;
    private static final String LOG_TAG = "o00oO0o";

    private SingleKeyEditingListener singleKeyEditingListener;
    private View cancelView;
    private View newCustomButton;
    private View changeView;
    private TextView saveText;
    private View chooseView;
    private TextView reviewEditText;
    private View reviewPreviewText;
    private ConstraintLayout constraintContent;
    private ImageView consStateIcon;
    private LinearLayout consLayout;
    private LinearLayout configConsLayout;
    /**
     * Holds the editing views that saveCustomKeys reads and that wheels, combinations and the
     * package panel work on; removeJvKeyView and the hide toggle empty it.
     */
    public FrameLayout customKeyContainer;
    private FrameLayout previewContainer;
    private FrameLayout chooseContainer;
    /**
     * Separate holder for keys and rockers added through addKeyToContainer, addRockerCustom and
     * addRockerWasdCustom; saveCustomKeys does not read it, and clearKeyContainer or
     * clearKeyContainerAndHide empty it.
     */
    private FrameLayout keyContainer;
    private TextView hideToggleText;
    private View menuLayout;
    private View exitPreviewView;
    public View customLayout;
    public FrameLayout vKeyContainer;
    private View previewLayout;
    private LinearLayout chooseMouseLayout;
    private LinearLayout chooseShakeLayout;
    private LinearLayout chooseSupportLayout;
    private ViewGroup mouseGroup;
    private ViewGroup keyGroup;
    private ViewGroup shakeGroup;
    private ViewGroup supportGroup;
    private View rouletteButton;
    private TextView editCustomButton;
    private View editKeyboardView;
    private View addScrollDown;
    private View addScrollUp;
    private View addFire;
    private View addKeyPackage;
    private View addMouseRight;
    private View addMouseLeft;
    private View addMouseMiddle;
    private View addShakeWasd;
    private View addShakeArrow;
    private View addSupportHorizontal;
    private View addSupportVertical;
    private View touchLrSwitch;
    private View mouseLrSwitch;
    private View chooseCloseButton;
    private ImageView editOpenIcon;
    private EditText keyboardDescriptionEdit;
    public View keyDialogView;
    private View nameLayout;
    private View layoutModel;
    public View reviewLayout;
    private TextView longText;
    private TextView onceText;
    private TextView continuityText;
    private SeekBar sizeSeekBar;
    private SeekBar frequencySeekBar;
    private TextView sizeText;
    private TextView frequencyText;
    private LinearLayout frequencyLayout;

    /**
     * Static flags, shared by every instance and readable from other classes through
     * isEditingWheel and isEditingKey. The wheel flag is raised while a wheel is being built or
     * reopened; the key flag is cleared when a layout is shown.
     */
    public static boolean editingWheelFlag;
    public static boolean editingKeyFlag;
    private JVKeyViewAdapter jvKeyMouseListener;
    private RockerKeyListener rockerKeyListener;
    private WheelAreaGoneListener wheelAreaGoneListener;
    private View combinationArea;
    private WheelOrCombinationKeyAdapter wheelAdapter;
    private WheelOrCombinationKeyAdapter combinationAdapter;
    private View wheelArea;
    /**
     * True when the wheel panel was opened on an existing wheel through showWheelEditPanel, false
     * for a new wheel from openWheelPanel. saveWheelSelection reads it to decide between folding
     * the selection back into the wheel and simply dropping it.
     */
    public boolean isWheelEdit;
    private WheelKeyView wheelKeyView;
    private CustomRoundView combinationKeyView;
    /**
     * Copy of the layout last loaded or shown. exitEditing restores it, the hide/show toggle and
     * the edit button redraw from it, and setKeyboardTransparency and resetKeyboard do nothing
     * while it is empty.
     */
    private List<JVkeyBean> keyBeanList = new ArrayList<>();
    /**
     * Keys picked for the wheel being edited. The entries are the container's own views, matched
     * to container children by editIndex; the wheel adapter renders this list and its delete
     * callback edits it.
     */
    private final ObservableArrayList<CustomRoundView> wheelSelectedList = new ObservableArrayList<>();
    /**
     * Member keys of the combination being built. Unlike wheel entries, these views are never
     * placed in customKeyContainer; they exist only to feed the combination adapter and the JSON
     * written on confirm.
     */
    private final ObservableArrayList<CustomRoundView> combinationList = new ObservableArrayList<>();
    /**
     * The live or preview keyboard view; setJVKeyView and showBeanList replace it, and
     * removeJvKeyView releases its keys before detaching it.
     */
    JVKeyView jvKeyView;
    boolean rockerPressed = false;
    boolean editCustomFlag = false;
    /**
     * Set by onClick to 2, 3, 6 or 7 depending on which button started editing or previewing;
     * showBeanList and loadKeysForEdit read it to hide reviewLayout, and leaving the preview
     * checks it for 5.
     */
    private int editMode;
    private int extraMode;
    /**
     * Base size of the key under edit as a percentage of screenWidth, chosen in showKeyEditPanel
     * (15 for rockers and wheels, 8 for other keys) and scaled by resizeKey.
     */
    private int widthPercent;
    private int heightPercent;
    /**
     * Pending size choice of the settings panel, one of 2, 4, 6, 8 or 10 from the size bar;
     * resizeKey may narrow it to 4..6 for wheels.
     */
    private int currentSize;
    /**
     * Copy of the edited key's layout params taken when the settings panel opens; the close button
     * restores it to undo live resizing.
     */
    private FrameLayout.LayoutParams originalParams;
    /**
     * Pending frequency and mode chosen in the settings panel; they reach the key only when OK is
     * pressed.
     */
    float frequencyValue = 0f;
    boolean longPressFlag = false;
    boolean continuousFlag = false;
    private boolean cloudPc;
    /**
     * Margins of a key at touch-down, kept so keyMoveListener can put it back if it is dropped on
     * the package panel; reset to 0 after each release.
     */
    private int topMarginTemp = 0;
    private int leftMarginTemp = 0;

    /**
     * Non-null only while the key-package panel is on screen; the add-package button refuses a
     * second package while it is set, and exitEditing drops the reference.
     */
    private CustomKeyboardPackageKt customKeyboardPackage = null;

    /**
     * Keys confirmed in the package panel, handed back to it the next time it opens so earlier
     * contents reappear; cancelling the panel empties it.
     */
    private List<CustomRoundView> packageKeys = null;

    /**
     * Optional host callbacks; every call site checks it for null first.
     */
    private KeyboardListener keyboardListener;
    private KeyCodeListener jKeyListener;

    /**
     * rootView must already contain every id looked up in bindViews, because initViews resolves
     * them all and attaches click listeners in one go; a missing id leaves a null field and
     * setOnClickListener on it throws.
     */
    public VirtualKeyEditView(FragmentActivity activity, View rootView, int screenWidth,
                              int screenHeight, boolean cloudPc, SingleKeyEditingListener singleKeyEditingListener) {
        this.rootView = rootView;
        this.activity = activity;
        VirtualKeyEditView.screenWidth = screenWidth;
        VirtualKeyEditView.screenHeight = screenHeight;
        this.cloudPc = cloudPc;
        this.singleKeyEditingListener = singleKeyEditingListener;
        initViews();
    }

    /**
     * Watches drags of editing keys so that a key can be dropped into the open key-package panel;
     * only onDown and onUp do anything.
     */
    private CustomKeyView.OnCusKeyViewMoveListener keyMoveListener = new CustomKeyView.OnCusKeyViewMoveListener() {
        @Override
        public void onMove(int x, int y, CustomKeyView customKeyView) {

        }

        @Override
        public void onDown(int x, int y, CustomKeyView customRoundView) {
            // Remember where the key stood before the drag so onUp can return it there.
            leftMarginTemp = customRoundView.getLeftMargin();
            topMarginTemp = customRoundView.getTopMargin();
        }

        @Override
        public void onUp(int x, int y, CustomKeyView customRoundView) {
            if (customKeyboardPackage != null) {
                // The drop test uses the key's centre: a 160-pixel key whose x is 900 has point1X
                // 980, and only if that point lies inside the panel does the key leave the
                // container and join the package.
                float point1X = customRoundView.getX() + customRoundView.getMeasuredWidth() / 2;
                float point1Y = customRoundView.getY() + customRoundView.getMeasuredHeight() / 2;
                if (AppUtils.INSTANCE.isPointInView(customKeyboardPackage, point1X, point1Y)) {
                    customKeyContainer.removeView(customRoundView);
                    customKeyboardPackage.addKey((CustomRoundView) customRoundView);
                } else {
                    // a key dropped onto the package panel goes back to where it was
                    if (AppUtils.INSTANCE.isViewsOverlapping(customKeyboardPackage, customRoundView)) {
                        customRoundView.setLeftMargin(leftMarginTemp);
                        customRoundView.setTopMargin(topMarginTemp);
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) customRoundView.getLayoutParams();
                        params.leftMargin = customRoundView.getLeftMargin();
                        params.topMargin = customRoundView.getTopMargin();
                        customRoundView.setLayoutParams(params);
                    }
                }
            }
            // Cleared after every release, including when no package panel is open.
            leftMarginTemp = 0;
            topMarginTemp = 0;
        }
    };

    /**
     * Looks up the single key-settings panel that is reused for every key; showKeyEditPanel
     * rebinds its buttons each time it opens.
     */
    private void bindKeyDialogViews() {
        keyDialogView = rootView.findViewById(R.id.dialog_cuskey);
        layoutModel = rootView.findViewById(R.id.layout_model);
        longText = rootView.findViewById(R.id.tv_long);
        onceText = keyDialogView.findViewById(R.id.tv_once);
        continuityText = keyDialogView.findViewById(R.id.tv_continuity);
        sizeSeekBar = keyDialogView.findViewById(R.id.size_seekbar);
        frequencySeekBar = keyDialogView.findViewById(R.id.frequency_seekbar);
        sizeText = keyDialogView.findViewById(R.id.tv_size);
        frequencyText = keyDialogView.findViewById(R.id.tv_frequency);
        frequencyLayout = keyDialogView.findViewById(R.id.layout_frequency);
        // The frequency row gets a handler that only logs and tracks, so taps on it are consumed
        // by the row instead of reaching views behind the panel.
        keyDialogView.findViewById(R.id.layout_frequency).setOnClickListener(VirtualKeyEditView::onBlockOtherAreaClick);
        cancelView = rootView.findViewById(R.id.v_custom_vkey_cancel);
    }

    /**
     * Rebuilds an editable single key from a saved bean. The bean's width and height percentages
     * go into pressedAlpha and extraSpacing, which other code here reads as percentages of
     * screenWidth; the caller still has to supply layout params and an editIndex. Backgrounds come
     * from KeyIconResolver when isRound() reports true, from the shooting images for a fling key
     * with scan code -10 (which also loses its text), and from the key_space images otherwise.
     */
    private CustomRoundView buildKeyView(JVkeyBean item) {
        CustomRoundView customKeyView = new CustomRoundView(activity);
        customKeyView.setFling(item.isFling());
        customKeyView.setSize(item.getSize());
        customKeyView.extraSpacing = item.getHeight();
        customKeyView.pressedAlpha = item.getWidth();
        customKeyView.setScanCode(item.getScanCode());

        if (customKeyView.isRound()) {
            if (customKeyView.getScanCode() == -10 && customKeyView.isFling()) {
                customKeyView.setText("");
                customKeyView.setBackground(ContextCompat.getDrawable(activity, R.mipmap.shooting_key_normal));
                customKeyView.setNormalBackground(R.mipmap.shooting_key_normal);
                customKeyView.setPressBackground(R.mipmap.shooting_key_press);
            } else {
                customKeyView.setBackground(activity.getResources().getDrawable(
                        KeyIconResolver.getKeyIconNormal(customKeyView.getScanCode(), customKeyView.isFling())));

                customKeyView.setNormalBackground(KeyIconResolver.getKeyIconNormal(customKeyView.getScanCode(), customKeyView.isFling()));
                customKeyView.setPressBackground(KeyIconResolver.getKeyIconPressed(customKeyView.getScanCode(), customKeyView.isFling()));
            }
        } else {
            customKeyView.setBackground(activity.getResources().getDrawable(R.mipmap.key_space_normal));
            customKeyView.setNormalBackground(R.mipmap.key_space_normal);
            customKeyView.setPressBackground(R.mipmap.key_space_press);
        }

        customKeyView.setGravity(Gravity.CENTER);
        customKeyView.setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD));
        customKeyView.setTextColor(ContextCompat.getColor(activity, R.color.white));
        // Forced to key type 1 whatever the bean held, so a combination or wheel bean rebuilt here
        // becomes a plain key.
        customKeyView.setKeyType(1);
        customKeyView.setLongPress(item.isLongPress());
        customKeyView.setContinuous(item.isContinuous());
        customKeyView.setContinuousFrequency(item.getContinuousFrequency());
        customKeyView.setOnCusKeyViewClickListener(this);
        customKeyView.setKeyboardDescription(item.getKeyboardDescription());
        return customKeyView;
    }

    /**
     * Counts WheelKeyView children of customKeyContainer with the same scan code as the given
     * wheel; addWheelKeyView calls it before the new wheel is in the container, so the new wheel
     * is not part of the count.
     */
    private int countWheelKeys(WheelKeyView wheel) {
        int targetScanCode = wheel.getScanCode();
        int total = customKeyContainer.getChildCount();
        int count = 0;
        for (int i = 0; i < total; i++) {
            View child = customKeyContainer.getChildAt(i);
            if (child instanceof WheelKeyView) {
                WheelKeyView wheelInElement = (WheelKeyView) child;
                if (targetScanCode == wheelInElement.getScanCode()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Maps the negative pseudo scan codes used here for mouse buttons and scrolling to their
     * on-key labels; any other code gives an empty string.
     */
    public static String mouseKeyLabel(int scancode) {
        switch (scancode) {
            case -10:
                return "左键";
            case -11:
                return "中键";
            case -20:
                return "右键";
            case -30:
                return "上滑";
            case -31:
                return "下滑";
            default:
                return "";
        }
    }

    /**
     * Counts CustomRoundView children whose scan code and fling flag both match the given key. The
     * add methods accept a key only while this is below 5, so with four matching keys a fifth is
     * added and a sixth is refused; the package button instead requires it to be 0.
     */
    private int countKeysWithCode(CustomRoundView bean) {
        int targetCode = bean.getScanCode();
        boolean targetIsGame = bean.isFling();
        int total = customKeyContainer.getChildCount();
        int matchCount = 0;
        for (int i = 0; i < total; i++) {
            View child = customKeyContainer.getChildAt(i);
            if (child instanceof CustomRoundView) {
                CustomRoundView currentBean = (CustomRoundView) child;
                if (targetCode == currentBean.getScanCode() && targetIsGame == currentBean.isFling()) {
                    matchCount++;
                }
            }
        }
        return matchCount;
    }

    /**
     * Counts rockers of the same rock type, so the WASD rockers (type 0) and arrow rockers (type
     * 1) each have their own limit of five in addArrowRocker and addWasdRocker.
     */
    private int countRockers(CustomRockerView bean) {
        int targetRockType = bean.getRockType();
        int totalCount = customKeyContainer.getChildCount();
        int matchCount = 0;
        for (int idx = 0; idx < totalCount; idx++) {
            View child = customKeyContainer.getChildAt(idx);
            if (child instanceof CustomRockerView) {
                CustomRockerView currentRock = (CustomRockerView) child;
                if (targetRockType == currentRock.getRockType()) {
                    matchCount++;
                }
            }
        }
        return matchCount;
    }

    /**
     * Lookup from scan code to the text drawn on a key. Several codes share one label (digits,
     * Shift, Enter, Ctrl, Alt and some punctuation have two or three codes each), letter keys come
     * back lower-case, and unknown codes give an empty string, which callers show as a blank key.
     * showKeyboardBean upper-cases single-character results.
     */
    public static String scanCodeToLabel(int scanCode) {
        switch (scanCode) {
            case -2:
                return "win";
            case 330:
                return "按键包";
            case 87:
                return "F11";
            case 88:
                return "F12";

            case 1:
                return "Esc";
            case 2:
            case 301:
                return "1";
            case 3:
            case 302:
                return "2";
            case 4:
            case 303:
                return "3";
            case 5:
            case 304:
                return "4";
            case 6:
            case 305:
                return "5";
            case 7:
            case 306:
                return "6";
            case 8:
            case 307:
                return "7";
            case 9:
            case 308:
                return "8";
            case 10:
            case 309:
                return "9";
            case 11:
            case 300:
                return "0";
            case 12:
            case 223:
                return "-";
            case 13:
                return "=";
            case 14:
                return "Back";
            case 15:
                return "Tab";

            case 16:
                return "q";
            case 17:
                return "w";
            case 18:
                return "e";
            case 19:
                return "r";
            case 20:
                return "t";
            case 21:
                return "y";
            case 22:
                return "u";
            case 23:
                return "i";
            case 24:
                return "o";
            case 25:
                return "p";
            case 26:
                return "[";
            case 27:
                return "]";
            case 28:
            case 225:
                return "Enter";
            case 29:
            case 322:
                return "Ctrl";
            case 30:
                return "a";
            case 31:
                return "s";
            case 32:
                return "d";
            case 33:
                return "f";
            case 34:
                return "g";
            case 35:
                return "h";
            case 36:
                return "j";
            case 37:
                return "k";
            case 38:
                return "l";
            case 39:
                return ";";
            case 40:
                return "'";
            case 41:
                return "`";
            case 42:
            case 54:
            case 320:
                return "Shift";
            case 43:
                return "\\";
            case 44:
                return "z";
            case 45:
                return "x";
            case 46:
                return "c";
            case 47:
                return "v";
            case 48:
                return "b";
            case 49:
                return "n";
            case 50:
                return "m";
            case 51:
            case 310:
                return ",";
            case 52:
            case 224:
            case 311:
                return ".";
            case 53:
            case 221:
                return "/";
            case 56:
            case 321:
                return "Alt";

            case 57:
                return "Space";
            case 58:
                return "Caps";

            case 59:
                return "F1";
            case 60:
                return "F2";
            case 61:
                return "F3";
            case 62:
                return "F4";
            case 63:
                return "F5";
            case 64:
                return "F6";
            case 65:
                return "F7";
            case 66:
                return "F8";
            case 67:
                return "F9";
            case 68:
                return "F10";

            case 102:
                return "Home";
            case 103:
                return "↑";
            case 104:
                return "PgUp";
            case 105:
                return "←";
            case 106:
                return "→";
            case 107:
                return "End";
            case 108:
                return "↓";
            case 109:
                return "PgDn";
            case 110:
                return "Ins";
            case 111:
                return "Del";

            case 219:
                return "Win";
            case 220:
                return "*";
            case 222:
                return "+";

            default:
                return "";
        }
    }

    /**
     * Every view here shares onClick(View), which dispatches on view id; this must run after
     * bindViews has filled all the fields.
     */
    private void bindClickListeners() {
        reviewPreviewText.setOnClickListener(this);
        exitPreviewView.setOnClickListener(this);
        editCustomButton.setOnClickListener(this);
        reviewEditText.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        mouseGroup.setOnClickListener(this);
        keyGroup.setOnClickListener(this);
        shakeGroup.setOnClickListener(this);
        supportGroup.setOnClickListener(this);
        saveText.setOnClickListener(this);
        chooseCloseButton.setOnClickListener(this);
        addMouseLeft.setOnClickListener(this);
        addMouseRight.setOnClickListener(this);
        addMouseMiddle.setOnClickListener(this);
        addScrollUp.setOnClickListener(this);
        addScrollDown.setOnClickListener(this);
        addShakeWasd.setOnClickListener(this);
        addShakeArrow.setOnClickListener(this);
        addFire.setOnClickListener(this);
        addKeyPackage.setOnClickListener(this);
        rouletteButton.setOnClickListener(this);
        touchLrSwitch.setOnClickListener(this);
        mouseLrSwitch.setOnClickListener(this);
        addSupportHorizontal.setOnClickListener(this);
        addSupportVertical.setOnClickListener(this);
        newCustomButton.setOnClickListener(this);
        changeView.setOnClickListener(this);
        hideToggleText.setOnClickListener(this);
        editKeyboardView.setOnClickListener(this);
        consStateIcon.setOnClickListener(this);
        editOpenIcon.setOnClickListener(this);
    }

    /**
     * The combination adapter renders combinationList and reports deletions through
     * removeWheelItemAt; the three buttons go back, clear the members, and confirm the
     * combination.
     */
    private void bindCombinationArea() {
        combinationArea = rootView.findViewById(R.id.combination_area);
        AppCompatImageView comboBackButton = combinationArea.findViewById(R.id.combination_back);
        RecyclerView itemRecycler = combinationArea.findViewById(R.id.combination_item_list);
        AppCompatTextView clearButton = combinationArea.findViewById(R.id.combination_clean);
        AppCompatTextView confirmButton = combinationArea.findViewById(R.id.combination_confirm);

        combinationAdapter = new WheelOrCombinationKeyAdapter(activity, combinationList, VirtualKeyEditView.this::removeWheelItemAt);
        itemRecycler.setAdapter(combinationAdapter);

        comboBackButton.setOnClickListener(this::hideCombinationArea);
        clearButton.setOnClickListener(this::clearCombinationSelection);
        confirmButton.setOnClickListener(this::confirmCombination);
    }

    /**
     * Back button: hides the panel and clears the combination-editing flag but leaves
     * combinationList as it is; showWheelPanel and showCombinationPanel clear or reload it when
     * the panel next opens.
     */
    @SensorsDataInstrumented
    private void hideCombinationArea(View view) {
        combinationArea.setVisibility(View.GONE);
        wheelAreaGoneListener.onCombinationAreaClosed();
        KeyEditManager.Companion.setCombinationEditing(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Delete callback of the combination adapter: drops the entry at index from combinationList
     * and refreshes the list. Nothing in customKeyContainer changes, because combination members
     * are not placed there.
     */
    private void removeWheelItemAt(int index) {
        CustomRoundView bean = combinationList.get(index);
        long editIndex = bean.getEditIndex();
        combinationList.remove(index);
        combinationAdapter.notifyDataSetChanged();
    }

    @SensorsDataInstrumented
    private void clearCombinationSelection(View view) {
        clearCombinationItems();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Needs at least two members; addCombinationItem caps the list at three. Each member is
     * reduced to a JVkeyBean without position fields, the list is stored as JSON in the
     * combination key's keyboardDescription, and the key gets a fresh editIndex before it is added
     * to the container.
     */
    @SensorsDataInstrumented
    private void confirmCombination(View view) {
        if (combinationList.size() < 2) {
            ToastUtils.showShort("请至少添加两个按键");
        } else {
            // A view that still has a parent cannot be added again, so a combination key being
            // re-edited is detached before being re-added below.
            if (combinationKeyView.getParent() != null) {
                ((ViewGroup) combinationKeyView.getParent()).removeView(combinationKeyView);
            }
            List<JVkeyBean> combinationKeyBeans = new ArrayList<>();
            for (int i = 0; i < combinationList.size(); i++) {
                CustomRoundView bean = combinationList.get(i);
                JVkeyBean jVkeyBean = new JVkeyBean();
                jVkeyBean.setScanCode(bean.getScanCode());
                jVkeyBean.setRockType(bean.getRockType());
                jVkeyBean.setKeyType(bean.getKeyType());
                jVkeyBean.setLongPress(bean.isLongPress());
                jVkeyBean.setFling(bean.isFling());
                jVkeyBean.setSize(bean.getSize());
                jVkeyBean.setContinuous(bean.isContinuous());
                jVkeyBean.setContinuousFrequency(bean.getContinuousFrequency());
                // A member without a description saves its visible text instead, so each entry
                // carries either its description or its label.
                if (TextUtils.isEmpty(bean.getKeyboardDescription())) {
                    jVkeyBean.setKeyboardDescription(bean.getText().toString());
                } else {
                    jVkeyBean.setKeyboardDescription(bean.getKeyboardDescription());
                }
                combinationKeyBeans.add(jVkeyBean);
            }
            Gson gson = new Gson();
            String beanListJson = gson.toJson(combinationKeyBeans);
            combinationKeyView.setKeyboardDescription(beanListJson);
            // editIndex is the current time plus an offset from InputUtils.pickDistinctRandoms(1,
            // 100, 1), lowering the chance of matching the index of a key added in the same
            // millisecond.
            long editIndex = System.currentTimeMillis() + InputUtils.pickDistinctRandoms(1, 100, 1)[0];
            combinationKeyView.setEditIndex(editIndex);
            customKeyContainer.addView(combinationKeyView);
            // The member list is emptied only after the JSON has been built from it.
            clearCombinationItems();
            combinationArea.setVisibility(View.GONE);
            wheelAreaGoneListener.onCombinationAreaClosed();
            KeyEditManager.Companion.setCombinationEditing(false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Back button of the wheel panel. It clears the static editing flag first. When an existing
     * wheel was opened (isWheelEdit), it folds the selected keys back into that wheel much like
     * confirmWheel, but without the two-key minimum and keeping the wheel's editIndex. For a new
     * wheel it only unchecks the selection, and the wheel is not added.
     */
    @SensorsDataInstrumented
    private void saveWheelSelection(View view) {
        setEditingWheel(false);
        if (isWheelEditing()) {
            List<JVkeyBean> customKeyBeans = new ArrayList<>();
            for (int i = 0; i < wheelSelectedList.size(); i++) {
                int total = customKeyContainer.getChildCount();
                for (int j = 0; j < total; j++) {
                    View child = customKeyContainer.getChildAt(j);
                    if (child instanceof CustomRoundView) {
                        CustomRoundView customKeyView = (CustomRoundView) child;
                        // Selected entries are matched to container children by editIndex rather
                        // than by object identity.
                        if (customKeyView.getEditIndex() == wheelSelectedList.get(i).getEditIndex()) {
                            LogUtils.v("view被清理：", customKeyView.getText() + "+" + customKeyView.getScanCode());
                            customKeyContainer.removeView(customKeyView);
                            JVkeyBean jVkeyBean = new JVkeyBean();
                            // Positions and sizes are stored as percentages: a left of 500 on a
                            // 2000-pixel-wide screen gives 25.0. Height is divided by screenWidth
                            // like width, so equal width and height percentages describe a square
                            // view.
                            jVkeyBean.setLeftMargin((customKeyView.getLeft() * 1.0f / screenWidth) * 100);
                            jVkeyBean.setTopMargin((customKeyView.getTop() * 1.0f / screenHeight) * 100);
                            jVkeyBean.setWidth((customKeyView.getWidth() * 1.0f / screenWidth) * 100);
                            jVkeyBean.setHeight((customKeyView.getHeight() * 1.0f / screenWidth) * 100);
                            jVkeyBean.setScanCode(customKeyView.getScanCode());
                            jVkeyBean.setRockType(customKeyView.getRockType());
                            jVkeyBean.setKeyType(customKeyView.getKeyType());
                            jVkeyBean.setLongPress(customKeyView.isLongPress());
                            jVkeyBean.setFling(customKeyView.isFling());
                            jVkeyBean.setSize(customKeyView.getSize());
                            jVkeyBean.setContinuous(customKeyView.isContinuous());
                            jVkeyBean.setContinuousFrequency(customKeyView.getContinuousFrequency());
                            if (TextUtils.isEmpty(customKeyView.getKeyboardDescription())) {
                                jVkeyBean.setKeyboardDescription(customKeyView.getText().toString());
                            } else {
                                jVkeyBean.setKeyboardDescription(customKeyView.getKeyboardDescription());
                            }
                            customKeyBeans.add(jVkeyBean);
                        }
                    }
                }
            }
            Gson gson = new Gson();
            String beanListJson = gson.toJson(customKeyBeans);
            // Removed before adding so the wheel ends up in the container exactly once, after its
            // former members have been taken out.
            if (wheelKeyView.getParent() != null) {
                ((ViewGroup) (wheelKeyView.getParent())).removeView(wheelKeyView);
            }
            wheelKeyView.setKeyboardDescription(beanListJson);
            customKeyContainer.addView(wheelKeyView);
            wheelSelectedList.clear();
            if (wheelAdapter != null) {
                wheelAdapter.notifyDataSetChanged();
            }
        } else {
            clearWheelItems();
        }

        // Every branch closes the panel; outside cloud PC mode the listener is told that the panel
        // was hidden and then that the previous state can be restored.
        wheelArea.setVisibility(View.GONE);
        if (!cloudPc) {
            wheelAreaGoneListener.onWheelAreaHidden();
            wheelAreaGoneListener.onWheelAreaRestored();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Static handler whose only effects are a debug log and click tracking; used to swallow taps
     * on the frequency row.
     */
    @SensorsDataInstrumented
    private static void onBlockOtherAreaClick(View view) {
        LogUtils.d("屏蔽其他区域点击");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Clear button: unchecks every key and empties the selection but keeps the panel open.
     */
    @SensorsDataInstrumented
    private void clearWheelSelection(View view) {
        clearWheelItems();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Order matters: the listeners are attached to fields that bindViews fills.
     */
    private void initViews() {
        bindViews();
        bindClickListeners();
    }

    /**
     * Resolves every view from rootView. The key dialog, wheel area and combination area are bound
     * last, and each helper looks up its own children and sets up its adapter.
     */
    private void bindViews() {
        customKeyContainer = rootView.findViewById(R.id.fl_custom_vkey_container);
        keyContainer = rootView.findViewById(R.id.key_container);
        chooseContainer = rootView.findViewById(R.id.fl_custom_vkey_choose_container);
        chooseMouseLayout = rootView.findViewById(R.id.ll_vkey_choose_mouse);
        chooseShakeLayout = rootView.findViewById(R.id.ll_vkey_choose_shake);
        previewContainer = rootView.findViewById(R.id.fl_vkey_preview_container);
        chooseView = rootView.findViewById(R.id.ll_vkey_choose);
        menuLayout = rootView.findViewById(R.id.fl_vkey_menu);
        vKeyContainer = rootView.findViewById(R.id.fl_vkey_container);
        reviewLayout = rootView.findViewById(R.id.ll_vkey_review);
        customLayout = rootView.findViewById(R.id.fl_vkey_custom);
        previewLayout = rootView.findViewById(R.id.layout_preview);
        exitPreviewView = rootView.findViewById(R.id.tv_exit_preview);
        reviewEditText = rootView.findViewById(R.id.tv_vkey_review_edit);
        reviewPreviewText = rootView.findViewById(R.id.tv_vkey_review_preview);
        editCustomButton = rootView.findViewById(R.id.btn_edit_custom);
        constraintContent = rootView.findViewById(R.id.ll_vkey_cons_content);
        consLayout = rootView.findViewById(R.id.ll_vkey_cons);
        configConsLayout = rootView.findViewById(R.id.ll_vkey_config_cons);
        consStateIcon = rootView.findViewById(R.id.menu_layout_vkey_cons_state);
        editOpenIcon = rootView.findViewById(R.id.menu_edit_open_state);
        mouseGroup = rootView.findViewById(R.id.v_custom_vkey_mouse);
        keyGroup = rootView.findViewById(R.id.v_custom_vkey_key);
        shakeGroup = rootView.findViewById(R.id.v_custom_vkey_shake);
        supportGroup = rootView.findViewById(R.id.v_custom_vkey_support);
        saveText = rootView.findViewById(R.id.v_custom_vkey_save);
        chooseSupportLayout = rootView.findViewById(R.id.ll_vkey_choose_support);
        chooseCloseButton = rootView.findViewById(R.id.iv_custom_vkey_choose_container_close);
        addMouseLeft = rootView.findViewById(R.id.ll_custom_vkey_add_mouse_left);
        addMouseRight = rootView.findViewById(R.id.ll_custom_vkey_add_mouse_right);
        addMouseMiddle = rootView.findViewById(R.id.ll_custom_vkey_add_mouse_middle);
        addScrollUp = rootView.findViewById(R.id.ll_custom_vkey_add_scroller_up);
        addScrollDown = rootView.findViewById(R.id.ll_custom_vkey_add_scroller_down);
        addShakeWasd = rootView.findViewById(R.id.ll_custom_vkey_add_shake_wasd);
        addShakeArrow = rootView.findViewById(R.id.ll_custom_vkey_add_shake_arrow);
        addFire = rootView.findViewById(R.id.ll_custom_vkey_add_fire);
        addKeyPackage = rootView.findViewById(R.id.ll_custom_vkey_add_key_package);
        rouletteButton = rootView.findViewById(R.id.roulette);
        touchLrSwitch = rootView.findViewById(R.id.ll_custom_vkey_touch_lr_sw);
        mouseLrSwitch = rootView.findViewById(R.id.ll_custom_vkey_mouse_lr_sw);
        addSupportHorizontal = rootView.findViewById(R.id.ll_custom_vkey_add_support_horizontal);
        addSupportVertical = rootView.findViewById(R.id.ll_custom_vkey_add_support_vertical);
        newCustomButton = rootView.findViewById(R.id.btn_new_custom);
        changeView = rootView.findViewById(R.id.tv_vkey_change);
        hideToggleText = rootView.findViewById(R.id.tv_vkey_out);
        editKeyboardView = rootView.findViewById(R.id.tv_edit_keyboard);
        nameLayout = rootView.findViewById(R.id.layout_name);
        keyboardDescriptionEdit = rootView.findViewById(R.id.keyboard_description);
        bindKeyDialogViews();
        bindWheelArea();
        bindCombinationArea();
    }

    /**
     * Save button of the wheel panel. With fewer than two selected keys it drops the selection and
     * shows a toast, leaving the wheel out of the container. Otherwise each selected key is
     * serialized with its percentage geometry and removed from the container, the JSON list
     * becomes the wheel's keyboardDescription, and the wheel gets a fresh editIndex and is added.
     * Both paths reset lastEditIndex, the editing flag and the panel.
     */
    @SensorsDataInstrumented
    private void confirmWheel(View view) {
        // Detached up front so it can be added back below; on the too-few path it stays detached.
        if (wheelKeyView.getParent() != null) {
            ((ViewGroup) (wheelKeyView.getParent())).removeView(wheelKeyView);
        }
        if (wheelSelectedList.size() < 2) {
            clearWheelItems();
            ToastUtils.showShort("请至少添加两个按键");
        } else {
            List<JVkeyBean> customKeyBeans = new ArrayList<>();
            for (int i = 0; i < wheelSelectedList.size(); i++) {
                int total = customKeyContainer.getChildCount();
                for (int j = 0; j < total; j++) {
                    View child = customKeyContainer.getChildAt(j);
                    if (child instanceof CustomRoundView) {
                        CustomRoundView customKeyView = (CustomRoundView) child;
                        if (customKeyView.getEditIndex() == wheelSelectedList.get(i).getEditIndex()) {
                            LogUtils.v("view被清理：", customKeyView.getText() + "+" + customKeyView.getScanCode());
                            JVkeyBean jVkeyBean = new JVkeyBean();

                            jVkeyBean.setLeftMargin((customKeyView.getLeft() * 1.0f / screenWidth) * 100);
                            jVkeyBean.setTopMargin((customKeyView.getTop() * 1.0f / screenHeight) * 100);
                            jVkeyBean.setWidth((customKeyView.getWidth() * 1.0f / screenWidth) * 100);
                            jVkeyBean.setHeight((customKeyView.getHeight() * 1.0f / screenWidth) * 100);
                            jVkeyBean.setScanCode(customKeyView.getScanCode());
                            jVkeyBean.setRockType(customKeyView.getRockType());
                            jVkeyBean.setKeyType(customKeyView.getKeyType());
                            jVkeyBean.setLongPress(customKeyView.isLongPress());
                            jVkeyBean.setFling(customKeyView.isFling());
                            jVkeyBean.setSize(customKeyView.getSize());
                            jVkeyBean.setContinuous(customKeyView.isContinuous());
                            jVkeyBean.setContinuousFrequency(customKeyView.getContinuousFrequency());
                            if (TextUtils.isEmpty(customKeyView.getKeyboardDescription())) {
                                jVkeyBean.setKeyboardDescription(customKeyView.getText().toString());
                            } else {
                                jVkeyBean.setKeyboardDescription(customKeyView.getKeyboardDescription());
                            }
                            customKeyBeans.add(jVkeyBean);
                            customKeyContainer.removeView(customKeyView);
                        }
                    }
                }
            }
            Gson gson = new Gson();
            String beanListJson = gson.toJson(customKeyBeans);
            wheelKeyView.setKeyboardDescription(beanListJson);
            long editIndex = System.currentTimeMillis()
                    + InputUtils.pickDistinctRandoms(1, 100, 1)[0];
            wheelKeyView.setEditIndex(editIndex);
            customKeyContainer.addView(wheelKeyView);
            wheelSelectedList.clear();
            if (wheelAdapter != null) {
                wheelAdapter.notifyDataSetChanged();
            }
        }
        // Reset so the next long press on any key, including the new wheel, is not ignored by
        // onLongPress as a repeat of the last one.
        lastEditIndex = 0;
        setEditingWheel(false);
        wheelArea.setVisibility(View.GONE);
        if (!cloudPc) {
            wheelAreaGoneListener.onWheelAreaHidden();
            wheelAreaGoneListener.onWheelAreaRestored();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Menu button last chosen through selectPanel; it stays disabled until clearSelection enables
     * it again.
     */
    private View lastSelectedView;

    /**
     * Undoes selectPanel by deselecting the button's children and enabling it. lastSelectedView is
     * kept, so calling this more than once is harmless.
     */
    private void clearSelection() {
        if (lastSelectedView != null) {
            if (lastSelectedView instanceof ViewGroup) {
                int childCount = ((ViewGroup) lastSelectedView).getChildCount();
                for (int i = 0; i < childCount; i++) {
                    ((ViewGroup) lastSelectedView).getChildAt(i).setSelected(false);
                }
            }
            lastSelectedView.setEnabled(true);
        }
    }

    /**
     * Static accessor over the shared wheel flag; confirmWheel and saveWheelSelection clear it,
     * and loadWheelKeys and addWheelKeyView set it.
     */
    public static boolean isEditingWheel() {
        return editingWheelFlag;
    }

    public static void setEditingWheel(boolean b) {
        editingWheelFlag = b;
    }

    /**
     * The wheel adapter renders wheelSelectedList. Its delete callback must find the matching
     * container view by editIndex and uncheck it before the entry is removed.
     */
    private void bindWheelArea() {
        wheelArea = rootView.findViewById(R.id.wheel_area);
        AppCompatImageView backButton = wheelArea.findViewById(R.id.wheel_back);
        RecyclerView itemRecycler = wheelArea.findViewById(R.id.wheel_item_list);
        AppCompatTextView clearButton = wheelArea.findViewById(R.id.wheel_clean);
        AppCompatTextView saveButton = wheelArea.findViewById(R.id.wheel_confirm);

        wheelAdapter = new WheelOrCombinationKeyAdapter(activity, wheelSelectedList, new WheelOrCombinationKeyAdapter.WheelDeleteListener() {
            @Override
            public void onItemDelete(int position) {
                // The index is read before the entry is removed, since the position no longer
                // points at it afterwards.
                long editIndex = wheelSelectedList.get(position).getEditIndex();

                int total = customKeyContainer.getChildCount();
                for (int i = 0; i < total; i++) {
                    View child = customKeyContainer.getChildAt(i);
                    if (child instanceof CustomRoundView) {
                        CustomRoundView customKeyView = (CustomRoundView) child;
                        if (editIndex == customKeyView.getEditIndex()) {
                            // Clearing the check on the container's copy lets the key be picked
                            // again, since onClick2 ignores checked keys.
                            customKeyView.setWheelSelect(0);
                            customKeyView.setCheck(false);
                        }
                    }
                }

                wheelSelectedList.remove(position);
                wheelAdapter.notifyDataSetChanged();
            }
        });
        itemRecycler.setAdapter(wheelAdapter);

        backButton.setOnClickListener(this::saveWheelSelection);
        clearButton.setOnClickListener(this::clearWheelSelection);
        saveButton.setOnClickListener(this::confirmWheel);
    }

    /**
     * Static accessor over the shared key-editing flag; showKeyboardBean clears it when a layout
     * is shown.
     */
    public static boolean isEditingKey() {
        return editingKeyFlag;
    }

    public static void setEditingKey(boolean b) {
        editingKeyFlag = b;
    }

    /**
     * Installs a freshly built live keyboard. Key events are relayed to jKeyListener, checked on
     * every call, so it may be set or replaced later; mouse and rocker events come to this class.
     * Any previous live view and all editing views are removed first, and the constraint panel is
     * shown only in cloud PC mode.
     */
    private void setJVKeyView(JVKeyView contentView) {
        jvKeyView = contentView;
        jvKeyView.setJKeyListener(new KeyCodeListener() {
            @Override
            public void onKeyDown(int scanCode) {
                if (jKeyListener != null) {
                    jKeyListener.onKeyDown(scanCode);
                }
            }

            @Override
            public void onWheelKeyDown(int keyCode) {
                if (jKeyListener != null) {
                    jKeyListener.onWheelKeyDown(keyCode);
                }
            }

            @Override
            public void onWheelKeyUp(int keyCode) {
                if (jKeyListener != null) {
                    jKeyListener.onWheelKeyUp(keyCode);
                }
            }

            @Override
            public void onKeyUp(int scanCode) {
                if (jKeyListener != null) {
                    jKeyListener.onKeyUp(scanCode);
                }
            }
        });
        jvKeyView.setJVKeyMouseListener(this);
        jvKeyView.setRockerViewListener(this);
        menuLayout.setVisibility(View.GONE);
        chooseView.setVisibility(View.GONE);
        removeJvKeyView();
        vKeyContainer.addView(jvKeyView);
        vKeyContainer.setVisibility(View.VISIBLE);
        if (!cloudPc) {
            consLayout.setVisibility(View.GONE);
        } else {
            consLayout.setVisibility(View.VISIBLE);
        }
        consStateIcon.setVisibility(View.VISIBLE);
        constraintContent.setVisibility(View.VISIBLE);
        setRootVisibility(View.VISIBLE);
    }

    private void setRootVisibility(int visability) {
        rootView.setVisibility(visability);
    }

    /**
     * Scales the key's base pixel size by 0.5 + currentSize/10; the two branches give the same
     * factor. Size 2 gives 0.7, 4 gives 0.9, 6 gives 1.1 and 10 gives 1.5, so a 160-pixel base
     * becomes 176 at size 6. The new size is stored on the view, and closing the panel without OK
     * restores the previous size and params.
     */
    private void resizeKey(CustomKeyView info, int width, int height) {
        sizeText.setText(String.valueOf(currentSize));
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) info.getLayoutParams();
        if (currentSize < 5) {
            layoutParams.width = (int) (width - ((0.5F - currentSize / 10F) * width));
            layoutParams.height = (int) (height - ((0.5F - currentSize / 10F) * height));
        } else {
            layoutParams.width = (int) (width + ((currentSize / 10F - 0.5F) * width));
            layoutParams.height = (int) (height + ((currentSize / 10F - 0.5F) * height));
        }
        // Rockers and wheels also redraw their inner radius. For a wheel the radius is first set
        // from the raw size, then the size is held to 4..6 and the radius set again: size 10 ends
        // as size 6 with radius 60, while the layout params keep the 1.5 factor computed above.
        if (info instanceof CustomRockerView) {
            ((CustomRockerView) info).setRockerRadiusBySize(currentSize);
        } else if (info instanceof WheelKeyView) {
            ((WheelKeyView) info).setRadius(currentSize * 10);
            if (currentSize >= 6) {
                currentSize = 6;
                ((WheelKeyView) info).setRadius(currentSize * 10);
            } else if (currentSize <= 4) {
                currentSize = 4;
                ((WheelKeyView) info).setRadius(currentSize * 10);
            }
        }
        info.setSize(currentSize);
        info.invalidate();
        info.setLayoutParams(layoutParams);
    }

    /**
     * Highlights one menu button: the previous one is restored, every child of the new one is
     * marked selected, and the button itself is disabled so tapping it again does nothing until
     * clearSelection.
     */
    private void selectPanel(View view) {
        clearSelection();
        lastSelectedView = view;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                viewGroup.getChildAt(i).setSelected(true);
            }
        }
        view.setEnabled(false);
    }

    /**
     * Opens an existing wheel for editing. Its member beans are decoded from the wheel's
     * keyboardDescription, and each plain key (type 1) is rebuilt as a checked view, placed in the
     * container and appended to wheelSelectedList; other types are skipped. Keys are laid out in a
     * row from 30% of screen width and height, each shifted by its width times its index: with
     * screenWidth 2000 and width 8%, key 2 lands at 600 + 160 * 2 = 920.
     */
    private void loadWheelKeys(WheelKeyView customKeyView) {
        // The given view replaces wheelKeyView only when its scan code differs; scan codes are
        // what tell wheels apart here.
        if (customKeyView.getScanCode() != wheelKeyView.getScanCode()) {
            wheelKeyView = customKeyView;
        }
        setEditingWheel(true);
        String beanListJson = wheelKeyView.getKeyboardDescription();
        Gson gson = new Gson();
        Type listType = new TypeToken<List<JVkeyBean>>() {
        }.getType();
        List<JVkeyBean> beans;
        // The wheel's keyboardDescription must hold the JSON list written by confirmWheel,
        // saveWheelSelection or a saved layout, because the loop reads the decoded list's size
        // directly.
        beans = gson.fromJson(beanListJson, listType);
        wheelSelectedList.clear();
        int size = beans.size();
        for (int i = 0; i < size; i++) {
            JVkeyBean bean = beans.get(i);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(100, 100);
            layoutParams.leftMargin = (int) (screenWidth * 0.3) + (int) ((bean.getWidth() / 100.0) * screenWidth) * i;
            layoutParams.topMargin = (int) (screenHeight * 0.3);
            layoutParams.width = (int) ((bean.getWidth() / 100.0) * screenWidth);
            layoutParams.height = (int) ((bean.getHeight() / 100.0) * screenWidth);
            if (bean.getKeyType() == 1) {
                CustomRoundView customKeyView2 = buildKeyView(bean);
                customKeyView2.setLayoutParams(layoutParams);
                customKeyView2.setWheelSelect(R.mipmap.wheel_select);
                // Views from one load differ by i in their editIndex, so each can be matched to
                // its selection entry.
                customKeyView2.setEditIndex(System.currentTimeMillis() + i);
                customKeyView2.setCheck(true);
                customKeyContainer.addView(customKeyView2);
                wheelSelectedList.add(customKeyView2);
            }
        }
    }

    /**
     * Opens the package panel at the bottom right of the container, sized 574 by 186 through
     * AutoSizeUtils.mm2px with 20 on both margins, and prefilled with packageKeys when earlier
     * keys were confirmed. The panel reports keys long-pressed out of it, confirm and cancel;
     * confirm replaces the panel with a single key of scan code 330 that carries the package JSON.
     */
    private void showKeyPackageEditor() {
        if (packageKeys != null && !packageKeys.isEmpty()) {
            customKeyboardPackage = new CustomKeyboardPackageKt(activity, packageKeys);
        } else {
            customKeyboardPackage = new CustomKeyboardPackageKt(activity);
        }
        int packageWidth = AutoSizeUtils.mm2px(activity, 574);
        int packageHeight = AutoSizeUtils.mm2px(activity, 186);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(packageWidth, packageHeight);
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        layoutParams.rightMargin = AutoSizeUtils.mm2px(activity, 20f);
        layoutParams.bottomMargin = AutoSizeUtils.mm2px(activity, 20f);
        customKeyContainer.addView(customKeyboardPackage, layoutParams);
        customKeyboardPackage.setCustomKeyboardPackageKtListener(new CustomKeyboardPackageKt.CustomKeyboardPackageListener() {
            @Override
            public void onKeyLongPress(@NotNull String jVkeyBeanJson, int x, int y) {
                // The long-pressed key arrives as JSON and becomes a fresh key 8% of screenWidth
                // square, centred on screen: on 2000 by 1000 pixels it is 160 square at left 920,
                // top 420. It gets the move listener so it can be dropped back into the panel.
                JVkeyBean jVkeyBean = (JVkeyBean) GsonUtils.fromJson(jVkeyBeanJson, GsonUtils.getType(JVkeyBean.class));
                CustomRoundView customKeyView = buildKeyView(jVkeyBean);
                customKeyView.pressedAlpha = 8f;
                customKeyView.extraSpacing = 8f;
                FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams((int) (customKeyView.pressedAlpha / 100.0 * VirtualKeyEditView.screenWidth), (int) (customKeyView.extraSpacing / 100.0 * VirtualKeyEditView.screenWidth));
                layoutParam.leftMargin = VirtualKeyEditView.screenWidth / 2 - layoutParam.width / 2;
                layoutParam.topMargin = VirtualKeyEditView.screenHeight / 2 - layoutParam.height / 2;
                customKeyView.setLayoutParams(layoutParam);
                customKeyView.setOnMoveListener(keyMoveListener);
                customKeyView.setOnCusKeyViewClickListener(VirtualKeyEditView.this);
                customKeyContainer.addView(customKeyView);
            }

            @Override
            public void onConfirm(@NotNull List<CustomRoundView> data, @NotNull List<String> jsonList) {
                // Keep the confirmed views so reopening the panel shows them again.
                packageKeys = new ArrayList<>();
                packageKeys.addAll(data);
                customKeyContainer.removeView(customKeyboardPackage);
                customKeyboardPackage = null;

                CustomRoundView packageKeyView = new CustomRoundView(activity);
                packageKeyView.setScanCode(330);
                packageKeyView.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
                // Placed near the right edge, 8% of the width plus the mm2px(30) value in from it,
                // at a third of the height; addCustomKey keeps these margins because they are
                // positive.
                packageKeyView.leftMargin = VirtualKeyEditView.screenWidth - (int) (VirtualKeyEditView.screenWidth * 0.08) - AutoSizeUtils.mm2px(activity, 30f);
                packageKeyView.topMargin = VirtualKeyEditView.screenHeight / 3;
                packageKeyView.setGravity(Gravity.CENTER);
                packageKeyView.setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD));
                packageKeyView.setBackground(ContextCompat.getDrawable(activity, R.mipmap.key_char_normal));
                packageKeyView.setNormalBackground(R.mipmap.key_char_normal);
                packageKeyView.setPressBackground(R.mipmap.key_char_press);
                packageKeyView.setFling(false);
                packageKeyView.setPackageContent(jsonList);
                addCustomKey(packageKeyView, InputUtils.pickDistinctRandoms(1, 100, 1)[0]);
            }

            @Override
            public void onCancel() {
                // Cancel removes the panel and empties packageKeys without adding a package key to
                // the container.
                customKeyContainer.removeView(customKeyboardPackage);
                customKeyboardPackage = null;
                if (packageKeys != null) {
                    packageKeys.clear();
                }
            }
        });
    }

    /**
     * Clears both the live keyboard and the editing container. jvKeyView is asked to release its
     * keys before it is detached, so keys held at that moment are let go.
     */
    private void removeJvKeyView() {
        if (jvKeyView != null) {
            jvKeyView.releaseAllKeys();
        }
        vKeyContainer.removeAllViews();
        vKeyContainer.setVisibility(View.GONE);
        customKeyContainer.removeAllViews();
        customKeyContainer.setVisibility(View.GONE);
    }

    /**
     * Rebuilds combinationList from the JSON in the combination key's keyboardDescription; the
     * member views only feed the adapter and are not added to the container. As in loadWheelKeys,
     * the given key replaces combinationKeyView only when its scan code differs.
     */
    private void loadCombination(CustomRoundView customKeyView) {
        if (customKeyView.getScanCode() != combinationKeyView.getScanCode()) {
            combinationKeyView = customKeyView;
        }
        String beanListJson = combinationKeyView.getKeyboardDescription();
        Gson gson = new Gson();
        Type listType = new TypeToken<List<JVkeyBean>>() {
        }.getType();
        List<JVkeyBean> beans;
        beans = gson.fromJson(beanListJson, listType);
        combinationList.clear();
        int size = beans.size();
        for (int i = 0; i < size; i++) {
            JVkeyBean bean = beans.get(i);
            CustomRoundView customKeyView2 = buildKeyView(bean);
            long editIndex = System.currentTimeMillis()
                    + i;
            customKeyView2.setEditIndex(editIndex);
            combinationList.add(customKeyView2);
        }
        combinationAdapter.notifyDataSetChanged();
    }

    /**
     * Fills and shows the shared settings panel for one key. Current values are copied into
     * pending fields (currentSize, longPressFlag, continuousFlag, frequencyValue), and the buttons
     * are rebound on every call to capture this key, so only the key opened last is affected. Size
     * changes apply at once; mode, frequency and name apply on OK; close restores size and layout.
     */
    private void showKeyEditPanel(CustomKeyView customKeyView) {
        currentSize = customKeyView.getSize();
        int originalSize = currentSize;
        // A copy rather than the live params, so later resizing does not alter the saved state.
        originalParams = new FrameLayout.LayoutParams((FrameLayout.LayoutParams) customKeyView.getLayoutParams());
        nameLayout.setVisibility(View.VISIBLE);

        // Base size in percent of screenWidth: 15 for rockers and wheels, 8 for other keys. Wheels
        // hide the mode row and edit their centre text instead of a description.
        if (customKeyView instanceof CustomRockerView) {
            widthPercent = 15;
            heightPercent = 15;
            layoutModel.setVisibility(View.VISIBLE);
        } else if (customKeyView instanceof WheelKeyView) {
            widthPercent = 15;
            heightPercent = 15;
            layoutModel.setVisibility(View.GONE);
            keyboardDescriptionEdit.setText(customKeyView.getCenterStr());
        } else {
            widthPercent = 8;
            heightPercent = 8;
            // A fling key with scan code -10 hides both the mode and name rows.
            if (customKeyView.scanCode == -10 && customKeyView.isFling()) {
                layoutModel.setVisibility(View.GONE);
                nameLayout.setVisibility(View.GONE);
            } else {
                layoutModel.setVisibility(View.VISIBLE);
                keyboardDescriptionEdit.setText(customKeyView.getKeyboardDescription());
            }
        }
        // Both base dimensions use screenWidth, so the base is square: 8% of 2000 gives 160 by
        // 160.
        int newHeight = (int) ((heightPercent / 100.0) * screenWidth);
        int newWidth = (int) ((widthPercent / 100.0) * screenWidth);

        // 读取状态
        longPressFlag = customKeyView.isLongPress();
        continuousFlag = customKeyView.isContinuous();

        // Scan codes -40, -41 and -42 cannot be switched to single-press mode; the switch buttons
        // in onClick create -40 and -41 keys with long press already on.
        if (customKeyView.getScanCode() == -40 || customKeyView.getScanCode() == -41 || customKeyView.getScanCode() == -42) {
            onceText.setVisibility(View.GONE);
        } else {
            onceText.setVisibility(View.VISIBLE);
        }
        frequencyValue = customKeyView.getContinuousFrequency();
        frequencyText.setText(String.valueOf(frequencyValue));
        // Frequencies 0.1 to 3.0 in steps of 0.1 map to progress 0..29: 0.5 gives progress 4, and
        // on release progress 4 gives (4 + 1) / 10 = 0.5. A frequency of 0 gives progress -1,
        // which the SeekBar clamps to 0.
        frequencySeekBar.setMax(29);
        frequencySeekBar.setProgress((int) (frequencyValue * 10 - 1));
        frequencySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @SensorsDataInstrumented
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progressVlaue = seekBar.getProgress() + 1;
                frequencyValue = progressVlaue / 10f;
                // Formatted with Locale.ROOT so the decimal separator is '.', which
                // Float.parseFloat needs.
                DecimalFormat decimalFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
                float roundedValue = Float.parseFloat(decimalFormat.format(frequencyValue));
                frequencyText.setText(String.valueOf(roundedValue));

                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        // Repeat mode is not offered for those three codes, for code 0, or for fling keys.
        if (customKeyView.getScanCode() == -40 || customKeyView.getScanCode() == -41
                || customKeyView.getScanCode() == -42 || customKeyView.getScanCode() == 0 || customKeyView.isFling()) {
            continuityText.setVisibility(View.GONE);
        } else {
            continuityText.setVisibility(View.VISIBLE);
        }
        // The frequency row is visible only while repeat mode is on.
        if (continuousFlag) {
            frequencyLayout.setVisibility(View.VISIBLE);
        } else {
            frequencyLayout.setVisibility(View.GONE);
        }
        // 更新颜色
        if (continuousFlag) {
            // Exactly one of the three mode labels gets the highlight colour; repeat takes
            // precedence when both flags are set.
            continuityText.setTextColor(ContextCompat.getColor(activity, R.color.color_f9dd4a));
            longText.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
            onceText.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
        } else {
            if (longPressFlag) {
                longText.setTextColor(ContextCompat.getColor(activity, R.color.color_f9dd4a));
                onceText.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
                continuityText.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
            } else {
                onceText.setTextColor(ContextCompat.getColor(activity, R.color.color_f9dd4a));
                longText.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
                continuityText.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
            }
        }
        sizeText.setText(String.valueOf(currentSize));
        // Progress 0..4 indexes the sizes 2, 4, 6, 8 and 10. A size outside that list, such as 5,
        // leaves the bar where the previous key put it.
        sizeSeekBar.setMax(4);
        List<Integer> sizeOptions = new ArrayList<>();
        sizeOptions.add(2);
        sizeOptions.add(4);
        sizeOptions.add(6);
        sizeOptions.add(8);
        sizeOptions.add(10);
        int initialSizeIndex = sizeOptions.indexOf(currentSize);
        if (initialSizeIndex != -1) {
            sizeSeekBar.setProgress(initialSizeIndex); // 设置初始进度
        }
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @SensorsDataInstrumented
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int index = seekBar.getProgress(); // 获取滑动条的选择进度（0-4）
                currentSize = sizeOptions.get(index); // 更新当前尺寸
                resizeKey(customKeyView, newWidth, newHeight); // 调用重置大小的方法
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        keyDialogView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Undoes live resizing: restore the size and the inner radius for rockers and
                // wheels, then the copied layout params.
                customKeyView.setSize(originalSize);
                if (customKeyView instanceof CustomRockerView) {
                    ((CustomRockerView) customKeyView).setRockerRadiusBySize(customKeyView.getSize());
                } else if (customKeyView instanceof WheelKeyView) {
                    ((WheelKeyView) customKeyView).setRadius(customKeyView.getSize() * 10);
                }
                customKeyView.setLayoutParams(originalParams);
                keyDialogView.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        keyDialogView.findViewById(R.id.tv_remove).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Removal is immediate and asks no confirmation; nothing is serialized until
                // saveCustomKeys.
                customKeyContainer.removeView(customKeyView);
                keyDialogView.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // selectOnceMode clears both flags, and the long-press and repeat handlers each set one
        // flag and clear the other, so at most one of them is true.
        onceText.setOnClickListener(this::selectOnceMode);
        longText.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                longPressFlag = true;
                continuousFlag = false;
                longText.setTextColor(ContextCompat.getColor(activity, R.color.color_f9dd4a));
                onceText.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
                continuityText.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
                frequencyLayout.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        continuityText.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                continuousFlag = true;
                longPressFlag = false;
                continuityText.setTextColor(ContextCompat.getColor(activity, R.color.color_f9dd4a));
                longText.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
                onceText.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
                frequencyLayout.setVisibility(View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        keyDialogView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Pending choices are written only here; closing the panel leaves mode and
                // frequency as they were.
                customKeyView.setLongPress(longPressFlag);
                // 更新按键大小
                customKeyView.setSize(currentSize);
                customKeyView.setContinuous(continuousFlag);
                customKeyView.setContinuousFrequency(frequencyValue);
                // Keys with scan code 0 keep their description. For wheels the text becomes the
                // centre string, and a layout pass is requested so the new text is measured.
                if (customKeyView.getScanCode() != 0) {
                    String description = keyboardDescriptionEdit.getText().toString()
                            .trim();
                    if (customKeyView instanceof WheelKeyView) {
                        customKeyView.setCenterStr(description);
                        customKeyView.requestLayout();
                    } else {
                        customKeyView.setKeyboardDescription(description);
                    }
                }
                keyDialogView.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        keyDialogView.setVisibility(View.VISIBLE);
    }

    /**
     * Creates a new wheel key of type 9, size 4, radius 40 and 15% of screenWidth square, placed
     * beside the config panel. It is not added to the container here; confirmWheel adds it once
     * enough keys are picked.
     */
    private void addWheelKeyView() {
        wheelKeyView = new WheelKeyView(activity);
        // wheel keys get a random scan code between 800 and 900
        int scanCode = new Random().nextInt(900) % (100 + 1) + 800;
        wheelKeyView.setScanCode(scanCode);
        wheelKeyView.setKeyType(9);
        setEditingWheel(true);
        wheelKeyView.movable = true;
        wheelKeyView.setRadius(40);
        wheelKeyView.setSize(4);
        wheelKeyView.setText("轮盘");
        wheelKeyView.extraSpacing = 15.0F;
        wheelKeyView.pressedAlpha = 15.0F;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (wheelKeyView.pressedAlpha / 100.0 * screenWidth), (int) (wheelKeyView.extraSpacing / 100.0 * screenWidth));
        int left = configConsLayout.getLeft();
        int rWidth = configConsLayout.getWidth() / 2;
        int top = configConsLayout.getTop();
        int hight = configConsLayout.getHeight();
        // Default spot: the config panel's left edge plus half its width plus a third of the
        // screen width, and 200 pixels below the panel. These read the panel's laid-out bounds,
        // which are 0 before layout.
        layoutParams.leftMargin = left + rWidth + screenWidth / 3;
        layoutParams.topMargin = top + hight + 200;
        wheelKeyView.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
        wheelKeyView.setOnCusKeyViewClickListener(this);
        wheelKeyView.setLayoutParams(layoutParams);
        if (countWheelKeys(wheelKeyView) > 10) {
            ToastUtils.showShort("同时只能添加10个轮盘按键");
        }
    }

    /**
     * Mouse callbacks from the live JVKeyView, here and below, are forwarded unchanged to
     * jvKeyMouseListener and dropped while none is set.
     */
    @Override
    public void onRightButtonUp() {
        if (jvKeyMouseListener != null) {
            jvKeyMouseListener.onRightButtonUp();
        }
    }

    /**
     * Adds a tapped key to the wheel selection. Combination keys (type 8) and keys already checked
     * are ignored. The list accepts eight keys: with seven present an eighth is added, with eight
     * the toast is shown. The container child with the same editIndex is marked, checked and
     * appended.
     */
    @Override
    public void onClick2(CustomKeyView view) {
        if (view.keyType == 8 || view.checked) {
            return;
        }
        LogUtils.v("view被选中：", view.getText() + "+" + view.checked);

        int size = customKeyContainer.getChildCount();
        if (wheelSelectedList.size() > 7) {
            ToastUtils.showShort("当前轮盘添加按钮超过最大限制！");
            return;
        }
        for (int i = 0; i < size; i++) {
            View child = customKeyContainer.getChildAt(i);
            if (child instanceof CustomRoundView) {
                CustomRoundView customKeyView = (CustomRoundView) child;
                if (view.getEditIndex() == customKeyView.getEditIndex()) {
                    customKeyView.setWheelSelect(R.mipmap.wheel_select);
                    customKeyView.setCheck(true);
                    wheelSelectedList.add(customKeyView);
                    wheelAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Rocker gesture started; rockerPressed is cleared again in onRockerFinish.
     */
    @Override
    public void onRockerStart(int rockType) {
        rockerPressed = true;
    }

    /**
     * Direction last handled, so repeated callbacks in one direction press keys only once; cleared
     * when the rocker is released.
     */
    private Direction lastDirection;

    /**
     * Turns rocker directions into key presses. Rock type 0 uses codes 23, 19, 1 and 4 for up,
     * down, left and right, any other type 76, 77, 74 and 75, passed on without further mapping.
     * Diagonals press two keys at once through pressKeys. A press goes out only when the direction
     * changes; no release is sent between directions, only releaseAll from onRockerFinish.
     */
    @Override
    public void onRockerDirection(Direction direction, int rockType) {
        if (rockerKeyListener == null) {
            return;
        }
        int up;
        int down;
        int left;
        int right;
        if (rockType == 0) {
            up = 23;
            down = 19;
            left = 1;
            right = 4;
        } else {
            up = 76;
            down = 77;
            left = 74;
            right = 75;
        }
        if (lastDirection != direction) {
            if (direction == Direction.DIRECTION_UP) {
                rockerKeyListener.pressKey(up);
            } else if (direction == Direction.DIRECTION_DOWN) {
                rockerKeyListener.pressKey(down);
            } else if (direction == Direction.DIRECTION_LEFT) {
                rockerKeyListener.pressKey(left);
            } else if (direction == Direction.DIRECTION_RIGHT) {
                rockerKeyListener.pressKey(right);
            } else if (direction == Direction.DIRECTION_UP_LEFT) {
                rockerKeyListener.pressKeys(up, left);
            } else if (direction == Direction.DIRECTION_UP_RIGHT) {
                rockerKeyListener.pressKeys(up, right);
            } else if (direction == Direction.DIRECTION_DOWN_LEFT) {
                rockerKeyListener.pressKeys(down, left);
            } else if (direction == Direction.DIRECTION_DOWN_RIGHT) {
                rockerKeyListener.pressKeys(down, right);
            }
        }
        lastDirection = direction;
    }

    /**
     * editIndex of the key most recently highlighted by a long press; 0 means none.
     */
    private long lastEditIndex;

    /**
     * Highlights a key for single-key editing: the pressed image is applied to this key, the key
     * highlighted before gets its normal image back, and singleKeyEditingListener is told. A
     * second long press on the same key is ignored until resetLastEditIndex or confirmWheel sets
     * the index back to 0.
     */
    @Override
    public void onLongPress(CustomKeyView view) {
        //屏蔽同一按键多次修改
        LogUtils.i("lastEditIndex -> :" + lastEditIndex);
        if (lastEditIndex == view.getEditIndex()) {
            return;
        }
        // pressedAlpha and extraSpacing are overwritten with the view's current pixel width and
        // height here.
        view.setSize(view.getSize());
        view.extraSpacing = view.getHeight();
        view.pressedAlpha = view.getWidth();
        // Key type picks the highlight: types 1 and 8 use the key icons, type 2 the pressed rocker
        // image for its rock type, type 9 the wheel's pressed centre bitmap.
        if (view.getKeyType() == 1 || view.getKeyType() == 8) {
            if (((CustomRoundView) view).isRound()) {
                if (view.getScanCode() == -10 && view.isFling()) {
                    view.setBackground(activity.getResources().getDrawable(R.mipmap.shooting_key_press));
                } else {
                    view.setBackground(activity.getResources().getDrawable(
                            KeyIconResolver.getKeyIconPressed(view.getScanCode(), view.isFling())));
                }
            } else {
                view.setBackground(activity.getResources().getDrawable(R.mipmap.key_space_press));
            }
        } else if (view.getKeyType() == 2) {
            CustomRockerView customRockerView = (CustomRockerView) view;
            if (view.getRockType() == 0) {
                customRockerView.setBackground(activity.getResources().getDrawable(R.mipmap.rock_wasd_press));
            } else {
                customRockerView.setBackground(activity.getResources().getDrawable(R.mipmap.rock_bg_out_press));
            }
        } else if (view.getKeyType() == 9) {
            WheelKeyView wheelKeyView = (WheelKeyView) view;
            wheelKeyView.setCenterBitmap(R.mipmap.img_handle_rocker_press);
        }
        // 恢复上一个选中的按钮样式
        int total = customKeyContainer.getChildCount();
        for (int i = 0; i < total; i++) {
            View child = customKeyContainer.getChildAt(i);
            if (child instanceof CustomRoundView) {
                CustomRoundView customKeyView = (CustomRoundView) child;
                if (lastEditIndex == customKeyView.getEditIndex()) {
                    if (customKeyView.isRound()) {
                        if (customKeyView.getScanCode() == -10 && customKeyView.isFling()) {
                            customKeyView.setBackground(activity.getResources().getDrawable(R.mipmap.shooting_key_normal));
                        } else {
                            customKeyView.setBackground(activity.getResources().getDrawable(
                                    KeyIconResolver.getKeyIconNormal(customKeyView.getScanCode(), customKeyView.isFling())));
                        }
                    } else {
                        customKeyView.setBackground(activity.getResources().getDrawable(R.mipmap.key_space_normal));
                    }
                }
            } else if (child instanceof CustomRockerView) {
                CustomRockerView customRockerView = (CustomRockerView) child;
                if (lastEditIndex == customRockerView.getEditIndex()) {
                    if (customRockerView.getRockType() == 0) {
                        customRockerView.setBackground(activity.getResources().getDrawable(R.mipmap.rock_wasd_normal));
                    } else {
                        customRockerView.setBackground(activity.getResources().getDrawable(R.mipmap.rock_bg_out_normal));
                    }
                }
            } else if (child instanceof WheelKeyView) {
                WheelKeyView wheelKeyView = (WheelKeyView) child;
                if (lastEditIndex == wheelKeyView.getEditIndex()) {
                    wheelKeyView.setCenterBitmap(R.mipmap.img_handle_rocker_default);
                }
            }
        }
        lastEditIndex = view.getEditIndex();
        LogUtils.i("lastEditIndex :" + lastEditIndex);
        // The constructor's listener is called directly, so it must not be null.
        singleKeyEditingListener.onSingleKeyEdit(view);
    }

    @Override
    public void onMouseEvent(MotionEvent event) {
        if (jvKeyMouseListener != null) {
            jvKeyMouseListener.onMouseEvent(event);
        }
    }

    /**
     * Ends a rocker gesture: releases all keys and clears lastDirection, so the first direction of
     * the next gesture is sent even if it matches the last one. Without rockerKeyListener it
     * returns before clearing rockerPressed.
     */
    @Override
    public void onRockerFinish(int rockType) {
        WebrtcLog.i(LOG_TAG, "onRockerFinish");
        if (rockerKeyListener == null) {
            return;
        }
        rockerPressed = false;
        rockerKeyListener.releaseAll();
        lastDirection = null;
    }

    @Override
    public void onMouseMove(int mouseX, int mouseY) {
        if (jvKeyMouseListener != null) {
            jvKeyMouseListener.onMouseMove(mouseX, mouseY);
        }
    }

    @Override
    public void onMouseWheel(int mouseX, MotionEvent event) {
        if (jvKeyMouseListener != null) {
            jvKeyMouseListener.onMouseWheel(mouseX, event);
        }
    }

    @Override
    public void onLeftButtonDown() {
        if (jvKeyMouseListener != null) {
            jvKeyMouseListener.onLeftButtonDown();
        }
    }

    @Override
    public void onRightButtonDown() {
        if (jvKeyMouseListener != null) {
            jvKeyMouseListener.onRightButtonDown();
        }
    }

    @Override
    public void onWheelUpPress() {
        if (jvKeyMouseListener != null) {
            jvKeyMouseListener.onWheelUpPress();
        }
    }

    @Override
    public void onWheelDownPress() {
        if (jvKeyMouseListener != null) {
            jvKeyMouseListener.onWheelDownPress();
        }
    }

    @Override
    public void onLeftButtonUp() {
        if (jvKeyMouseListener != null) {
            jvKeyMouseListener.onLeftButtonUp();
        }
    }

    @Override
    public void onWheelRelease() {
        if (jvKeyMouseListener != null) {
            jvKeyMouseListener.onWheelRelease();
        }
    }

    /**
     * A tap on an editing key. The package key (330) is taken out of the container and its panel
     * opened, since confirming the panel creates a new package key; any other key opens the
     * settings panel.
     */
    @Override
    public void onPress(final CustomKeyView view) {
        if (view.getScanCode() == 330) {
            customKeyContainer.removeView(view);
            showKeyPackageEditor();
        } else {
            showKeyEditPanel(view);
        }
    }

    /**
     * Shows a small dialog for a support line, with the image picked by orientation (1 for the
     * vertical line and 2 for the horizontal one, as onClick creates them), offering close or
     * delete. Both buttons hide the navigation bar again after dismissing.
     */
    @Override
    public void showSupportLineDialog(final SupportLineView supportLineView) {
        View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_layout_supportline, null);
        Dialog dialog = DialogUtils.createCenteredDialog(activity, rootView);
        if (supportLineView.getOrientation() == 1) {
            ((ImageView) rootView.findViewById(R.id.iv_img)).setImageResource(R.mipmap.support_1);
        } else {
            ((ImageView) rootView.findViewById(R.id.iv_img)).setImageResource(R.mipmap.support_2);
        }

        rootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                BarUtils.setNavBarVisibility(activity, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rootView.findViewById(R.id.tv_remove).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                customKeyContainer.removeView(supportLineView);
                dialog.dismiss();
                BarUtils.setNavBarVisibility(activity, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (activity == null) {
            if (null != keyboardListener) {
                keyboardListener.onKeyboardHidden();
            }
        }

        // The window is non-focusable while it is shown and takes the activity's system UI flags,
        // then becomes focusable again; this keeps system bars hidden by the activity from
        // reappearing when the dialog opens.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.show();
        dialog.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Opens the combination panel and starts a fresh combination key with an empty member list.
     */
    public void showWheelPanel() {
        combinationArea.setVisibility(View.VISIBLE);
        chooseContainer.setVisibility(View.GONE);
        addCombinationKey();
    }

    /**
     * Places a new single key in the editing container, refused with a toast once five keys share
     * its scan code and fling flag. The key is 8% of screenWidth square; positive leftMargin and
     * topMargin fields on the view are kept, otherwise it goes to the default spot beside the
     * config panel. The second argument is added to the current time to form editIndex.
     */
    public void addCustomKey(CustomRoundView info, Integer integer) {
        if (countKeysWithCode(info) < 5) {
            info.setGravity(Gravity.CENTER);
            info.pressedAlpha = 8f;
            info.extraSpacing = 8f;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (info.pressedAlpha / 100.0 * VirtualKeyEditView.screenWidth), (int) (info.extraSpacing / 100.0 * VirtualKeyEditView.screenWidth));
            if (info.leftMargin <= 0) {
                int left = configConsLayout.getLeft();
                int rWidth = configConsLayout.getWidth() / 2;
                layoutParams.leftMargin = left + rWidth + VirtualKeyEditView.screenWidth / 3;
            } else {
                layoutParams.leftMargin = info.leftMargin;
            }
            if (info.topMargin <= 0) {
                int top = configConsLayout.getTop();
                int hight = configConsLayout.getHeight();
                layoutParams.topMargin = top + hight + 200;
            } else {
                layoutParams.topMargin = info.topMargin;
            }
            info.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
            info.setOnCusKeyViewClickListener(this);
            info.setKeyType(1);
            info.setLayoutParams(layoutParams);
            info.setEditIndex(System.currentTimeMillis() + integer);
            info.setOnMoveListener(keyMoveListener);
            // 判断按键类型
            if (info.getScanCode() == 330) {
                // The package key gets elevation 1 and other keys 2, so ordinary keys draw above
                // it where they overlap.
                info.setElevation(1);
                customKeyContainer.addView(info);
            } else {
                info.setElevation(2);
                customKeyContainer.addView(info);
            }
            LogUtils.i("customRoundView_add" + info.getEditIndex());
        } else {
            ToastUtils.showShort(R.string.create_custom_key_hint);
        }
    }

    /**
     * Prepares, but does not add, a combination key of type 8, 8% of screenWidth square and at
     * half the screen height, then empties the member list; confirmCombination adds the key to the
     * container.
     */
    public void addCombinationKey() {
        combinationKeyView = new CustomRoundView(activity);
        // combination keys get a random scan code between 900 and 1000
        int scanCode = new Random().nextInt(1000) % (100 + 1) + 900;
        combinationKeyView.setScanCode(scanCode);
        combinationKeyView.setKeyType(8);
        combinationKeyView.setText("组合键");
        combinationKeyView.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
        combinationKeyView.setGravity(Gravity.CENTER);
        combinationKeyView.setTypeface(Typeface.DEFAULT_BOLD);
        combinationKeyView.setOnCusKeyViewClickListener(this);
        combinationKeyView.setLongPress(false);
        combinationKeyView.setBackground(ContextCompat.getDrawable(activity, R.mipmap.key_char_normal));
        combinationKeyView.setNormalBackground(R.mipmap.key_char_normal);
        combinationKeyView.setPressBackground(R.mipmap.key_char_press);
        combinationKeyView.pressedAlpha = 8.0F;
        combinationKeyView.extraSpacing = 8.0F;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (combinationKeyView.pressedAlpha / 100.0 * VirtualKeyEditView.screenWidth), (int) (combinationKeyView.extraSpacing / 100.0 * VirtualKeyEditView.screenWidth));
        if (combinationKeyView.leftMargin <= 0) {
            int left = configConsLayout.getLeft();
            int rWidth = configConsLayout.getWidth() / 2;
            layoutParams.leftMargin = left + rWidth + VirtualKeyEditView.screenWidth / 3;
        } else {
            layoutParams.leftMargin = combinationKeyView.leftMargin;
        }
        if (combinationKeyView.topMargin <= 0) {
            layoutParams.topMargin = VirtualKeyEditView.screenHeight / 2;
        } else {
            layoutParams.topMargin = combinationKeyView.topMargin;
        }
        combinationKeyView.setLayoutParams(layoutParams);
        clearCombinationItems();
    }

    /**
     * Same placement and five-key limit as addCustomKey, but into keyContainer, which is made
     * visible first, and without setting an editIndex.
     */
    public void addKeyToContainer(CustomRoundView info) {
        keyContainer.setVisibility(View.VISIBLE);
        if (countKeysWithCode(info) < 5) {
            info.setGravity(Gravity.CENTER);
            info.pressedAlpha = 8f;
            info.extraSpacing = 8f;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (info.pressedAlpha / 100.0 * VirtualKeyEditView.screenWidth), (int) (info.extraSpacing / 100.0 * VirtualKeyEditView.screenWidth));
            if (info.leftMargin <= 0) {
                int left = configConsLayout.getLeft();
                int rWidth = configConsLayout.getWidth() / 2;
                layoutParams.leftMargin = left + rWidth + VirtualKeyEditView.screenWidth / 3;
            } else {
                layoutParams.leftMargin = info.leftMargin;
            }
            if (info.topMargin <= 0) {
                int top = configConsLayout.getTop();
                int hight = configConsLayout.getHeight();
                layoutParams.topMargin = top + hight + 200;
            } else {
                layoutParams.topMargin = info.topMargin;
            }
            info.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
            info.setOnCusKeyViewClickListener(this);
            info.setKeyType(1);
            info.setLayoutParams(layoutParams);
            info.setOnMoveListener(keyMoveListener);
            // 判断按键类型
            if (info.getScanCode() == 330) {
                info.setElevation(1);
                keyContainer.addView(info);
            } else {
                info.setElevation(2);
                keyContainer.addView(info);
            }
        } else {
            ToastUtils.showShort(R.string.create_custom_key_hint);
        }
    }

    /**
     * Accepts at most three members: with three already present the toast is shown instead.
     */
    public void addCombinationItem(CustomRoundView view) {
        if (combinationList.size() > 2) {
            ToastUtils.showShort("当前最多添加3个按键!");
        } else {
            combinationList.add(view);
            combinationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Told when a long press selects a key for single-key editing.
     */
    public interface SingleKeyEditingListener {
        void onSingleKeyEdit(CustomKeyView view);
    }

    public void setJvKeyMouseListener(JVKeyViewAdapter jvKeyMouseListenerIml) {
        this.jvKeyMouseListener = jvKeyMouseListenerIml;
    }

    /**
     * Host callbacks. The save calls receive the JSON built by saveCustomKeys, onCloudSave in
     * cloud PC mode and onLocalSave otherwise; the rest report showing, hiding, closing, changing
     * and editing the keyboard.
     */
    public interface KeyboardListener {
        void onKeyboardChanged();

        void onLocalSave(String keyboardJson);

        void onCloudSave(String keyboardJson);

        void onKeyboardClosed();

        void onKeyboardReset();

        void onKeyboardShown();

        void onKeyboardHidden();

        void onKeyboardEdit();
    }

    /**
     * Receives the key codes chosen by onRockerDirection and a release when a rocker gesture ends.
     */
    public interface RockerKeyListener {
        void pressKey(int keyCode);

        void releaseAll();

        void pressKeys(int... keyCodes);
    }

    /**
     * Told when the wheel or combination panel opens or closes; the hidden and restored calls are
     * made only outside cloud PC mode.
     */
    public interface WheelAreaGoneListener {

        void onWheelAreaHidden();

        void onCombinationAreaClosed();

        void onWheelAreaRestored();

        void onWheelEditOpened();
    }

    /**
     * Adds increment to currentScale, rounds to one decimal and accepts the result only within
     * 0.1..3.0; otherwise the old scale comes back unchanged. For example 2.9 + 0.2 gives 3.1, so
     * 2.9 is returned, while 1.0 + 0.1 returns 1.1.
     */
    public float adjustScale(float currentScale, float increment) {
        float newScale;
        float si;
        newScale = currentScale + increment;
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        float roundedValue = Float.parseFloat(decimalFormat.format(newScale));
        float max = 3.0f;
        float min = 0.1f;
        if (roundedValue <= max && roundedValue >= min) {
            // 在阈值内
            si = roundedValue;
        } else {
            // 超出阈值
            si = currentScale;
        }
        return si;
    }

    /**
     * Cancel button of the editor: asks for confirmation before dropping unsaved changes. Confirm
     * redraws keyBeanList as the live keyboard, or, with nothing saved, clears the container and
     * restores the menu when editCustomFlag is set. selectPanel disables the cancel button while
     * the dialog is open and either answer enables it again, so further taps do not open more
     * dialogs.
     */
    public void exitEditing() {
        if (null != keyboardListener) {
            keyboardListener.onKeyboardHidden();
        }
        ExitWithoutEditingDialog exitDialog = new ExitWithoutEditingDialog(new ExitWithoutEditingDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                clearWheelItems();
                customKeyboardPackage = null;
                cancelView.setEnabled(true);
                configConsLayout.setVisibility(View.GONE);
                if (keyBeanList.size() > 0) {
                    customKeyContainer.setVisibility(View.VISIBLE);
                    showKeyboardBean(keyBeanList);
                } else {
                    customKeyContainer.removeAllViews();
                    customKeyContainer.setVisibility(View.GONE);
                    chooseContainer.setVisibility(View.GONE);
                    chooseView.setVisibility(View.VISIBLE);
                    if (null != keyboardListener) {
                        keyboardListener.onKeyboardHidden();
                    }
                    if (editCustomFlag) {
                        menuLayout.setVisibility(View.VISIBLE);
                    }
                    chooseView.setVisibility(View.GONE);
                    if (null != keyboardListener) {
                        keyboardListener.onKeyboardShown();
                    }
                }
            }

            @Override
            public void cancel() {
                cancelView.setEnabled(true);
            }
        });
        exitDialog.show(activity.getSupportFragmentManager(), "ExitWithoutEditingDialog");
        // The editing state in SPStaticUtils is cleared as soon as the dialog appears, before the
        // answer.
        SPStaticUtils.put("key_board_status", false);
        selectPanel(cancelView);
    }

    public List<JVkeyBean> getKeyBeanList() {
        return keyBeanList;
    }

    public boolean isWheelEditing() {
        return isWheelEdit;
    }

    /**
     * Unchecks every CustomRoundView in the container, not only the selected ones, and empties the
     * selection.
     */
    public void clearWheelItems() {
        int total = customKeyContainer.getChildCount();
        for (int i = 0; i < total; i++) {
            View child = customKeyContainer.getChildAt(i);
            if (child instanceof CustomRoundView) {
                CustomRoundView customKeyView = (CustomRoundView) child;
                customKeyView.setWheelSelect(0);
                customKeyView.setCheck(false);
            }
        }
        wheelSelectedList.clear();
        if (wheelAdapter != null) {
            wheelAdapter.notifyDataSetChanged();
        }
    }

    public void clearCombinationItems() {
        combinationList.clear();
        if (combinationAdapter != null) {
            combinationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Lets the next long press on the last highlighted key be handled again.
     */
    public void resetLastEditIndex() {
        lastEditIndex = 0;
    }

    /**
     * Serializes the editing container to a JSON list and hands it to keyboardListener. Each
     * CustomKeyView becomes a JVkeyBean with left and width as percent of screenWidth, top as
     * percent of screenHeight and height as percent of screenWidth: on a 2000 by 1000 screen a
     * 160-pixel key at (500, 250) saves as left 25, top 25, width 8, height 8. Children that are
     * not CustomKeyView are skipped, and so is the package key (330), which matches none of the
     * branches.
     */
    public void saveCustomKeys() {
        int total = customKeyContainer.getChildCount();
        if (total == 0) {
            ToastUtils.showShort("请添加虚拟按键");
            return;
        }
        List<JVkeyBean> customKeyBeans = new ArrayList<>();
        JVkeyBean jVkeyBean = null;
        for (int i = 0; i < total; i++) {
            // Reset for each child so that a skipped child adds nothing.
            jVkeyBean = null;
            View child = customKeyContainer.getChildAt(i);
            if (child instanceof CustomKeyView) {
                CustomKeyView customKeyView = (CustomKeyView) child;
                // Plain keys and rockers; round-ness is taken from CustomRoundView, and other
                // views save false.
                if (customKeyView.getScanCode() != 330 && customKeyView.getKeyType() != 9 && customKeyView.getKeyType() != 8) {
                    jVkeyBean = new JVkeyBean();
                    jVkeyBean.setLeftMargin((customKeyView.getLeft() * 1.0f / screenWidth) * 100);
                    jVkeyBean.setTopMargin((customKeyView.getTop() * 1.0f / screenHeight) * 100);

                    jVkeyBean.setWidth((customKeyView.getWidth() * 1.0f / screenWidth) * 100);
                    jVkeyBean.setHeight((customKeyView.getHeight() * 1.0f / screenWidth) * 100);
                    jVkeyBean.setScanCode(customKeyView.getScanCode());
                    jVkeyBean.setRockType(customKeyView.getRockType());
                    jVkeyBean.setKeyType(customKeyView.getKeyType());
                    jVkeyBean.setLongPress(customKeyView.isLongPress());
                    jVkeyBean.setFling(customKeyView.isFling());
                    jVkeyBean.setSize(customKeyView.getSize());
                    jVkeyBean.setContinuous(customKeyView.isContinuous());
                    jVkeyBean.setContinuousFrequency(customKeyView.getContinuousFrequency());
                    jVkeyBean.setKeyboardDescription(customKeyView.getKeyboardDescription());

                    if (child instanceof CustomRoundView) {
                        jVkeyBean.setRound(((CustomRoundView) child).isRound());
                    } else {
                        jVkeyBean.setRound(false);
                    }
                } else if (customKeyView.getKeyType() == 9) {
                    jVkeyBean = new JVkeyBean();
                    jVkeyBean.setLeftMargin((customKeyView.getLeft() * 1.0f / screenWidth) * 100);
                    jVkeyBean.setTopMargin((customKeyView.getTop() * 1.0f / screenHeight) * 100);
                    jVkeyBean.setWidth((customKeyView.getWidth() * 1.0f / screenWidth) * 100);
                    jVkeyBean.setHeight((customKeyView.getHeight() * 1.0f / screenWidth) * 100);
                    jVkeyBean.setScanCode(customKeyView.getScanCode());
                    jVkeyBean.setRockType(customKeyView.getRockType());
                    jVkeyBean.setKeyType(customKeyView.getKeyType());
                    jVkeyBean.setPackageContent(customKeyView.getCenterStr());
                    jVkeyBean.setLongPress(customKeyView.isLongPress());
                    jVkeyBean.setFling(customKeyView.isFling());
                    jVkeyBean.setSize(customKeyView.getSize());
                    jVkeyBean.setContinuous(customKeyView.isContinuous());
                    jVkeyBean.setContinuousFrequency(customKeyView.getContinuousFrequency());
                    jVkeyBean.setKeyboardDescription(customKeyView.getKeyboardDescription());
                } else if (customKeyView.getKeyType() == 8) {
                    jVkeyBean = new JVkeyBean();
                    jVkeyBean.setLeftMargin((customKeyView.getLeft() * 1.0f / screenWidth) * 100);
                    jVkeyBean.setTopMargin((customKeyView.getTop() * 1.0f / screenHeight) * 100);
                    jVkeyBean.setWidth((customKeyView.getWidth() * 1.0f / screenWidth) * 100);
                    jVkeyBean.setHeight((customKeyView.getHeight() * 1.0f / screenWidth) * 100);
                    jVkeyBean.setScanCode(customKeyView.getScanCode());
                    jVkeyBean.setRockType(customKeyView.getRockType());
                    jVkeyBean.setKeyType(customKeyView.getKeyType());
                    jVkeyBean.setPackageContent(customKeyView.getText().toString());
                    jVkeyBean.setLongPress(customKeyView.isLongPress());
                    jVkeyBean.setFling(customKeyView.isFling());
                    jVkeyBean.setSize(customKeyView.getSize());
                    jVkeyBean.setContinuous(customKeyView.isContinuous());
                    jVkeyBean.setContinuousFrequency(customKeyView.getContinuousFrequency());
                    jVkeyBean.setKeyboardDescription(customKeyView.getKeyboardDescription());
                    jVkeyBean.setRound(true);
                }
                if (jVkeyBean != null) {
                    customKeyBeans.add(jVkeyBean);
                }
            }
        }

        Type listType = new TypeToken<List<JVkeyBean>>() {
        }.getType();
        Gson gson = new Gson();
        // Serialized with the explicit list type; nothing is sent when no keyboardListener is set.
        String beanListJson = gson.toJson(customKeyBeans, listType);
        if (null != keyboardListener) {
            if (cloudPc) {
                keyboardListener.onCloudSave(beanListJson);
            } else {
                keyboardListener.onLocalSave(beanListJson);
            }
        }
    }

    /**
     * May be called before or after setJVKeyView, because the relay installed there reads
     * jKeyListener on every event.
     */
    public void setJKeyListener(KeyCodeListener keyboardListener) {
        jKeyListener = keyboardListener;
    }

    /**
     * Handles only the package key (330): it is removed and the package panel opened, as in
     * onPress; other keys are left untouched.
     */
    public void removeEditingKey(CustomKeyView customKeyView) {
        if (customKeyView.getScanCode() == 330) {
            customKeyContainer.removeView(customKeyView);
            showKeyPackageEditor();
        }
    }

    /**
     * Preview keyboard
     */
    public void showBeanList(List<JVkeyBean> data) {
        // Builds a read-only preview in previewContainer from the beans. Only key types 1 and 2
        // are drawn, so wheels and combinations do not appear; positions are truncated to pixels,
        // and non-round keys use the key_tab images. The preview becomes jvKeyView, so its mouse
        // and rocker events reach the same listeners as the live keyboard.
        keyBeanList.clear();
        keyBeanList.addAll(data);
        previewContainer.setVisibility(View.VISIBLE);
        chooseView.setVisibility(View.GONE);
        menuLayout.setVisibility(View.GONE);
        removeJvKeyView();
        // In editMode 7, set by the review preview button, the review layout is hidden while
        // previewing.
        if (editMode == 7) {
            reviewLayout.setVisibility(View.GONE);
        }
        customLayout.setVisibility(View.INVISIBLE);
        customKeyContainer.removeAllViews();
        customKeyContainer.setVisibility(View.INVISIBLE);

        JVKeyView dragFrameLayout = new JVKeyView(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dragFrameLayout.setLayoutParams(layoutParams);
        ViewGroup customLayout = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.layout_vkey_custom, null);
        for (JVkeyBean item : data) {
            FrameLayout.LayoutParams info = new FrameLayout.LayoutParams(150, 150);
            info.leftMargin = (int) ((item.getLeftMargin() / 100.0) * screenWidth);
            info.topMargin = (int) ((item.getTopMargin() / 100.0) * screenHeight);
            info.width = (int) ((item.getWidth() / 100.0) * screenWidth);
            info.height = (int) ((item.getHeight() / 100.0) * screenWidth);
            switch (item.getKeyType()) {
                case 1:
                    RoundView roundView = new RoundView(activity);
                    roundView.setScanCode(item.getScanCode());
                    roundView.setLongPress(item.isLongPress());
                    roundView.setFling(item.isFling());
                    roundView.setTextColor(0xFFFFFFFF);
                    roundView.setSize(item.getSize());
                    roundView.setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD));
                    roundView.setGravity(Gravity.CENTER);
                    if (item.isRound()) {
                        roundView.setBackground(activity.getResources().getDrawable(
                                KeyIconResolver.getKeyIconNormal(roundView.getScanCode(), roundView.isFling())));
                        roundView.setNormalBackground(KeyIconResolver.getKeyIconNormal(roundView.getScanCode(), roundView.isFling()));
                        roundView.setPressBackground(KeyIconResolver.getKeyIconPressed(roundView.getScanCode(), roundView.isFling()));
                    } else {
                        roundView.setBackground(ContextCompat.getDrawable(activity, R.mipmap.key_tab_normal));
                        roundView.setNormalBackground(R.mipmap.key_tab_normal);
                        roundView.setPressBackground(R.mipmap.key_tab_press);
                    }
                    roundView.setRound(item.isRound());
                    roundView.setLayoutParams(info);
                    customLayout.addView(roundView);
                    break;
                case 2:
                    RockerView rv = (RockerView) activity.getLayoutInflater().inflate(R.layout.v_rocker, null);
                    rv.setRockerType(item.getRockType());
                    rv.setLayoutParams(info);
                    rv.setRockerRadiusBySize(item.getSize());
                    customLayout.addView(rv);
                    break;
                default:
                    break;
            }
        }
        dragFrameLayout.setContentView(customLayout);
        jvKeyView = dragFrameLayout;
        jvKeyView.setJVKeyMouseListener(this);
        jvKeyView.setRockerViewListener(this);
        previewContainer.addView(jvKeyView);
        // previewLayout is brought in front of the preview view just added.
        previewLayout.bringToFront();
    }

    public void setKeyboardListener(KeyboardListener keyBoardListener) {
        this.keyboardListener = keyBoardListener;
    }

    public void setWheelAreaGoneListener(WheelAreaGoneListener wheelAreaGoneListener1) {
        this.wheelAreaGoneListener = wheelAreaGoneListener1;
    }

    /**
     * show keyboard
     */
    public void showKeyboardBean(List<JVkeyBean> data) {
        // Turns saved beans into the live keyboard. Existing live and editing views are removed,
        // key editing is switched off, and each bean becomes a RoundView, RockerView or
        // WheelKeyView inside a new JVKeyView that setJVKeyView installs; the saved transparency
        // is applied last.
        VirtualHandleController.VirtualHandleCompanion.setEnabled(false);
        setEditingKey(false);
        SPStaticUtils.put("equipment_Operation_Mode", 0);
        // Copied before keyBeanList.clear() so the beans survive when the caller passes
        // keyBeanList itself, as the hide/show toggle and exitEditing do.
        data = new ArrayList<>(data);
        keyBeanList.clear();
        keyBeanList.addAll(data);
        removeJvKeyView();
        configConsLayout.setVisibility(View.GONE);
        customKeyContainer.setVisibility(View.GONE);
        chooseContainer.setVisibility(View.GONE);
        chooseMouseLayout.setVisibility(View.GONE);
        chooseShakeLayout.setVisibility(View.GONE);
        if (null != keyboardListener) {
            keyboardListener.onKeyboardHidden();
        }
        setRootVisibility(View.VISIBLE);

        JVKeyView dragFrameLayout = new JVKeyView(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dragFrameLayout.setLayoutParams(layoutParams);
        ViewGroup customLayout = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.layout_vkey_custom, null);
        for (JVkeyBean item : data) {
            FrameLayout.LayoutParams info = new FrameLayout.LayoutParams(150, 150);
            // Rounded rather than truncated here: 12.34% of 2000 is 246.8, placed at 247.
            info.leftMargin = Math.round((float) (item.getLeftMargin() / 100.0) * screenWidth);
            info.topMargin = Math.round((float) (item.getTopMargin() / 100.0) * screenHeight);
            // A space-bar bean (scan code 57) with unequal width and height is set to 5.5128207
            // for both; the copy above is shallow, so the bean held in keyBeanList changes too.
            if (item.getWidth() != item.getHeight()) {
                if (item.getScanCode() == 57) {
                    item.setWidth(5.5128207f);
                    item.setHeight(5.5128207f);
                }
            }
            info.width = Math.round((float) (item.getWidth() / 100.0) * screenWidth);
            info.height = Math.round((float) (item.getHeight() / 100.0) * screenWidth);
            if (item.getKeyType() == 1) {
                RoundView roundView = new RoundView(activity);
                roundView.setScanCode(item.getScanCode());
                roundView.setLongPress(item.isLongPress());
                roundView.setFling(item.isFling());
                roundView.setKeyType(item.getKeyType());
                roundView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                roundView.setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD));
                roundView.setGravity(Gravity.CENTER);
                roundView.setContinuous(item.isContinuous());
                roundView.setContinuousFrequency(item.getContinuousFrequency());
                roundView.setKeyboardDescription(item.getKeyboardDescription());
                roundView.setSize(item.getSize());
                int scanCode = roundView.getScanCode();
                // Round keys and scan code 57 take resolver icons; other keys fall back to the
                // key_tab images.
                if (item.isRound() || scanCode == 57) {
                    roundView.setBackground(ContextCompat.getDrawable(activity,
                            KeyIconResolver.getKeyIconNormal(scanCode, roundView.isFling())));

                    // For the codes mouseKeyLabel names (and -31 only without fling): with a
                    // description the key shows it over the fling-style icon; without one the
                    // shooting key (-10 with fling) stays blank and the others show their
                    // scanCodeToLabel text.
                    if (item.getScanCode() == -10 || item.getScanCode() == -20 || item.getScanCode() == -11 || item.getScanCode() == -30 || (item.getScanCode() == -31 && !roundView.isFling())) {
                        if (!TextUtils.isEmpty(item.getKeyboardDescription())) {
                            roundView.setText(item.getKeyboardDescription());
                            roundView.setBackground(ContextCompat.getDrawable(activity,
                                    KeyIconResolver.getKeyIconNormal(scanCode, true)));
                            roundView.setNormalBackground(KeyIconResolver.getKeyIconNormal(scanCode, true));
                            roundView.setPressBackground(KeyIconResolver.getKeyIconPressed(scanCode, true));
                        } else {
                            if ((item.getScanCode() == -10) && roundView.isFling()) {
                                // 射击按键不需要标签
                                roundView.setText("");
                                roundView.setBackground(ContextCompat.getDrawable(activity,
                                        R.mipmap.shooting_key_normal));
                                roundView.setNormalBackground(R.mipmap.shooting_key_normal);
                                roundView.setPressBackground(R.mipmap.shooting_key_press);
                            } else {
                                roundView.setText(scanCodeToLabel(item.getScanCode()));
                                roundView.setNormalBackground(
                                        KeyIconResolver.getKeyIconNormal(scanCode, roundView.isFling()));
                                roundView.setPressBackground(
                                        KeyIconResolver.getKeyIconPressed(scanCode, roundView.isFling()));
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(item.getKeyboardDescription())) {
                            roundView.setText(item.getKeyboardDescription());
                        } else {
                            String label = scanCodeToLabel(item.getScanCode());
                            // Single-character labels are upper-cased, so scan code 16 shows "Q";
                            // longer labels such as "Tab" stay as they are.
                            if (label.length() == 1) {
                                roundView.setText(label.toUpperCase(Locale.ROOT));
                            } else {
                                roundView.setText(label);
                            }
                        }
                        roundView.setGravity(Gravity.CENTER);
                        roundView.setNormalBackground(KeyIconResolver.getKeyIconNormal(scanCode, roundView.isFling()));
                        roundView.setPressBackground(KeyIconResolver.getKeyIconPressed(scanCode, roundView.isFling()));
                    }
                    // Arrow codes 103, 105, 106 and 108 show no text; this runs after the label
                    // was set, so it wins over any description.
                    if (scanCode == 103 || scanCode == 105 || scanCode == 106 || scanCode == 108) {
                        roundView.setText("");
                    }
                } else {
                    roundView.setBackground(ContextCompat.getDrawable(activity, R.mipmap.key_tab_normal));
                    roundView.setNormalBackground(R.mipmap.key_tab_normal);
                    roundView.setPressBackground(R.mipmap.key_tab_press);
                }
                roundView.setRound(item.isRound());
                roundView.setLayoutParams(info);
                customLayout.addView(roundView);
            } else if (item.getKeyType() == 2) {
                RockerView rv = (RockerView) activity.getLayoutInflater().inflate(R.layout.v_rocker, null);
                rv.setRockerType(item.getRockType());
                rv.setKeyType(item.getKeyType());
                rv.setLayoutParams(info);
                rv.setRockerRadiusBySize(item.getSize());
                // Rock type 0 uses the WASD images, any other type the generic rocker images.
                if (item.getRockType() == 0) {
                    rv.setRockBackOut(((BitmapDrawable) activity.getResources()
                            .getDrawable(R.mipmap.rock_wasd_normal)).getBitmap());
                    rv.setRockBackIn(
                            ((BitmapDrawable) activity.getResources().getDrawable(R.mipmap.rock_bg_in)).getBitmap());
                    rv.setBackground(activity.getResources().getDrawable(R.mipmap.rock_wasd_press));
                } else {
                    rv.setRockBackOut(((BitmapDrawable) activity.getResources()
                            .getDrawable(R.mipmap.rock_bg_out_normal)).getBitmap());
                    rv.setRockBackIn(
                            ((BitmapDrawable) activity.getResources().getDrawable(R.mipmap.rock_bg_in)).getBitmap());
                    rv.setBackground(activity.getResources().getDrawable(R.mipmap.rock_bg_out_press));
                }
                customLayout.addView(rv);
            }
            // Wheel beans become a WheelKeyView with radius ten times the size, centre text from
            // packageContent and members decoded from keyboardDescription.
            if (item.getKeyType() == 9) {
                WheelKeyView wheelKeyView = new WheelKeyView(activity);
                wheelKeyView.setCenterStr(item.getPackageContent());
                wheelKeyView.setKeyType(item.getKeyType());
                wheelKeyView.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
                wheelKeyView.setRadius(item.getSize() * 10);
                wheelKeyView.setLayoutParams(info);
                String beanListJson = item.getKeyboardDescription();
                Gson gson = new Gson();
                Type listType = new TypeToken<List<JVkeyBean>>() {
                }.getType();
                List<JVkeyBean> customKeyBeans;
                customKeyBeans = gson.fromJson(beanListJson, listType);
                wheelKeyView.getMWheelKeyList().addAll(customKeyBeans);
                customLayout.addView(wheelKeyView);
            }
            // Combination beans become a RoundView whose text is packageContent and whose keyBeans
            // hold the decoded members.
            if (item.getKeyType() == 8) {
                RoundView roundView = new RoundView(activity);
                roundView.setText(item.getPackageContent());
                roundView.setKeyType(item.getKeyType());
                roundView.setScanCode(item.getScanCode());
                roundView.setLongPress(item.isLongPress());
                roundView.setFling(item.isFling());
                roundView.setSize(item.getSize());
                roundView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                roundView.setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD));
                roundView.setGravity(Gravity.CENTER);
                roundView.setContinuous(item.isContinuous());
                roundView.setContinuousFrequency(item.getContinuousFrequency());
                roundView.setKeyboardDescription(item.getKeyboardDescription());
                String beanListJson = item.getKeyboardDescription();
                Gson gson = new Gson();
                Type listType = new TypeToken<List<JVkeyBean>>() {
                }.getType();
                List<JVkeyBean> customKeyBeans;
                customKeyBeans = gson.fromJson(beanListJson, listType);
                roundView.keyBeans.addAll(customKeyBeans);
                int scanCode = roundView.getScanCode();
                if (item.isRound() || scanCode == 57) {
                    roundView.setBackground(ContextCompat.getDrawable(activity,
                            KeyIconResolver.getKeyIconNormal(scanCode, roundView.isFling())));
                    if (item.getScanCode() == -10 || item.getScanCode() == -20 || item.getScanCode() == -11 || item.getScanCode() == -30 || (item.getScanCode() == -31 && !roundView.isFling())) {
                        if (!TextUtils.isEmpty(item.getKeyboardDescription())) {
                            roundView.setBackground(ContextCompat.getDrawable(activity,
                                    KeyIconResolver.getKeyIconNormal(scanCode, true)));
                            roundView.setNormalBackground(KeyIconResolver.getKeyIconNormal(scanCode, true));
                            roundView.setPressBackground(KeyIconResolver.getKeyIconPressed(scanCode, true));
                        } else {
                            roundView.setNormalBackground(KeyIconResolver.getKeyIconNormal(scanCode, roundView.isFling()));
                            roundView.setPressBackground(KeyIconResolver.getKeyIconPressed(scanCode, roundView.isFling()));
                        }
                    } else {
                        roundView.setGravity(Gravity.CENTER);
                        roundView.setNormalBackground(KeyIconResolver.getKeyIconNormal(scanCode, roundView.isFling()));
                        roundView.setPressBackground(KeyIconResolver.getKeyIconPressed(scanCode, roundView.isFling()));
                    }
                } else {
                    roundView.setBackground(ContextCompat.getDrawable(activity, R.mipmap.key_tab_normal));
                    roundView.setNormalBackground(R.mipmap.key_tab_normal);
                    roundView.setPressBackground(R.mipmap.key_tab_press);
                }
                roundView.setRound(item.isRound());
                roundView.setLayoutParams(info);
                customLayout.addView(roundView);
            }
        }
        dragFrameLayout.setContentView(customLayout);
        // setJVKeyView makes the constraint panel visible, so collapsing it has to come after this
        // call.
        setJVKeyView(dragFrameLayout);
        constraintContent.setVisibility(View.GONE);
        consStateIcon.setBackgroundResource(R.mipmap.img_edit_cons_open);
        hideToggleText.setText("隐藏");
        // Stored transparency is a percentage, 50 when unset, which setKeyboardTransparency turns
        // into alpha 0.5.
        int transparent = SPStaticUtils.getInt("change_keyboard_transparency", 50);
        setKeyboardTransparency(transparent);
    }

    public void resetPanelSelection() {
        clearSelection();
    }

    /**
     * Empties and hides keyContainer, or only shows a toast when it is already empty.
     */
    public void clearKeyContainer() {
        if (keyContainer.getChildCount() == 0) {
            ToastUtils.showShort("当前未新增控件!");
        } else {
            keyContainer.removeAllViews();
            keyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Tears down the live keyboard, forgets keyBeanList and reports onKeyboardClosed; with no
     * layout loaded it does nothing, not even the callback.
     */
    public void resetKeyboard() {
        if (keyBeanList != null && !keyBeanList.isEmpty()) {
            removeJvKeyView();
            consLayout.setVisibility(View.GONE);
            consStateIcon.setVisibility(View.GONE);
            setRootVisibility(View.GONE);
            customKeyContainer.removeAllViews();
            customKeyContainer.setVisibility(View.GONE);
            configConsLayout.setVisibility(View.GONE);
            keyBeanList.clear();
            if (null != keyboardListener) {
                keyboardListener.onKeyboardClosed();
            }
        }
    }

    public void setWheelEdit(boolean wheelEdit) {
        isWheelEdit = wheelEdit;
    }

    public void setRockerListener(RockerKeyListener rockerKeyListener) {
        this.rockerKeyListener = rockerKeyListener;
    }

    /**
     * Adds an arrow rocker (type 2, rock type 1), 15% of screenWidth square, keeping positive
     * margins from the view or using the default spot. The five-per-type limit is checked after
     * the view is fully set up, so a refused rocker is simply not added.
     */
    public void addArrowRocker(CustomRockerView info, Integer integer) {
        info.extraSpacing = 15f;
        info.pressedAlpha = 15f;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (info.pressedAlpha / 100.0 * VirtualKeyEditView.screenWidth), (int) (info.extraSpacing / 100.0 * VirtualKeyEditView.screenWidth));
        if (info.leftMargin <= 0) {
            int left = configConsLayout.getLeft();
            int rWidth = configConsLayout.getWidth() / 2;
            layoutParams.leftMargin = left + rWidth + VirtualKeyEditView.screenWidth / 3;
        } else {
            layoutParams.leftMargin = info.leftMargin;
        }
        if (info.topMargin <= 0) {
            int top = configConsLayout.getTop();
            int hight = configConsLayout.getHeight();
            layoutParams.topMargin = top + hight + 200;
        } else {
            layoutParams.topMargin = info.topMargin;
        }
        info.setLayoutParams(layoutParams);
        info.setOnCusKeyViewClickListener(this);
        info.setKeyType(2);
        info.setRockType(1);
        info.setEditIndex(System.currentTimeMillis() + integer);
        info.setRockBackOut(((BitmapDrawable) activity.getResources()
                .getDrawable(R.mipmap.rock_bg_out_normal)).getBitmap());
        info.setRockBackIn(
                ((BitmapDrawable) activity.getResources().getDrawable(R.mipmap.rock_bg_in)).getBitmap());
        info.setBackground(activity.getResources().getDrawable(R.mipmap.rock_bg_out_press));
        if (countRockers(info) < 5) {
            customKeyContainer.addView(info);
        } else {
            ToastUtils.showShort(R.string.create_custom_key_hint);
        }
    }

    /**
     * Variant for keyContainer that uses the default spot, takes the bare current time as
     * editIndex, and returns the view whether or not it was added.
     */
    public CustomRockerView addRockerCustom() {
        keyContainer.setVisibility(View.VISIBLE);
        CustomRockerView rockerView
                = (CustomRockerView) activity.getLayoutInflater().inflate(R.layout.v_custom_rocker, null);
        rockerView.extraSpacing = 15f;
        rockerView.pressedAlpha = 15f;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                (int) (rockerView.pressedAlpha / 100.0 * VirtualKeyEditView.screenWidth),
                (int) (rockerView.extraSpacing / 100.0 * VirtualKeyEditView.screenWidth));
        int left = configConsLayout.getLeft();
        int rWidth = configConsLayout.getWidth() / 2;
        int top = configConsLayout.getTop();
        int hight = configConsLayout.getHeight();
        layoutParams.leftMargin = left + rWidth + VirtualKeyEditView.screenWidth / 3;
        layoutParams.topMargin = top + hight + 200;
        rockerView.setLayoutParams(layoutParams);
        rockerView.setOnCusKeyViewClickListener(this);
        rockerView.setKeyType(2);
        rockerView.setRockType(1);
        rockerView.setOnMoveListener(keyMoveListener);
        rockerView.setEditIndex(System.currentTimeMillis());
        rockerView.setRockBackOut(((BitmapDrawable) activity.getResources()
                .getDrawable(R.mipmap.rock_bg_out_normal)).getBitmap());
        rockerView.setRockBackIn(
                ((BitmapDrawable) activity.getResources().getDrawable(R.mipmap.rock_bg_in)).getBitmap());
        rockerView.setBackground(activity.getResources().getDrawable(R.mipmap.rock_bg_out_press));
        if (countRockers(rockerView) < 5) {
            keyContainer.addView(rockerView);
        } else {
            ToastUtils.showShort(R.string.create_custom_key_hint);
        }
        return rockerView;
    }

    /**
     * Same as addArrowRocker but with rock type 0 and the WASD images.
     */
    public void addWasdRocker(CustomRockerView info, Integer integer) {
        info.extraSpacing = 15f;
        info.pressedAlpha = 15f;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (info.pressedAlpha / 100.0 * VirtualKeyEditView.screenWidth), (int) (info.extraSpacing / 100.0 * VirtualKeyEditView.screenWidth));
        if (info.leftMargin <= 0) {
            int left = configConsLayout.getLeft();
            int rWidth = configConsLayout.getWidth() / 2;
            layoutParams.leftMargin = left + rWidth + VirtualKeyEditView.screenWidth / 3;
        } else {
            layoutParams.leftMargin = info.leftMargin;
        }
        if (info.topMargin <= 0) {
            int top = configConsLayout.getTop();
            int hight = configConsLayout.getHeight();
            layoutParams.topMargin = top + hight + 200;
        } else {
            layoutParams.topMargin = info.topMargin;
        }
        info.setEditIndex(System.currentTimeMillis() + integer);
        info.setLayoutParams(layoutParams);
        info.setOnCusKeyViewClickListener(this);
        info.setKeyType(2);
        info.setRockType(0);
        info.setRockBackOut(((BitmapDrawable) activity.getResources()
                .getDrawable(R.mipmap.rock_wasd_normal)).getBitmap());
        info.setRockBackIn(
                ((BitmapDrawable) activity.getResources().getDrawable(R.mipmap.rock_bg_in)).getBitmap());
        info.setBackground(activity.getResources().getDrawable(R.mipmap.rock_wasd_press));
        if (countRockers(info) < 5) {
            customKeyContainer.addView(info);
        } else {
            ToastUtils.showShort(R.string.create_custom_key_hint);
        }
    }

    /**
     * WASD counterpart of addRockerCustom, also returning the view whether or not it was added.
     */
    public CustomRockerView addRockerWasdCustom() {
        keyContainer.setVisibility(View.VISIBLE);
        int left = configConsLayout.getLeft();
        int rWidth = configConsLayout.getWidth() / 2;
        int top = configConsLayout.getTop();
        int hight = configConsLayout.getHeight();
        CustomRockerView view = (CustomRockerView)
                activity.getLayoutInflater().inflate(R.layout.v_custom_rocker, null);
        view.extraSpacing = 15f;
        view.pressedAlpha = 15f;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (view.pressedAlpha / 100.0 * VirtualKeyEditView.screenWidth), (int) (view.extraSpacing / 100.0 * VirtualKeyEditView.screenWidth));
        layoutParams.leftMargin = left + rWidth + VirtualKeyEditView.screenWidth / 3;
        layoutParams.topMargin = top + hight + 200;
        view.setEditIndex(System.currentTimeMillis());
        view.setLayoutParams(layoutParams);
        view.setOnCusKeyViewClickListener(this);
        view.setOnMoveListener(keyMoveListener);
        view.setKeyType(2);
        view.setRockType(0);
        view.setRockBackOut(((BitmapDrawable) activity.getResources()
                .getDrawable(R.mipmap.rock_wasd_normal)).getBitmap());
        view.setRockBackIn(
                ((BitmapDrawable) activity.getResources().getDrawable(R.mipmap.rock_bg_in)).getBitmap());
        view.setBackground(activity.getResources().getDrawable(R.mipmap.rock_wasd_press));
        if (countRockers(view) < 5) {
            keyContainer.addView(view);
        } else {
            ToastUtils.showShort(R.string.create_custom_key_hint);
        }
        return view;
    }

    /**
     * Applies value as a percentage alpha to the views JVKeyView lists in roundViews, rockerViews
     * and wheelKeyViews; 50 gives 0.5. It does nothing unless a layout is loaded and vKeyContainer
     * is visible, and only the first child of vKeyContainer is used, which is where setJVKeyView
     * puts the live view.
     */
    public void setKeyboardTransparency(int value) {
        if (keyBeanList == null || keyBeanList.isEmpty()
                || vKeyContainer.getVisibility() != View.VISIBLE) {
            return;
        }
        if (vKeyContainer.getChildCount() > 0) {
            View rootLayout = vKeyContainer.getChildAt(0); // Get first child as root layout
            float transparencyValue = value * 0.01f;

            if (rootLayout instanceof JVKeyView) {
                JVKeyView dragFrameLayout = (JVKeyView) rootLayout;

                List<RoundView> roundViews = dragFrameLayout.roundViews;
                if (!roundViews.isEmpty()) {
                    for (RoundView roundView : roundViews) {
                        roundView.setAlpha(transparencyValue);
                    }
                }

                List<RockerView> rockerViews = dragFrameLayout.rockerViews;
                if (!rockerViews.isEmpty()) {
                    for (RockerView rockerView : rockerViews) {
                        rockerView.setAlpha(transparencyValue);
                    }
                }

                List<WheelKeyView> wheelKeyViews = dragFrameLayout.wheelKeyViews;
                if (!wheelKeyViews.isEmpty()) {
                    for (WheelKeyView wheelKeyView : wheelKeyViews) {
                        wheelKeyView.setAlpha(transparencyValue);
                    }
                }
            }
        }
    }

    /**
     * Adds the shooting key: scan code -10 with fling set, which buildKeyView and showKeyEditPanel
     * treat as a special case.
     */
    public void addFireKey() {
        CustomRoundView firekey = new CustomRoundView(activity);
        firekey.setScanCode(-10);
        firekey.setBackground(ContextCompat.getDrawable(activity, R.mipmap.shooting_key_normal));
        firekey.setNormalBackground(R.mipmap.shooting_key_normal);
        firekey.setPressBackground(R.mipmap.shooting_key_press);
        firekey.setFling(true);
        addCustomKey(firekey, InputUtils.pickDistinctRandoms(1, 100, 1)[0]);
    }

    /**
     * Opens the wheel panel on an existing wheel; setting isWheelEdit makes the back button fold
     * the selection back into that wheel.
     */
    public void showWheelEditPanel(WheelKeyView wheelKeyView) {
        setWheelEdit(true);
        wheelArea.setVisibility(View.VISIBLE);
        clearSelection();
        chooseContainer.setVisibility(View.GONE);
        loadWheelKeys(wheelKeyView);
        wheelAreaGoneListener.onWheelEditOpened();
    }

    /**
     * Opens the combination panel with this key's members loaded; confirmCombination later
     * detaches and re-adds the same key.
     */
    public void showCombinationPanel(CustomRoundView customRoundView) {
        combinationArea.setVisibility(View.VISIBLE);
        clearSelection();
        chooseContainer.setVisibility(View.GONE);
        loadCombination(customRoundView);
    }

    /**
     * Switches to edit mode: the live keyboard is removed and each bean of type 1, 8, 9 or 2 is
     * rebuilt as a movable editing view in customKeyContainer, with margins and sizes truncated to
     * pixels and editIndex set to the current time plus the bean's index. The last combination and
     * wheel built become combinationKeyView and wheelKeyView. An empty list opens an empty editor.
     */
    public void loadKeysForEdit(List<JVkeyBean> data) {
        clearSelection();
        // Copied before keyBeanList is cleared, because the edit button passes keyBeanList itself.
        data = new ArrayList<>(data);
        keyBeanList.clear();
        keyBeanList.addAll(data);
        chooseView.setVisibility(View.GONE);
        consLayout.setVisibility(View.GONE);
        consStateIcon.setVisibility(View.GONE);
        menuLayout.setVisibility(View.GONE);
        removeJvKeyView();
        customLayout.setVisibility(View.VISIBLE);
        customKeyContainer.setVisibility(View.VISIBLE);
        if (!cloudPc) {
            configConsLayout.setVisibility(View.GONE);
        } else {
            configConsLayout.setVisibility(View.VISIBLE);
        }
        setRootVisibility(View.VISIBLE);
        // editMode 6 comes from the review edit button.
        if (editMode == 6) {
            reviewLayout.setVisibility(View.GONE);
        }
        for (int i = 0; i < data.size(); i++) {
            JVkeyBean item = data.get(i);
            // Same space-bar size rule as in showKeyboardBean.
            if (item.getWidth() != item.getHeight()) {
                if (item.getScanCode() == 57) {
                    item.setWidth(5.5128207f);
                    item.setHeight(5.5128207f);
                }
            }
            FrameLayout.LayoutParams info = new FrameLayout.LayoutParams(100, 100);
            info.leftMargin = (int) ((item.getLeftMargin() / 100.0) * screenWidth);
            info.topMargin = (int) ((item.getTopMargin() / 100.0) * screenHeight);
            info.width = (int) ((item.getWidth() / 100.0) * screenWidth);
            info.height = (int) ((item.getHeight() / 100.0) * screenWidth);
            if (item.getKeyType() == 1) {
                CustomRoundView roundView = buildKeyView(item);
                roundView.setOnMoveListener(keyMoveListener);
                roundView.setEditIndex(System.currentTimeMillis() + i);
                roundView.setLayoutParams(info);
                customKeyContainer.addView(roundView);
            }
            if (item.getKeyType() == 8) {
                // Combination keys are built inline rather than through buildKeyView, which would
                // force key type 1, so their type 8 and packageContent text are kept.
                combinationKeyView = new CustomRoundView(activity);
                combinationKeyView.setFling(item.isFling());
                combinationKeyView.setSize(item.getSize());
                combinationKeyView.extraSpacing = item.getHeight();
                combinationKeyView.pressedAlpha = item.getWidth();
                combinationKeyView.setScanCode(item.getScanCode());
                if (combinationKeyView.isRound()) {
                    combinationKeyView.setBackground(activity.getResources().getDrawable(
                            KeyIconResolver.getKeyIconNormal(combinationKeyView.getScanCode(), combinationKeyView.isFling())));
                    combinationKeyView.setNormalBackground(KeyIconResolver.getKeyIconNormal(combinationKeyView.getScanCode(), combinationKeyView.isFling()));
                    combinationKeyView.setPressBackground(KeyIconResolver.getKeyIconPressed(combinationKeyView.getScanCode(), combinationKeyView.isFling()));
                } else {
                    combinationKeyView.setBackground(activity.getResources().getDrawable(R.mipmap.key_space_normal));
                    combinationKeyView.setNormalBackground(R.mipmap.key_space_normal);
                    combinationKeyView.setPressBackground(R.mipmap.key_space_press);
                }
                combinationKeyView.setText(item.getPackageContent());
                combinationKeyView.setGravity(Gravity.CENTER);
                combinationKeyView.setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD));
                combinationKeyView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                combinationKeyView.setKeyType(item.getKeyType());
                combinationKeyView.setLongPress(item.isLongPress());
                combinationKeyView.setContinuous(item.isContinuous());
                combinationKeyView.setContinuousFrequency(item.getContinuousFrequency());
                combinationKeyView.setOnCusKeyViewClickListener(this);
                combinationKeyView.setKeyboardDescription(item.getKeyboardDescription());
                combinationKeyView.setOnMoveListener(keyMoveListener);
                long editIndex = System.currentTimeMillis() + i;
                combinationKeyView.setEditIndex(editIndex);
                combinationKeyView.setLayoutParams(info);
                customKeyContainer.addView(combinationKeyView);
            }
            if (item.getKeyType() == 9) {
                // Wheels are movable and get radius ten times the size; their members stay as JSON
                // in keyboardDescription until loadWheelKeys decodes them.
                wheelKeyView = new WheelKeyView(activity);
                wheelKeyView.movable = true;
                wheelKeyView.setKeyType(item.getKeyType());
                wheelKeyView.setCenterPressed(false);
                wheelKeyView.setSize(item.getSize());
                wheelKeyView.extraSpacing = item.getHeight();
                wheelKeyView.pressedAlpha = item.getWidth();
                wheelKeyView.setScanCode(item.getScanCode());
                wheelKeyView.setRadius(item.getSize() * 10);
                wheelKeyView.setKeyboardDescription(item.getKeyboardDescription());
                wheelKeyView.setCenterStr(item.getPackageContent());
                wheelKeyView.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
                wheelKeyView.setOnCusKeyViewClickListener(this);
                wheelKeyView.setLayoutParams(info);
                long editIndex = System.currentTimeMillis() + i;
                wheelKeyView.setEditIndex(editIndex);
                customKeyContainer.addView(wheelKeyView);
            }
            // Rockers are inflated from the layout and use their normal, not pressed, images while
            // editing.
            if (item.getKeyType() == 2) {
                CustomRockerView rockerView =
                        (CustomRockerView) activity.getLayoutInflater().inflate(R.layout.v_custom_rocker, null);
                rockerView.setKeyType(2);
                rockerView.setRockType(item.getRockType());
                rockerView.setOnCusKeyViewClickListener(this);
                rockerView.setLayoutParams(info);
                rockerView.setSize(item.getSize());
                rockerView.setOnMoveListener(keyMoveListener);
                rockerView.setRockerRadiusBySize(item.getSize());
                rockerView.extraSpacing = item.getHeight();
                rockerView.pressedAlpha = item.getWidth();
                long editIndex = System.currentTimeMillis() + i;
                rockerView.setEditIndex(editIndex);
                if (item.getRockType() == 0) {
                    rockerView.setRockBackOut(((BitmapDrawable) activity.getResources()
                            .getDrawable(R.mipmap.rock_wasd_normal)).getBitmap());
                    rockerView.setRockBackIn(((BitmapDrawable) activity.getResources()
                            .getDrawable(R.mipmap.rock_bg_in)).getBitmap());
                    rockerView.setBackground(activity.getResources().getDrawable(R.mipmap.rock_wasd_normal));
                } else {
                    rockerView.setRockBackOut(
                            ((BitmapDrawable) activity.getResources()
                                    .getDrawable(R.mipmap.rock_bg_out_normal)).getBitmap());
                    rockerView.setRockBackIn(((BitmapDrawable) activity.getResources()
                            .getDrawable(R.mipmap.rock_bg_in)).getBitmap());
                    rockerView.setBackground(activity.getResources()
                            .getDrawable(R.mipmap.rock_bg_out_normal));
                }
                customKeyContainer.addView(rockerView);
            }
        }
    }

    /**
     * Unlike clearKeyContainer, clears and hides with no check and no toast.
     */
    public void clearKeyContainerAndHide() {
        keyContainer.removeAllViews();
        keyContainer.setVisibility(View.GONE);
    }

    /**
     * Single dispatcher for every button bound in bindClickListeners. Each branch is keyed on the
     * view id, and the click is tracked once at the end, except where a branch returns early and
     * tracks it itself.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Edit button: tears everything down, reopens the current layout for editing, and records
        // in SPStaticUtils that editing is on.
        if (id == R.id.tv_edit_keyboard) {
            removeJvKeyView();
            consLayout.setVisibility(View.GONE);
            consStateIcon.setVisibility(View.GONE);
            setRootVisibility(View.GONE);
            customKeyContainer.removeAllViews();
            customKeyContainer.setVisibility(View.GONE);
            loadKeysForEdit(keyBeanList);
            SPStaticUtils.put("key_board_status", true);
        } else if (id == R.id.btn_edit_custom) {
            // New custom layout: editMode 2 and an empty editor; editCustomFlag makes a later exit
            // with nothing saved show the menu again.
            editMode = 2;
            editCustomFlag = true;
            loadKeysForEdit(Collections.emptyList());

        } else if (id == R.id.roulette) {
            openWheelPanel();
        } else if (id == R.id.tv_vkey_out) {
            // The toggle's own text is its state: "隐藏" removes the live keyboard and switches the
            // text, "显示" redraws from keyBeanList. Any other text leaves the keyboard alone and
            // only collapses the panel below.
            String rightTxt = hideToggleText.getText().toString();
            switch (rightTxt) {
                case "隐藏":
                    removeJvKeyView();
                    customKeyContainer.removeAllViews();
                    customKeyContainer.setVisibility(View.GONE);
                    if (null != keyboardListener) {
                        keyboardListener.onKeyboardClosed();
                    }
                    hideToggleText.setText("显示");
                    break;
                case "显示":
                    hideToggleText.setText("隐藏");
                    showKeyboardBean(keyBeanList);
                    break;
            }
            // Both cases collapse the constraint panel.
            constraintContent.setVisibility(View.GONE);
            consStateIcon.setBackgroundResource(R.mipmap.img_edit_cons_open);
        } else if (id == R.id.tv_vkey_change) {
            if (null != keyboardListener) {
                keyboardListener.onKeyboardChanged();
            }
        } else if (id == R.id.btn_new_custom) {
            editMode = 3;
            showBeanList(Collections.emptyList());
        } else if (id == R.id.iv_custom_vkey_choose_container_close) {
            clearSelection();
            chooseContainer.setVisibility(View.GONE);
        } else if (id == R.id.v_custom_vkey_cancel) {
            exitEditing();
        } else if (id == R.id.v_custom_vkey_save) {
            saveCustomKeys();
        } else if (id == R.id.v_custom_vkey_mouse) {
            selectPanel(mouseGroup);
            chooseContainer.setVisibility(View.VISIBLE);
            chooseMouseLayout.setVisibility(View.VISIBLE);
            chooseShakeLayout.setVisibility(View.GONE);
            chooseSupportLayout.setVisibility(View.GONE);
            if (null != keyboardListener) {
                keyboardListener.onKeyboardHidden();
            }
        } else if (id == R.id.v_custom_vkey_key) {
            selectPanel(keyGroup);
            if (null != keyboardListener) {
                keyboardListener.onKeyboardEdit();
            }
            chooseContainer.setVisibility(View.GONE);
            chooseMouseLayout.setVisibility(View.GONE);
            chooseShakeLayout.setVisibility(View.GONE);
            chooseSupportLayout.setVisibility(View.GONE);
        } else if (id == R.id.v_custom_vkey_shake) {
            selectPanel(shakeGroup);
            chooseContainer.setVisibility(View.VISIBLE);
            chooseShakeLayout.setVisibility(View.VISIBLE);
            chooseMouseLayout.setVisibility(View.GONE);
            chooseSupportLayout.setVisibility(View.GONE);
            if (null != keyboardListener) {
                keyboardListener.onKeyboardHidden();
            }
        } else if (id == R.id.v_custom_vkey_support) {
            selectPanel(supportGroup);
            chooseContainer.setVisibility(View.VISIBLE);
            chooseShakeLayout.setVisibility(View.GONE);
            chooseMouseLayout.setVisibility(View.GONE);
            chooseSupportLayout.setVisibility(View.VISIBLE);
            if (null != keyboardListener) {
                keyboardListener.onKeyboardHidden();
            }
        } else if (id == R.id.tv_exit_preview) {
            // Leaving the preview: in editMode 5 it returns to the review layout and exits early,
            // tracking the click first because the shared tracking call at the end is skipped.
            previewContainer.removeView(jvKeyView);
            previewContainer.setVisibility(View.GONE);
            if (editMode == 5) {
                reviewLayout.setVisibility(View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            chooseView.setVisibility(View.VISIBLE);
            if (null != keyboardListener) {
                keyboardListener.onKeyboardChanged();
            }
        } else if (id == R.id.tv_vkey_review_edit) {
            editMode = 6;
            editCustomFlag = false;
            loadKeysForEdit(Collections.emptyList());
        } else if (id == R.id.tv_vkey_review_preview) {
            editMode = 7;
            showBeanList(Collections.emptyList());
        } else if (id == R.id.menu_layout_vkey_cons_state) {
            if (constraintContent.getVisibility() == View.VISIBLE) {
                constraintContent.setVisibility(View.GONE);
                consStateIcon.setBackgroundResource(R.mipmap.img_edit_cons_open);
            } else {
                consStateIcon.setBackgroundResource(R.mipmap.img_edit_cons_close);
                constraintContent.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.menu_edit_open_state) {
            // Toggles the first ConstraintLayout among the icon's siblings and swaps the icon to
            // match.
            LinearLayout linearLayout = (LinearLayout) editOpenIcon.getParent();
            int childCount = linearLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = linearLayout.getChildAt(i);
                if (child instanceof ConstraintLayout) {
                    if (child.getVisibility() == View.VISIBLE) {
                        child.setVisibility(View.GONE);
                        editOpenIcon.setImageResource(R.mipmap.img_edit_cons_open);
                    } else {
                        editOpenIcon.setImageResource(R.mipmap.img_edit_cons_close);
                        child.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            }
        } else if (id == R.id.ll_custom_vkey_add_mouse_left) {
            // Mouse and scroll buttons become single keys with fixed negative scan codes and their
            // own images; addCustomKey applies the five-per-code limit.
            CustomRoundView mouseLeftKey = new CustomRoundView(activity);
            mouseLeftKey.setScanCode(-10);
            mouseLeftKey.setText("");
            mouseLeftKey.setBackground(ContextCompat.getDrawable(activity, R.mipmap.img_control_mouse_left_default));
            mouseLeftKey.setNormalBackground(R.mipmap.key_mouse_left_normal);
            mouseLeftKey.setPressBackground(R.mipmap.key_mouse_left_press);
            addCustomKey(mouseLeftKey, InputUtils.pickDistinctRandoms(1, 100, 1)[0]);
        } else if (id == R.id.ll_custom_vkey_add_mouse_right) {
            CustomRoundView mouseRKey = new CustomRoundView(activity);
            mouseRKey.setScanCode(-20);
            mouseRKey.setBackground(activity.getResources().getDrawable(R.mipmap.img_control_mouse_right_default));
            mouseRKey.setNormalBackground(R.mipmap.key_mouse_right_normal);
            mouseRKey.setPressBackground(R.mipmap.key_mouse_right_press);
            addCustomKey(mouseRKey, InputUtils.pickDistinctRandoms(1, 100, 1)[0]);
        } else if (id == R.id.ll_custom_vkey_add_mouse_middle) {
            CustomRoundView customRoundView = new CustomRoundView(activity);
            customRoundView.setScanCode(-11);
            customRoundView.setBackground(activity.getResources().getDrawable(R.mipmap.img_control_mouse_middle_default));
            customRoundView.setNormalBackground(R.mipmap.key_mouse_middle_normal);
            customRoundView.setPressBackground(R.mipmap.key_mouse_middle_press);
            addCustomKey(customRoundView, InputUtils.pickDistinctRandoms(1, 100, 1)[0]);
        } else if (id == R.id.ll_custom_vkey_mouse_lr_sw) {
            // 切换鼠标左右键
            CustomRoundView lrSw = new CustomRoundView(activity);
            lrSw.setScanCode(-41);
            // 图片
            lrSw.setBackground(activity.getResources().getDrawable(R.mipmap.mouse_lr_sw));
            lrSw.setNormalBackground(R.mipmap.mouse_lr_sw);
            lrSw.setPressBackground(R.mipmap.mouse_lr_sw_press);
            // Both switch keys are long-press keys, and showKeyEditPanel hides the single-press
            // option for their codes.
            lrSw.setLongPress(true);
            addCustomKey(lrSw, InputUtils.pickDistinctRandoms(1, 100, 1)[0]);
        } else if (id == R.id.ll_custom_vkey_touch_lr_sw) {
            // 触屏切换
            CustomRoundView touchSw = new CustomRoundView(activity);
            touchSw.setBackground(activity.getResources().getDrawable(R.mipmap.touch_mode_change_normal));
            touchSw.setNormalBackground(R.mipmap.touch_mode_change_normal);
            touchSw.setPressBackground(R.mipmap.touch_mode_change_press);
            touchSw.setScanCode(-40);
            touchSw.setLongPress(true);
            addCustomKey(touchSw, InputUtils.pickDistinctRandoms(1, 100, 1)[0]);
        } else if (id == R.id.ll_custom_vkey_add_scroller_up) {
            CustomRoundView mouseUpKey = new CustomRoundView(activity);
            mouseUpKey.setBackground(activity.getResources().getDrawable(R.mipmap.img_control_mouse_scroll_up_default));
            mouseUpKey.setNormalBackground(R.mipmap.scroll_up_normal);
            mouseUpKey.setPressBackground(R.mipmap.scroll_up_press);
            mouseUpKey.setScanCode(-30);
            addCustomKey(mouseUpKey, InputUtils.pickDistinctRandoms(1, 100, 1)[0]);
        } else if (id == R.id.ll_custom_vkey_add_scroller_down) {
            CustomRoundView scrollerDownKey = new CustomRoundView(activity);
            scrollerDownKey.setBackground(activity.getResources().getDrawable(R.mipmap.img_control_mouse_scroll_down_default));
            scrollerDownKey.setNormalBackground(R.mipmap.scroll_down_normal);
            scrollerDownKey.setPressBackground(R.mipmap.scroll_down_press);
            scrollerDownKey.setScanCode(-31);
            addCustomKey(scrollerDownKey, InputUtils.pickDistinctRandoms(1, 100, 1)[0]);
        } else if (id == R.id.ll_custom_vkey_add_shake_wasd) {
            VirtualKeyEditView.this.addWasdRocker(
                    (CustomRockerView) activity.getLayoutInflater().inflate(R.layout.v_custom_rocker, null),
                    InputUtils.pickDistinctRandoms(1, 100, 1)[0]);
        } else if (id == R.id.ll_custom_vkey_add_shake_arrow) {
            VirtualKeyEditView.this.addArrowRocker(
                    (CustomRockerView) activity.getLayoutInflater().inflate(R.layout.v_custom_rocker, null),
                    InputUtils.pickDistinctRandoms(1, 100, 1)[0]);
        } else if (id == R.id.ll_custom_vkey_add_fire) {
            addFireKey();
        } else if (id == R.id.ll_custom_vkey_add_key_package) {
            // Only one package: refused while the package panel is open or when a key with scan
            // code 330 is already in the container.
            if (customKeyboardPackage != null) {
                ToastUtils.showShort("同时只能添加一个按键包");
            } else {
                CustomRoundView packageKeyView = new CustomRoundView(activity);
                packageKeyView.setScanCode(330);
                packageKeyView.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
                packageKeyView.leftMargin = VirtualKeyEditView.screenWidth - (int) (VirtualKeyEditView.screenWidth * 0.08) - AutoSizeUtils.mm2px(activity, 30f);
                packageKeyView.topMargin = VirtualKeyEditView.screenHeight / 3;
                packageKeyView.setGravity(Gravity.CENTER);
                packageKeyView.setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD));
                packageKeyView.setBackground(ContextCompat.getDrawable(activity, R.mipmap.key_char_normal));
                packageKeyView.setNormalBackground(R.mipmap.key_char_normal);
                packageKeyView.setPressBackground(R.mipmap.key_char_press);
                packageKeyView.setFling(false);
                if (countKeysWithCode(packageKeyView) == 0) {
                    addCustomKey(packageKeyView, InputUtils.pickDistinctRandoms(1, 100, 1)[0]);
                } else {
                    ToastUtils.showShort("同时只能添加一个按键包");
                }
            }
        } else if (id == R.id.ll_custom_vkey_add_support_horizontal) {
            // Only one horizontal line (orientation 2) is allowed; a second tap returns after
            // tracking the click.
            int count = customKeyContainer.getChildCount();
            for (int counter = 0; counter < count; counter++) {
                View child = customKeyContainer.getChildAt(counter);
                if (child instanceof SupportLineView && ((SupportLineView) child).getOrientation() == 2) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            // Horizontal line: full width, 60 pixels tall, with a top margin of half
            // App.screenWidth; it also replaces originalParams.
            originalParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    60);
            originalParams.topMargin = App.screenWidth / 2;
            SupportLineView hSupportLineView = new SupportLineView(activity);
            hSupportLineView.setLayoutParams(originalParams);
            customKeyContainer.addView(hSupportLineView);
            hSupportLineView.setOrientation(2);
            hSupportLineView.setOnSupportLineViewClickListener(this);
        } else if (id == R.id.ll_custom_vkey_add_support_vertical) {
            // Only one vertical line (orientation 1) is allowed, checked the same way.
            int count = customKeyContainer.getChildCount();
            for (int counter = 0; counter < count; counter++) {
                View child = customKeyContainer.getChildAt(counter);
                if (child instanceof SupportLineView && ((SupportLineView) child).getOrientation() == 1) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            // Vertical line: 60 pixels wide, full height, with a left margin of half
            // App.screenHeight.
            originalParams = new FrameLayout.LayoutParams(60,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            originalParams.leftMargin = App.screenHeight / 2;
            SupportLineView vSupportLineView = new SupportLineView(activity);
            vSupportLineView.setLayoutParams(originalParams);
            customKeyContainer.addView(vSupportLineView);
            vSupportLineView.setOrientation(1);
            vSupportLineView.setOnSupportLineViewClickListener(this);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Starts a new wheel: isWheelEdit is false, so the back button only drops the selection, and
     * addWheelKeyView prepares the wheel that confirmWheel adds.
     */
    public void openWheelPanel() {
        setWheelEdit(false);
        wheelArea.setVisibility(View.VISIBLE);
        clearSelection();
        chooseContainer.setVisibility(View.GONE);
        addWheelKeyView();
        wheelAreaGoneListener.onWheelEditOpened();
    }

    /**
     * Single-press mode: clears both flags, highlights its own label and hides the frequency row;
     * the key is changed only when OK is pressed.
     */
    @SensorsDataInstrumented
    private void selectOnceMode(View view) {
        longPressFlag = false;
        continuousFlag = false;
        onceText.setTextColor(ContextCompat.getColor(activity, R.color.color_f9dd4a));
        longText.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
        continuityText.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
        frequencyLayout.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
