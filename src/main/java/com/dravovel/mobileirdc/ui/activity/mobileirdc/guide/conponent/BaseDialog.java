/*
 * Base for dialog fragments whose window look comes from overridable hooks: a subclass must give a
 * background resource and may override gravity, size, y offset, dim amount, animations and
 * outside-touch cancelling. onCreateDialog builds a title-less dialog with its cancel rules and a
 * back-key listener. onStart pushes the hook values onto the window each time the fragment starts.
 * The private showing flag is set by show once the transaction call succeeds and is cleared by
 * dismiss and onDismiss, so show calls made while it is set are ignored. Several lifecycle
 * callbacks also forward to FragmentTrackHelper for analytics tracking.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

/**
 * Dialog基类
 * Fragment+Dialog
 */

public abstract class BaseDialog extends DialogFragment {

    /**
     * Set to true only after super.show returns without an exception, and reset by both dismiss
     * and onDismiss.
     */
    private boolean showing = false;

    /**
     * 拦截返回事件
     */
    private boolean isBackKeyBlocked(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        // Consumes only the back key's down event, and only when the dialog is not cancelable;
        // returning true stops the dialog from handling it, so back does nothing. Up events and
        // other keys return false and keep their normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!isCancelable()) {
                return true;
            }
        }
        return false;
    }

    private void applyWindowParams(Window window) {
        // Immersive mode with hidden navigation keeps the navigation bar hidden while the dialog
        // shows. Zero decor padding removes the default inset around the content, so the width and
        // height hooks apply to the whole window.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        window.setBackgroundDrawableResource(getBackgroundResId());
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.y = getYOffset();
        lp.y = getYOffset();
        lp.width = getWidth();
        lp.height = getHeight();
        lp.dimAmount = getDimAmount();
        lp.gravity = getGravity();
        lp.windowAnimations = getWindowAnimations();
        // All fields are written back to the window in this single setAttributes call.
        window.setAttributes(lp);
    }

    /**
     * 入场出场动画
     *
     * @return 动画资源id
     */
    protected int getWindowAnimations() {
        // 0 means no custom window animation style.
        return 0;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * y轴偏移
     */
    public int getYOffset() {
        return 0;
    }

    /**
     * 阴影度
     */
    public float getDimAmount() {
        // The dim range is 0 (no dimming) to 1 (fully dark); 0.80f darkens the content behind the
        // dialog strongly.
        return 0.80f;
    }

    /**
     * 设置dialog背景
     */
    public abstract int getBackgroundResId();

    /**
     * 点击到外部是否可以取消
     */
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    public boolean isShowing() {
        return showing;
    }

    @Override
    public void dismiss() {
        // The state-loss variant does not throw when dismiss is called after the host has saved
        // its state.
        super.dismissAllowingStateLoss();
        showing = false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog != null) {
            // requestWindowFeature must run before any content is added, which is why it is called
            // here, at creation, and not in onStart.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(isCancelable());
            dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
            // This listener enforces isCancelable for the back key; see isBackKeyBlocked.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> isBackKeyBlocked(dialog1, keyCode, event));
        }
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        showing = false;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onStart() {
        // Window parameters are applied before super.onStart, which shows the dialog, so the first
        // frame already has the hook values. This runs on every start, so the hooks are read again
        // each time.
        if (getDialog() != null && getDialog().getWindow() != null) {
            applyWindowParams(getDialog().getWindow());
        }
        super.onStart();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Returns early if this instance is already showing; otherwise the same fragment would be
        // added a second time.
        if (isShowing()) {
            return;
        }

        // Any fragment already under the same tag is removed first, with state loss allowed, so
        // only one fragment stays attached under that tag.
        Fragment prev = manager.findFragmentByTag(tag);
        if (prev != null) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(prev);
            ft.commitAllowingStateLoss();
        }

        // An IllegalStateException from super.show is printed and not rethrown. showing is set to
        // true only when the show went through.
        try {
            super.show(manager, tag);
            showing = true;
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

}
