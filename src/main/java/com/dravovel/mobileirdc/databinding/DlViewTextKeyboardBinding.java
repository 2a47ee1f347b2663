/*
 * Implements ViewBinding with a plain View root; getRoot returns that field and does not narrow
 * its type.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DlViewTextKeyboardBinding implements ViewBinding {
    @NonNull
    private View root;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
