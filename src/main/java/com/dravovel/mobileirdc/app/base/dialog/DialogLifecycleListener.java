package com.dravovel.mobileirdc.app.base.dialog;

import android.view.View;
import android.view.Window;

/**
 * BaseDialogFragment reads layout and theme from this listener and reports events to it.
 * onWindowCreated is skipped whenever a DialogCallback is also set. getThemeResId must return -1,
 * not 0, to keep the default theme.
 */
public interface DialogLifecycleListener {

    /**
     * Dialog's layout id
     *
     * @return dialogs layout id
     */
    int getLayoutId();

    /**
     * If use a custom theme then return it, otherwise return -1 to use default
     *
     * @return dialogs custom theme id
     */
    int getThemeResId();

    /**
     * Called right after the view was created
     *
     * @param dialog the dialog
     * @param view   the view
     */
    void onViewCreated(BaseDialogFragment dialog, View view);

    /**
     * Called right after the dialog and its window were created
     *
     * @param window the window
     */
    void onWindowCreated(Window window);

    /**
     * Called when the dialog is dismissed
     *
     * @param dialog the dialog
     */
    void onDialogDismiss(BaseDialogFragment dialog);

    /**
     * Called when the dialog is canceled
     *
     * @param dialog the dialog
     */
    void onDialogCancel(BaseDialogFragment dialog);
}
