/*
 * A key view that can keep itself square: when round is true, the constructor posts a runnable
 * that copies the current RelativeLayout or LinearLayout params with height set to width and
 * applies them. It also holds normal and pressed background drawables (from attributes or resource
 * ids), percent sizes and a list of strings. It labels itself from its scan code through
 * VirtualKeyEditView.scanCodeToLabel.
 */
package com.dravovel.mobileirdc.ui.view.jview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dravovel.mobileirdc.R;

import java.util.List;

public class CustomRoundView extends CustomKeyView {

    /**
     * Read from RoundView attribute index 2; setNormalBackground replaces it from a resource id
     * and invalidates.
     */
    public Drawable normalBackground;

    /**
     * Read from RoundView attribute index 3; setPressBackground replaces it the same way.
     */
    public Drawable pressBackground;

    public boolean isRound() {
        return round;
    }

    public boolean round = true;

    /** The key's size in percent of the root layout's width, as the custom keyboard places it. */
    public float widthPercent, heightPercent;

    public List<String> getPackageContent() {
        return packageContent;
    }

    public void setPackageContent(List<String> packageContent) {
        this.packageContent = packageContent;
    }

    /**
     * Public field that the getter returns as is, so callers share the same list instance.
     */
    public List<String> packageContent;

    public CustomRoundView(Context context) {
        this(context, null);
    }

    public CustomRoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // attrs is null when the view is built through the one-argument constructor. In that case
        // both backgrounds stay null and round stays true, so the squaring step still runs.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
            normalBackground = typedArray.getDrawable(2);
            pressBackground = typedArray.getDrawable(3);
            round = typedArray.getBoolean(1, true);
            typedArray.recycle();
        }
        if (round) {
            // Deferred with post because layout params are normally assigned only once the view is
            // added to a parent; inside the constructor getLayoutParams can still be null. Only
            // the value of round at construction decides whether this runs, so a later setRound
            // call neither adds nor cancels it.
            post(new Runnable() {
                @Override
                public void run() {

                    if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                        // A copy with the height changed is passed to setLayoutParams, which
                        // requests a new layout. The height takes the width value verbatim: 120 px
                        // gives 120 px, while a width of MATCH_PARENT or WRAP_CONTENT copies that
                        // constant instead of a pixel size. Params of any other parent type are
                        // left unchanged.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) getLayoutParams());
                        layoutParams.height = layoutParams.width;
                        setLayoutParams(layoutParams);
                    } else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams layoutParams1 =
                                new LinearLayout.LayoutParams((LinearLayout.LayoutParams) getLayoutParams());
                        layoutParams1.height = layoutParams1.width;
                        setLayoutParams(layoutParams1);
                    }
                }
            });
        }
    }

    public void setNormalBackground(int id) {
        normalBackground = getResources().getDrawable(id);
        invalidate();
    }

    public void setPressBackground(int id) {
        pressBackground = getResources().getDrawable(id);
        invalidate();
    }

    public void setRound(boolean round) {
        this.round = round;
    }

    @Override
    public void setScanCode(int scanCode) {
        // The superclass call runs first for every code, including -10; for all other codes the
        // label comes from VirtualKeyEditView.scanCodeToLabel.
        super.setScanCode(scanCode);
        // 扫描码为 -10 时不设置按键文字
        if (scanCode != -10) {
            setText(VirtualKeyEditView.scanCodeToLabel(scanCode));
        }
    }
}
