// Stand-in for XPopup's BasePopupView (library not served): a full-screen layer over the activity's
// decor view holding the popup's content.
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

/**
 * XPopup by default shows a popup in its own full-screen dialog window and animates it in and out.
 * This stub instead shows and hides the layer at once, with no animation.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    /** The container that the popup's own content goes into. */
    protected FrameLayout popupContainer;
    /** The popup's own content view, once added. */
    protected View contentView;
    /** The popup's window (dialog): here the layer itself, so dismissing it dismisses the popup. */
    protected final BasePopupView dialog = this;
    protected Handler handler = new Handler(Looper.getMainLooper());
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        popupContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
            }
        };
        popupContainer.setClickable(true);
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
        return popupContainer;
    }

    /** The popup's own content view, once added. */
    public View getContentView() {
        return contentView;
    }

    public View getPopupImplView() {
        return contentView;
    }

    /** addInnerContent: inflates the popup's layout into the container. */
    protected void addInnerContent() {
        if (getImplLayoutId() > 0) {
            View view = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContainer, false);
            popupContainer.addView(view);
            contentView = view;
        }
    }

    protected void initPopupContent() {
    }

    /** The popup leaves the screen: the teardown step that runs on dismiss. */
    protected void doAfterDismiss() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    public BasePopupView show() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        if (!created) {
            created = true;
            if (popupContainer.getParent() == null) addView(popupContainer, containerLayoutParams());
            addInnerContent();
            if (contentView == null && popupContainer.getChildCount() > 0) contentView = popupContainer.getChildAt(0);
            initPopupContent();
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
        // onShow and the callback run at once, since no show animation plays; XPopup calls them
        // when its animation ends.
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        removeInternalFragments();
        doAfterDismiss();
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        // Only pending handler messages are dropped and onDestroy is not called. XPopup destroys
        // the popup after dismissing when this flag is set.
        if (popupInfo.isDestroyOnDismiss) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /** Dismisses, then runs the given action. */
    public void dismissWith(Runnable after) {
        dismiss();
        if (after != null) after.run();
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

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            popupContainer.getGlobalVisibleRect(rect);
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
