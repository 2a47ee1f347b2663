// Stand-in for XPopup's BasePopupView (library not served): a full-screen layer over the activity's
// decor view holding the popup's content; the short method names are the ones the callers use.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    /** The container that the popup's own content goes into. */
    protected FrameLayout o00O0O0o;
    /** The popup's own content view, once added. */
    protected View o00O0OO;
    protected View o00O0OO0;
    /** The popup's window (dialog), in the short form: here the layer itself, so dismissing it dismisses the popup. */
    protected final BasePopupView o00O00o0 = this;
    protected Handler o00O00OO = new Handler(Looper.getMainLooper());
    private boolean created;
    private boolean showing;
    private boolean inDismiss;

    public BasePopupView(Context context) {
        super(context);
        o00O0O0o = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
            }
        };
        o00O0O0o.setClickable(true);
        setFocusableInTouchMode(true);
    }

    private static int limit(int measureSpec, int max) {
        if (max <= 0) return measureSpec;
        int size = MeasureSpec.getSize(measureSpec);
        int mode = MeasureSpec.getMode(measureSpec);
        if (mode == MeasureSpec.UNSPECIFIED || size > max) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return measureSpec;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Where the content container sits in the layer, with its size; the kinds of popup differ here. */
    protected FrameLayout.LayoutParams containerLayoutParams() {
        int width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
    }

    public View getPopupContentView() {
        return o00O0O0o;
    }

    /** The popup's own content view, once added. */
    public View getContentView() {
        return o00O0OO;
    }

    public View getPopupImplView() {
        return o00O0OO;
    }

    /** addInnerContent: inflates the popup's layout into the container. */
    protected void o000oOoO() {
        if (getImplLayoutId() > 0) {
            View view = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), o00O0O0o, false);
            o00O0O0o.addView(view);
            o00O0OO = view;
            o00O0OO0 = view;
        }
    }

    /** initPopupContent */
    protected void Oooo0OO() {
    }

    protected void initPopupContent() {
    }

    /** The popup leaves the screen: the short form of the teardown step that runs on dismiss. */
    protected void OooOOO() {
    }

    /** onCreate */
    protected void Oooo00O() {
    }

    /** onCreate, in the other short form */
    protected void Oooo0oO() {
    }

    protected void onCreate() {
    }

    /** onShow */
    protected void OooOoO0() {
    }

    protected void onShow() {
    }

    /** onDismiss */
    protected void Oooo0o0() {
    }

    protected void onDismiss() {
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    public boolean Oooo0() {
        return isShow();
    }

    public BasePopupView OoooO00() {
        return show();
    }

    public BasePopupView H() {
        return show();
    }

    public BasePopupView show() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        if (!created) {
            created = true;
            if (o00O0O0o.getParent() == null) addView(o00O0O0o, containerLayoutParams());
            o000oOoO();
            if (o00O0OO == null && o00O0O0o.getChildCount() > 0) o00O0OO = o00O0O0o.getChildAt(0);
            if (o00O0OO0 == null) o00O0OO0 = o00O0OO;
            Oooo0OO();
            initPopupContent();
            Oooo00O();
            Oooo0oO();
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? Color.parseColor("#80000000") : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        decor.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        OooOoO0();
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (inDismiss) return;
        inDismiss = true;
        try {
            OooOo0();
        } finally {
            inDismiss = false;
        }
    }

    /** dismiss, in the short form: runs an overriding dismiss() too. */
    public void OooOo0() {
        if (!inDismiss) {
            dismiss();
            return;
        }
        if (!showing) return;
        showing = false;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        removeInternalFragments();
        OooOOO();
        Oooo0o0();
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) {
            o00O00OO.removeCallbacksAndMessages(null);
        }
    }

    /** dismissWith, in the short form: dismisses, then runs the given action. */
    public void OooOo0o(Runnable after) {
        dismiss();
        if (after != null) after.run();
    }

    public void dismissWith(Runnable after) {
        OooOo0o(after);
    }

    /** Dismisses the popup and lets the subclass release what it holds. */
    public void destroy() {
        dismiss();
        onDestroy();
    }

    protected void onDestroy() {
    }

    /** Simple class names of the fragments that the popup's content adds to its activity. */
    protected java.util.List<String> getInternalFragmentNames() {
        return null;
    }

    /** Those fragments leave the activity with the popup. */
    private void removeInternalFragments() {
        java.util.List<String> names = getInternalFragmentNames();
        Activity activity = findActivity(getContext());
        if (names == null || !(activity instanceof androidx.fragment.app.FragmentActivity)) return;
        androidx.fragment.app.FragmentManager manager = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            if (names.contains(fragment.getClass().getSimpleName())) transaction.remove(fragment);
        }
        transaction.commitNowAllowingStateLoss();
    }

    public void OooOOoo() {
        destroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            o00O0O0o.getGlobalVisibleRect(rect);
            if (!rect.contains((int) event.getRawX(), (int) event.getRawY()) && popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        }
        return !popupInfo.isClickThrough;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                boolean handled = popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this);
                if (!handled && popupInfo.dismissOnBackPressed) dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
