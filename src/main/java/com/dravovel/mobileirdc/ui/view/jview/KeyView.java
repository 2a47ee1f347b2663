/*
 * A TextView key that carries a scan code and behaviour flags (long press, fling, continuous
 * repeat and its frequency), read from KeyView XML attributes or set in code, and draws its own
 * label. onDraw picks the label from the scan code, the keyboard description or the text, and
 * drawLabel paints it centred and upper-cased, sized from the size field. A label containing a
 * newline is split into a primary top line and a smaller secondary line below it. onDraw does not
 * call the TextView drawing, so only these labels appear. setKeyboardDescription writes the same
 * label into the TextView text.
 */
package com.dravovel.mobileirdc.ui.view.jview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravovel.mobileirdc.R;

public class KeyView extends AppCompatTextView {
    private int scanCode;
    private int size;
    /**
     * Type 8 marks keys whose label is their own text rather than a scan-code label; it is
     * protected so subclasses can read it.
     */
    protected int keyType;
    private boolean longPress;
    private boolean fling;
    private boolean pressDown;
    private boolean continuous;
    private float continuousFrequency;
    private String keyboardDescription;

    /**
     * Upper limit, in pixels, for the primary label size.
     */
    private final float maxTextSize = 48;
    private float textMargin = 0;
    /**
     * Carries over between calls: a secondary line takes its size from the last primary line
     * drawn, so the primary line must be drawn first, as onDraw does. Before any primary draw it
     * is 0, which makes the secondary size 0.
     */
    private float primaryTextSize = 0;
    private Paint paint;
    private Context context;


    private void drawLabel(Canvas canvas, int w, int h, CharSequence cs,
                           float offset, boolean isPrimaryKey) {

        final float scale = getResources().getDisplayMetrics().density;

        final int length = cs.length();

        Paint mPaint = getPaint();
        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final Paint.FontMetrics fm = mPaint.getFontMetrics();
        final float fontHeight = fm.bottom - fm.top;


        // 6 dp converted to pixels, for example 18 px at density 3.
        textMargin = 6 * scale;

        // Twice size plus the margin, capped: size 10 at density 3 gives 20 + 18 = 38 px, while
        // size 20 gives 58, capped to 48.
        float keyLabelSize = getSize() * 2 + textMargin;
        if (keyLabelSize > maxTextSize) keyLabelSize = maxTextSize;

        // secondary labels are drawn a fifth smaller than the last primary label
        if (isPrimaryKey) {
            primaryTextSize = keyLabelSize;
        } else {
            // For example a 38 px primary gives a 30.4 px secondary.
            keyLabelSize = primaryTextSize - primaryTextSize / 5f;
        }

        paint.setTextSize(keyLabelSize);
        paint.setColor(getCurrentTextColor());

        Rect textRect = new Rect();

        // Measured with the label paint at its new size; fm above comes from the TextView's own
        // paint and only scales the line offset.
        paint.getTextBounds(cs.toString(), 0, length, textRect);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;

		// Left edge that centres the measured text between the paddings, for example w 200, text
		// 60 and padding 10 on each side gives (200 - 60 + 0) / 2 = 70.
		int centerX = (w - textRect.width() + paddingLeft - paddingRight) / 2 ;
		// Works out to paddingTop plus half the inner height, minus half the font height, minus
		// top (which is negative), so the text's vertical centre sits at the inner centre. For
		// example h 100, no padding, top -40 and bottom 10 gives 100 - 50 - 25 + 40 = 65.
		int baseline = (int) (paddingTop + (h - paddingTop - getPaddingBottom()) - (h - paddingTop - getPaddingBottom()) / 2 - (bottom - top) / 2 - top);
        if (!isPrimaryKey) {
            // offset moves a line by a fraction of the font height, and the secondary line is
            // pushed down a further three times size.
            canvas.drawText(cs.toString().toUpperCase(), 0, length, centerX, baseline + fontHeight * offset + getSize() * 3, paint);
        } else {
            canvas.drawText(cs.toString().toUpperCase(), 0, length, centerX, baseline + fontHeight * offset, paint);
        }
    }

    private void initAttributes(AttributeSet attrs) {

        // Attributes are read by position within R.styleable.KeyView, so these indices must match
        // that array's order. If an attribute is absent the defaults are scan code 0, flags false
        // and frequency 0.1.
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.KeyView);

