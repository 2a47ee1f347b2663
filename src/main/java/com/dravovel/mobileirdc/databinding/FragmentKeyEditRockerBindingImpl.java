// Generated data binding class, written from its callers.
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

/**
 * Concrete rocker binding with four tagged views: the LinearLayout root in slot 0 and three plain
 * views in slots 1 to 3 that all send clicks to one listener.
 */
public class FragmentKeyEditRockerBindingImpl extends FragmentKeyEditRockerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table, so all four views are found by their binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public FragmentKeyEditRockerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 4 covers the root and the three clickable views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentKeyEditRockerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the same bit 0x1 that setClickListener sets; executeBindings does not check
            // which bit is set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Rejects every id, so the listener can only be installed through setClickListener, not
        // through setVariable.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditRockerFragment.ClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Marks the binding dirty so the next pass rewires the three views with the new
            // listener.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags and then always rewires all three views, so every pass replaces their
        // listeners whatever changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditRockerFragment.ClickListener clickListener = this.mClickListener;
        // The null check is needed because a method reference on a null receiver throws
        // NullPointerException when it is created; with no listener, each view gets null and loses
        // its click handler.
        android.view.View.OnClickListener onClick = clickListener == null ? null : clickListener::onClick;
        // All three views share one OnClickListener; the tapped view is what onClick receives, so
        // the listener tells them apart by that argument.
        this.mboundView1.setOnClickListener(onClick);
        this.mboundView2.setOnClickListener(onClick);
        this.mboundView3.setOnClickListener(onClick);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
