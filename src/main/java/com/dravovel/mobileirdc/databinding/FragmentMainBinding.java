/*
 * Binds a layout's ConstraintLayout root: the constructor stores it once in a final field, and
 * getRoot returns that same instance on every call.
 */
package com.dravovel.mobileirdc.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    public FragmentMainBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
