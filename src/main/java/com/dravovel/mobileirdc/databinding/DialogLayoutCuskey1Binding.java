/*
 * Implements ViewBinding for a FrameLayout-rooted layout; getRoot returns the private root field
 * typed as FrameLayout instead of View.
 */
package com.dravovel.mobileirdc.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogLayoutCuskey1Binding implements ViewBinding {
    @NonNull
    private FrameLayout root;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
