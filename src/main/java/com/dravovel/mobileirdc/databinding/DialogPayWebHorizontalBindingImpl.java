/*
 * Locates the pay web dialog's views once and has nothing to bind afterwards. The constructor maps
 * a two-slot array, keeps the CardView root from slot 0 and hands the LinearLayout in slot 1 to
 * the parent. executeBindings only clears the dirty flags, so hasPendingBindings turns false after
 * the first pass.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dravovel.mobileirdc.R;

public class DialogPayWebHorizontalBindingImpl extends DialogPayWebHorizontalBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the LinearLayout; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.dialog_root_layout, 1);
    }

    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Starts with all bits set so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;

    public DialogPayWebHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root CardView and the one view that has an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogPayWebHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With no variables or expressions, a pass just marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; every id is reported as accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }
}
