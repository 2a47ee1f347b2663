/*
 * Builds a verification-code entry row: a horizontal LinearLayout of non-focusable TextView cells,
 * with a transparent, cursorless numeric EditText laid over it inside this RelativeLayout. Each
 * keystroke reaches afterTextChanged, which passes the text to setCode. setCode copies it into the
 * cells and then empties the EditText. The delete key is caught in onKey and clears the last
 * filled cell instead. Cells are built in createCells, which is posted after inflation so the
 * container has a measured width, and they are rebuilt whenever the count or cell size setters
 * change; the focus background marks the next cell to fill.
 */
package com.dravovel.mobileirdc.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dravovel.mobileirdc.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 自定义验证码输入控件
 */
public class InputCodeLayout extends RelativeLayout implements TextWatcher, View.OnKeyListener {
    public static final int SHOW_MODE_VISIBLE = 0;
    public static final int SHOW_MODE_PASSWORD = 1;
    private final Context context;
    /**
     * -1 in either field means no fixed size, so cells use weighted layout params instead; both
     * must be set for fixed sizes to apply.
     */
    private int cellWidth, cellHeight;
    /**
     * A textColor of -1 means unset and keeps the TextView default; because -1 is also opaque
     * white as a color int, a white color from XML is treated the same way.
     */
    private int textColor, textSize;
    private int dividerWidth;
    private int codeLength;
    /**
     * Null until the posted createCells runs; getCode, clearCode and deleteLastCode read it and
     * expect the cells to exist.
     */
    private TextView[] cells;
    private LinearLayout cellContainer;
    private EditText inputEditText;
    /**
     * Shown on the cell that takes the next digit, while fillBackgroundRes is used on the others;
     * backgrounds apply only when both are set.
     */
    private int focusBackgroundRes;
    private int fillBackgroundRes;
    private InputCompleteCallback inputCompleteCallback;
    private int showMode;

    public InputCodeLayout(Context context) {
        this(context, null);
    }

