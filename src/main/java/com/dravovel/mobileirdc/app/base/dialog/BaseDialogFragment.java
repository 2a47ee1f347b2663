package com.dravovel.mobileirdc.app.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

/**
 * DialogFragment that takes its content, theme and window setup from a DialogLifecycleListener, or
 * its whole Dialog from a DialogCallback. The callback wins when both are set. Listener, callback
 * and activity are plain fields, so a recreated instance has them null and falls back to
 * DialogFragment defaults.
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * The Activity.
     */
    protected FragmentActivity activity;

    /**
     * The Content view.
     */
    protected View contentView;

    /**
     * The dialog lifecycle listener.
     */
    protected DialogLifecycleListener dialogListener;

    /**
     * The dialog callback.
     */
    protected DialogCallback dialogCallback;

    /**
     * Returns null when ActivityUtils.getActivityByContext(c) yields null, and also when the result is not a
     * FragmentActivity. Only the second case is reported through LogUtils.e.
     */
    private FragmentActivity toFragmentActivity(Context c) {
        Activity extraActivity = ActivityUtils.getActivityByContext(c);
        if (extraActivity == null) {
            return null;
        }
        if (extraActivity instanceof FragmentActivity) {
            return (FragmentActivity) extraActivity;
        }
        LogUtils.e(c + "not instanceof FragmentActivity");
        return null;
    }

    /**
     * dismissAllowingStateLoss keeps dismissal from throwing after the host has saved its state.
     */
    private void dismissSafely() {
        if (ActivityUtils.isActivityAlive(activity)) {
            super.dismissAllowingStateLoss();
        }
    }

    /**
     * Does nothing unless ActivityUtils.isActivityAlive(activity) passes. In this class, activity is assigned
     * only by setDialogListener or setDialogCallback, so one of them must run before showing.
     */
    private void showSafely(String tag) {
        if (ActivityUtils.isActivityAlive(activity)) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
            super.show(fragmentManager, tag);
        }
    }

    /**
     * Set dialog listener.
     *
     * @param context  the context
     * @param listener the listener
     * @return the base dialog fragment
     */
    public BaseDialogFragment setDialogListener(Context context, DialogLifecycleListener listener) {
        // Overwrites any activity set by the other setter. A context that does not resolve to a
        // FragmentActivity leaves it null.
        this.activity = toFragmentActivity(context);
        this.dialogListener = listener;
        return this;
    }

    /**
     * Set dialog callback.
     *
     * @param context  the context
     * @param callback the callback
     * @return the base dialog fragment
     */
    public BaseDialogFragment setDialogCallback(Context context, DialogCallback callback) {
        this.activity = toFragmentActivity(context);
        this.dialogCallback = callback;
        return this;
    }

    /**
     * Show with tag.
     *
     * @param tag the tag
     */
    public void showWithTag(final String tag) {
        // Showing is routed through ThreadUtils.runOnUiThread rather than run inline.
        ThreadUtils.runOnUiThread(() -> BaseDialogFragment.this.showSafely(tag));
    }

    /**
     * Show with simple class tag.
     */
    public void showWithClassTag() {
        // The tag is the runtime subclass name, so all instances of one subclass share a tag.
        showWithTag(getClass().getSimpleName());
    }

    @Override
    public void dismiss() {
        // Dismissal takes the same ThreadUtils.runOnUiThread route and the same activity check as
        // showing.
        ThreadUtils.runOnUiThread(() -> BaseDialogFragment.this.dismissSafely());
    }

    @Override
    public int getTheme() {
        // use custom theme if available
        if (dialogListener != null) {
            // -1 means "no custom theme"; any other value, including 0, is used as the theme.
            int theme = dialogListener.getThemeResId();
            if (theme != -1) {
                return theme;
            }
        }
        return super.getTheme();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (dialogListener != null) {
            dialogListener.onDialogCancel(this);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog;
        // A callback replaces the default Dialog entirely. It receives activity, which may be
        // null.
        if (dialogCallback != null) {
            dialog = dialogCallback.createDialog(activity);
        } else {
            dialog = super.onCreateDialog(savedInstanceState);
        }
        Window window = dialog.getWindow();
        DialogCallback callback = dialogCallback;
        // onWindowCreated runs only when no callback is set, so the two window hooks never both
        // fire for one dialog.
        if (callback != null) {
            callback.configureWindow(window);
        } else if (dialogListener != null) {
            dialogListener.onWindowCreated(window);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (dialogListener != null) {
            // attachToRoot is false because the fragment attaches the returned view itself.
            return inflater.inflate(dialogListener.getLayoutId(), container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogListener != null) {
            dialogListener.onDialogDismiss(this);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // In each analytics override, tracking always runs after the superclass call.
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
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // With a listener set, the listener call replaces super.onViewCreated. Tracking runs on
        // both paths.
        if (dialogListener != null) {
            dialogListener.onViewCreated(this, view);
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
