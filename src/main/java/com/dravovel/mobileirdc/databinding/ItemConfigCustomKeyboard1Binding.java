/*
 * Implements ViewBinding with a RelativeLayout root; getRoot returns the private root field typed
 * as RelativeLayout instead of View.
 */
package com.dravovel.mobileirdc.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemConfigCustomKeyboard1Binding implements ViewBinding {
    @NonNull
    private RelativeLayout root;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
