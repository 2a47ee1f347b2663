/*
 * Binds a layout's LinearLayout root: the constructor stores the given view in a final field, and
 * getRoot always returns that same instance.
 */
package com.dravovel.mobileirdc.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMachineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    public ItemMachineBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