    public InputCodeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: initViews creates the container and EditText that readAttributes configures
     * through setDivideWidth and setGravity, and listeners are attached last.
     */
    public InputCodeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        readAttributes(attrs);
        registerListeners();
    }

    private void createCells() {
        if (codeLength <= 0) {
            return;
        }
        int cellLpWidth;
        // Read when the posted task runs, after layout has measured the container.
        int containerWidth = cellContainer.getMeasuredWidth();
        int dividerW = dividerWidth * (codeLength - 1);
        // Example: a 600 px container, 6 cells and 12 px dividers give 5 gaps totalling 60 px, and
        // (600 - 60) / 6 = 90 px per cell.
        cellLpWidth = (containerWidth - dividerW) / codeLength;
        cells = new TextView[codeLength];
        // Removes cells from any earlier build, since the setters call this again through
        // onFinishInflate.
        cellContainer.removeAllViews();
        for (int i = 0; i < codeLength; i++) {
            TextView cell = new TextView(context);
            if (cellWidth != -1 && cellHeight != -1) {
                cell.setWidth(cellWidth);
                cell.setHeight(cellHeight);
            } else {
                // Without both fixed sizes, each cell gets layout weight 1 so the cells share the
                // row.
                cell.setLayoutParams(new LinearLayout.LayoutParams(dividerWidth - 2, cellLpWidth, 1));
            }

            if (textSize != -1) {
                // Set on the paint directly in pixels; the default read from XML is 14 px.
                cell.getPaint().setTextSize(textSize);
            }
            if (textColor != -1) {
                cell.setTextColor(textColor);
            }
            if (focusBackgroundRes != -1 && fillBackgroundRes != -1) {
                // The first cell starts in the focus state because it takes the first digit.
                int background = i == 0 ? focusBackgroundRes : fillBackgroundRes;
                cell.setBackgroundResource(background);
            }
            cell.setGravity(Gravity.CENTER);
            // Keeps touches and focus going to the EditText laid on top of the cells.
            cell.setFocusable(false);
            setShowMode(cell);
            cells[i] = cell;
            cellContainer.addView(cell);
        }
        // Posted so it runs after the new cells are laid out, letting the EditText take the
        // container's final height before it takes focus and opens the soft keyboard.
        cellContainer.post(new Runnable() {
            @Override
            public void run() {
                inputEditText.setHeight(cellContainer.getMeasuredHeight());
                inputEditText.setFocusable(true);
                inputEditText.setFocusableInTouchMode(true);
                inputEditText.requestFocusFromTouch();
                inputEditText.requestFocus();
                KeyboardUtils.showSoftInput(inputEditText);
            }
        });

    }

    /**
     * 删除最后一位验证码
     */
    private void deleteLastCode() {
        // Scans from the end for the last non-empty cell. Example with four cells holding
        // "1","2","","": index 1 is cleared and gets the focus background, and index 2 goes back
        // to the fill background. With all cells empty nothing changes.
        for (int i = cells.length - 1; i >= 0; i--) {
            TextView cell = cells[i];
            if (TextUtils.isEmpty(cell.getText().toString())) {
                continue;
            }
            cell.setText("");
            setCellBackground(cell, focusBackgroundRes);
            if (i < cells.length - 1) {
                setCellBackground(cells[i + 1], fillBackgroundRes);
            }
            break;
        }
    }

    /**
     * Does nothing unless both background resources were supplied, so by default cells get no
     * background.
     */
    private void setCellBackground(TextView cell, int backgroundRes) {
        if (focusBackgroundRes != -1 && fillBackgroundRes != -1) {
            cell.setBackgroundResource(backgroundRes);
        }
    }

    /**
     * 生成一个分割线
     *
     * @param dividerWidth px
     * @return drawable
     */
    private Drawable createDividerDrawable(int dividerWidth) {
        GradientDrawable drawable = new GradientDrawable();
        // The drawable has the given width and zero height; as the container's divider, shown only
        // between cells, it adds a horizontal gap of that many pixels.
        drawable.setSize(dividerWidth, 0);
        return drawable;
    }

    private void readAttributes(AttributeSet attrs) {
        // Each value is read by its index in the styleable array, and -1 defaults mark attributes
        // that were not set for later checks.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputCodeLayout);
        codeLength = typedArray.getInt(4, -1);
        cellWidth = typedArray.getDimensionPixelSize(9, -1);
        cellHeight = typedArray.getDimensionPixelSize(3, -1);
        int divideWidth = typedArray.getDimensionPixelSize(1, -1);
        if (divideWidth != -1) {
            setDivideWidth(divideWidth);
        }
        textColor = typedArray.getColor(6, -1);
        textSize = typedArray.getDimensionPixelSize(7, 14);
        focusBackgroundRes = typedArray.getResourceId(2, -1);
        fillBackgroundRes = typedArray.getResourceId(8, -1);
        // Stored here and first used when createCells calls setShowMode on each new cell.
        showMode = typedArray.getInt(5, SHOW_MODE_VISIBLE);
        int gravity = typedArray.getInt(0, -1);
        if (gravity != -1) {
            // Goes to the overridden setGravity, which positions the cell row inside its
            // container.
            setGravity(gravity);
        }
        typedArray.recycle();
    }

    private void registerListeners() {
        inputEditText.addTextChangedListener(this);
        inputEditText.setOnKeyListener(this);
    }

    private void initViews() {

        // Shared by both children so the EditText covers the same full-width strip as the cells.
        LayoutParams rvLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cellContainer = new LinearLayout(context);
        cellContainer.setLayoutParams(rvLp);
        cellContainer.setOrientation(LinearLayout.HORIZONTAL);
        cellContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        addView(cellContainer);
        // Added after the container, so it lies above the cells and receives touches; the
        // transparent background and hidden cursor leave only the cells visible.
        inputEditText = new EditText(context);
        inputEditText.setLayoutParams(rvLp);
        inputEditText.setCursorVisible(false);
        inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputEditText.setBackgroundResource(android.R.color.transparent);
        addView(inputEditText);
    }

    /**
     * Each change to the overlaid EditText arrives here through afterTextChanged. A string as long
     * as the cell count is spread over the cells by position. Any other string is written whole into the
     * first empty cell. Setting the EditText back to "" fires afterTextChanged again with an empty
     * string, which the check below returns from.
     */
    private void setCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        try {
            // Example with four cells and "1234": cell i gets character i and the fill background,
            // cell i + 1 gets the focus background, and the callback receives "1234" when i
            // reaches 3.
            if (code.length() == cells.length) {
                for (int i = 0; i < cells.length; i++) {
                    TextView cell = cells[i];
                    cell.setText(code.substring(i, i + 1));
                    setCellBackground(cell, fillBackgroundRes);
                    if (i < cells.length - 1) {
                        setCellBackground(cells[i + 1], focusBackgroundRes);
                    }
                    if (i == cells.length - 1 && inputCompleteCallback != null) {
                        inputCompleteCallback.onInputComplete(getCode());
                    }
                }
                // Empties the EditText so the next key arrives as a fresh short string.
                inputEditText.setText("");
            } else {
                // Usually a single digit lands in the first empty cell; if every cell is full,
                // nothing is written and the input is dropped when the EditText is cleared below.
                for (int i = 0; i < cells.length; i++) {
                    TextView cell = cells[i];
                    String ce = cell.getText().toString();
                    if (TextUtils.isEmpty(ce)) {
                        cell.setText(code);
                        setCellBackground(cell, fillBackgroundRes);
                        if (i < cells.length - 1) {
                            setCellBackground(cells[i + 1], focusBackgroundRes);
                        }
                        if (i == cells.length - 1 && inputCompleteCallback != null) {
                            inputCompleteCallback.onInputComplete(getCode());
                        }
                        break;
                    }
                }
                inputEditText.setText("");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns every cell to the starting state: empty, with the first cell focused and the others
     * in the fill state. The callback is not notified.
     */
    public void clearCode() {
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            cell.setText("");
            setCellBackground(cell, i == 0 ? focusBackgroundRes : fillBackgroundRes);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        setCode(s.toString());
    }

    /**
     * Joins the cell texts in order, so an empty cell adds nothing.
     */
    public String getCode() {
        StringBuilder sb = new StringBuilder();
        for (TextView cell : cells) {
            sb.append(cell.getText().toString());
        }
        return sb.toString();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Posted so createCells runs after the container has been measured; the setters call this
        // method to rebuild the cells.
        cellContainer.post(new Runnable() {
            @Override
            public void run() {
                createCells();
            }
        });
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down is handled, so one press removes one digit; returning true consumes the
        // event because removal works on the cells, not the always-emptied EditText.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            deleteLastCode();
            return true;
        }
        return false;
    }

    public void setDivideWidth(int width) {
        // dividerWidth starts at 0, so a width of 0 returns without creating a divider.
        if (width == dividerWidth) {
            return;
        }
        dividerWidth = width;
        cellContainer.setDividerDrawable(createDividerDrawable(width));
    }

    @Override
    public void setGravity(int gravity) {
        // Null until initViews creates the container, which covers calls made before then.
        if (cellContainer != null) {
            cellContainer.setGravity(gravity);
        }
    }

    /**
     * Rebuilds the cells, but the new height applies only when a cell width is also set.
     */
    public void setHeight(int height) {
        if (cellHeight != height) {
            this.cellHeight = height;
            onFinishInflate();
        }
    }

    public void setNumber(int number) {
        if (codeLength != number) {
            this.codeLength = number;
            // Caps the EditText at the cell count, so a longer paste is cut to codeLength
            // characters and then spread across the cells.
            inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
            onFinishInflate();
        }
    }

    public void setOnInputCompleteListener(InputCompleteCallback inputCompleteCallback) {
        this.inputCompleteCallback = inputCompleteCallback;
    }

    public void setShowMode(@ShowModeDef int showMode) {
        if (this.showMode != showMode) {
            this.showMode = showMode;
            // When cells are not built yet, createCells applies the stored mode to each new cell.
            if (cells != null) {
                for (TextView textView : cells) {
                    setShowMode(textView);
                }
            }
        }
    }

    public void setWidth(int width) {
        if (cellWidth != width) {
            this.cellWidth = width;
            onFinishInflate();
        }
    }

    /**
     * 设置显示模式
     */
    private void setShowMode(TextView textView) {
        if (showMode == SHOW_MODE_VISIBLE) {
            textView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            // The password transformation shows each character as a dot, while the branch above
            // shows the digits plainly.
            textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * A source-only marker that lets lint restrict setShowMode arguments to the two mode
     * constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SHOW_MODE_VISIBLE, SHOW_MODE_PASSWORD})
    @interface ShowModeDef{}

    /**
     * Receives the full code from getCode once the last cell has been filled.
     */
    public interface InputCompleteCallback {
        void onInputComplete(String code);
    }
}
