/*
 * Keeps the title TextView in step with the ToolbarData variable for the activity_web layout. The
 * constructor locates six views, marks everything dirty and requests a rebind. setToolbarData, or
 * setVariable with id 49, sets a dirty bit and requests another rebind. executeBindings later
 * clears the bits under the object lock and writes the title only when a relevant bit was set, so
 * mDirtyFlags is the state those paths share.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.ToolbarData;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    /**
     * Maps layout ids of views with no binding expression to their slots in the bindings array;
     * the root and the title are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the toolbar data changed, bit 2 means a full rebind was requested, and zero
     * means nothing is pending.
     */
    private long mDirtyFlags;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 is the root, 1 the title, and 2 to 5 come from
        // sViewsWithIds.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityWebBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (LinearLayout) bindings[0], (Toolbar) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (View) bindings[2]);
        // All bits start set, so the binding counts as pending until the first executeBindings;
        // invalidateAll then narrows the flags to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these two views.
        this.linearLayout.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_back, 4);
        sViewsWithIds.put(R.id.toolbar_right_text, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because a full rebind covers any bit already pending:
            // flags of 1 become 2, and 2 & 3 is still non-zero, so the title is still written.
            this.mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 49 is accepted; any other id returns false so the caller knows the
        // value was not taken.
        if (49 != variableId) {
            return false;
        }
        setToolbarData((ToolbarData) variable);
        return true;
    }

    @Override
    public void setToolbarData(@Nullable ToolbarData toolbarData) {
        this.mToolbarData = toolbarData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of this binding are notified first; the view itself changes only when
        // executeBindings runs.
        notifyPropertyChanged(49);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so a change arriving during the pass
            // sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ToolbarData toolbarData = this.mToolbarData;
        // Mask 3 covers both bits: after setToolbarData alone it yields 1, after invalidateAll it
        // yields 2, and either way the title is rewritten.
        long titleDirty = dirtyFlags & 3;
        // A null toolbarData passes null as the title rather than skipping the update.
        String toolbarTitle = (titleDirty == 0 || toolbarData == null) ? null : toolbarData.getToolbarTitle();
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.toolbarTitle, toolbarTitle);
        }
    }
}