        scanCode = a.getInt(4, 0);
        longPress = a.getBoolean(3, false);
        fling = a.getBoolean(2, false);
        continuous = a.getBoolean(1, false);
        continuousFrequency = a.getFloat(0, 0.1f);
        a.recycle();

        // Every constructor creates the label paint, since drawLabel uses it.
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public KeyView(Context context) {
        super(context);
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public KeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    public KeyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        initAttributes(attrs);
    }


    public boolean isContinuous() {
        return continuous;
    }

    public boolean isFling() {
        return fling;
    }

    public boolean isPressDown() {
        return pressDown;
    }

    public boolean isLongPress() {
        return longPress;
    }

    public float getContinuousFrequency() {
        return continuousFrequency;
    }

    public int getKeyType() {
        return keyType;
    }

    public String getKeyboardDescription(){
        return keyboardDescription;
    }

    public int getScanCode() {
        return scanCode;
    }

    public int getSize() {
        return size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();

        CharSequence str = null;

        // Special codes (-10, -20, -11, -30, and -31 unless fling) show the description alone when
        // it is set; otherwise -10 shows nothing and the rest use their scan-code label.
        if (getScanCode() == -10 || getScanCode() == -20 || getScanCode() == -11 || getScanCode() == -30 || (getScanCode() == -31 && !fling)) {
            if (keyboardDescription != null && !TextUtils.isEmpty(keyboardDescription))
                str = keyboardDescription;
            else {
                if (getScanCode() == -10) {
                    str = "";
                } else {
                    str = VirtualKeyEditView.scanCodeToLabel(getScanCode());
                }
            }

        } else {
            // Type 8 keys draw their own text. Other keys show the description above the scan-code
            // label on two lines unless the two match ignoring case, for example description
            // "Fire" on a key labelled "A" draws "Fire" with "A" below.
            if (getKeyType() == 8) {
                str = getText().toString();
            } else if (!TextUtils.isEmpty(keyboardDescription)) {
                if (keyboardDescription.equalsIgnoreCase(VirtualKeyEditView.scanCodeToLabel(getScanCode()))) {
                    str = keyboardDescription;
                } else {
                    str = keyboardDescription + "\n" + VirtualKeyEditView.scanCodeToLabel(getScanCode());
                }
            } else {
                str = VirtualKeyEditView.scanCodeToLabel(getScanCode());
            }
        }


        // a two-line label draws its first line as the primary label and the second below it
        if (!TextUtils.isEmpty(str)) {
            if (str.toString().contains("\n")) {
                // The split is at the first newline; any later newlines stay in the bottom line.
                String topString = str.toString().substring(0, str.toString().indexOf("\n"));
                String bottomString = str.toString().substring(topString.length() + 1, str.toString().length());
                if (!TextUtils.isEmpty(topString))
                    drawLabel(canvas, w, h, topString, -0.2f, true);
                if (!TextUtils.isEmpty(bottomString))
                    drawLabel(canvas, w, h, bottomString, +0.2f, false);
            } else {
                if (!TextUtils.isEmpty(str)) {
                    drawLabel(canvas, w, h, str, 0f, true);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setContinuous(boolean continuous) {
        this.continuous = continuous;
    }

    public void setContinuousFrequency(float continuousFrequency) {
        this.continuousFrequency = continuousFrequency;
    }

    public void setFling(boolean fling) {
        this.fling = fling;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    /**
     * Besides storing the description, mirrors onDraw's label choice into the text for keys that
     * are not type 8. keyType and scanCode should be set first, because both are read here.
     */
    public void setKeyboardDescription(String keyboardDescription) {
        this.keyboardDescription = keyboardDescription;

        if (getKeyType() != 8) {
            if (!TextUtils.isEmpty(keyboardDescription)) {
                if (keyboardDescription.equalsIgnoreCase(VirtualKeyEditView.scanCodeToLabel(getScanCode()))) {
                    setText(keyboardDescription);
                } else {
                    setText(keyboardDescription + "\n" + VirtualKeyEditView.scanCodeToLabel(getScanCode()));
                }
            } else {
                setText(VirtualKeyEditView.scanCodeToLabel(getScanCode()));
            }
        }
    }

    public void setLongPress(boolean longPress) {
        this.longPress = longPress;
    }

    public void setPressDown(boolean pressDown) {
        this.pressDown = pressDown;
    }

    public void setScanCode(int scanCode) {
        this.scanCode = scanCode;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
