/*
 * Binds the activity_web_game layout, holding view references only, with no data expressions. The
 * constructor maps five views, keeps the root LinearLayout privately and passes the other four to
 * the superclass. invalidateAll and executeBindings just set and clear a single dirty bit. As a
 * result hasPendingBindings is true only between a rebind request and the next pass.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public class ActivityWebGameBindingImpl extends ActivityWebGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(2131363930, 1);
        sViewsWithIds.put(2131363932, 2);
        sViewsWithIds.put(2131363935, 3);
        sViewsWithIds.put(R.id.layout_frame, 4);
    }

    public ActivityWebGameBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the Toolbar, 2 the ImageView, 3 the TextView and 4 the
        // FrameLayout.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityWebGameBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (FrameLayout) bindings[4], (Toolbar) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Drops the binding tag mapBindings used to find the root.
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so a pass only resets the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
