/*
 * A KeyView that can be forced square and holds normal and pressed background drawables and their
 * resource ids, read from RoundView XML attributes or set in code. Squaring is deferred with post
 * so it runs once the parent has assigned layout parameters. It copies RelativeLayout or
 * LinearLayout params with height set to width; other params types are left unchanged. All touches
 * are consumed without TextView handling, and setting a scan code also refreshes the text label
 * for keys that are not type 8.
 */
package com.dravovel.mobileirdc.ui.view.jview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.JVkeyBean;

import java.util.ArrayList;

public class RoundView extends KeyView{

    /**
     * True makes the view square; the default is true both here and when the XML attribute is
     * absent.
     */
    public boolean round = true;
    public Drawable normalBackground;
    public Drawable pressBackground;

    public ArrayList<JVkeyBean> keyBeans = new ArrayList<>();


    /**
     * Resource ids of the drawables last set through the setters; they stay 0 when the backgrounds
     * come from XML.
     */
    public int normalBackgroundRes;
    public int pressBackgroundRes;

    public RoundView(Context context) {
        this(context,null);
    }
    
    // makes the view square by matching its height to its width
    private void makeSquare() {
        if(round){
            if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams oldLp = (RelativeLayout.LayoutParams) getLayoutParams();
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(oldLp);
                // Height copies the width value, for example 120 px gives 120 px; a MATCH_PARENT
                // or WRAP_CONTENT width copies that mode, not a pixel size.
                lp.height = lp.width;
                setLayoutParams(lp);
            } else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams oldLp = (LinearLayout.LayoutParams) getLayoutParams();
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(oldLp);
                lp.height = lp.width;
                setLayoutParams(lp);
            }
        }
    }
    

    public RoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init( Context context, AttributeSet attrs) {

        if (attrs != null) {
            // Read by position within R.styleable.RoundView; index 0 is not read here.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundView);

            normalBackground =a.getDrawable(2);
            pressBackground =a.getDrawable(3);
            round =a.getBoolean(1,true);
            a.recycle();
        }


        post(()-> {
            makeSquare();
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch without calling super, so there is no click or pressed-state
        // handling from TextView. A touch listener, such as the one JKeyBoardView sets, still
        // receives events because it runs in dispatchTouchEvent before onTouchEvent.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    public void setNormalBackground(int normalBackground) {
        this.normalBackgroundRes = normalBackground;
        this.normalBackground = getResources().getDrawable(normalBackground);
        invalidate();
    }

    public void setPressBackground(int pressBackground) {
        this.pressBackgroundRes = pressBackground;
        this.pressBackground = getResources().getDrawable(pressBackground);
        invalidate();
    }

    public void setRound(boolean round) {
        // Returns early when unchanged, so repeated calls post no extra layout work.
        if(round==this.round){
            return;
        }
        this.round = round;
        // Squaring is posted as in init; turning it off only requests a layout and does not
        // restore the old height.
        if(round){
            post(new Runnable() {
                @Override
                public void run() {
                    if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams oldLp = (RelativeLayout.LayoutParams) getLayoutParams();
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(oldLp);
                        lp.height = lp.width;
                        setLayoutParams(lp);
                        
                        int w = getWidth();
                        int h = getHeight();

                    } else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams oldLp = (LinearLayout.LayoutParams) getLayoutParams();
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(oldLp);
                        lp.height = lp.width;
                        setLayoutParams(lp);
                    }
                }
            });
        }else{
            requestLayout();
        }
    }

    @Override
    public void setScanCode(int scanCode) {
        super.setScanCode(scanCode);
        // Type 8 keys keep their own text. keyType must be set before the scan code for this check
        // to apply.
        if(getKeyType()!=8) {
            setText(VirtualKeyEditView.scanCodeToLabel(scanCode));
        }
    }

}
