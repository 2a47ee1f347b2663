/*
 * Implements ViewBinding over a ConstraintLayout root; getRoot returns the field directly, so
 * callers get ConstraintLayout methods without casting.
 */
package com.dravovel.mobileirdc.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogLogoutRemoteBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout root;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
