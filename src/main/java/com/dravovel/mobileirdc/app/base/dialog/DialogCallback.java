package com.dravovel.mobileirdc.app.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * Supplies the whole Dialog. When set, configureWindow is called instead of the listener's
 * onWindowCreated.
 */
public interface DialogCallback {

    /**
     * Create the dialog.
     *
     * @param activity the activity
     * @return the dialog
     */
    @NonNull
    Dialog createDialog(Activity activity);

    /**
     * Configure window.
     *
     * @param window the window
     */
    void configureWindow(Window window);
}
