/*
 * Binds the common-problem screen, whose root LinearLayout includes the item_toolbar layout. The
 * outer binding keeps no view state of its own. It forwards its toolbar data, invalidation,
 * pending checks and lifecycle owner to the included toolbar binding. Setting the data marks bit
 * 0x1 and invalidateAll marks 0x2. Either bit makes executeBindings push the data down before
 * running the include's own pass.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravovel.mobileirdc.R;

public class ActivityCommonProblemBindingImpl extends ActivityCommonProblemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: the root at 0, and item_toolbar included into it and held at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
                0, new String[]{"item_toolbar"}, new int[]{1}, new int[]{R.layout.item_toolbar});
        sViewsWithIds = null;
    }

    @Nullable
    private final ItemToolbarBinding mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityCommonProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityCommonProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
        );
        this.contentLayout.setTag(null);
        this.mboundView1 = (ItemToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes both redo all their views on the next pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the include also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 49 is the id setToolbarData passes to notifyPropertyChanged; other ids return false.
        if (49 == variableId) {
            setToolbarData((com.dravovel.mobileirdc.data.model.bean.ToolbarData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarData(@Nullable com.dravovel.mobileirdc.data.model.bean.ToolbarData ToolbarData) {
        this.mToolbarData = ToolbarData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravovel.mobileirdc.data.model.bean.ToolbarData toolbarData = mToolbarData;
        // Mask 0x3: the data is pushed down after setToolbarData (0x1) or a full invalidation
        // (0x2), even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView1.setToolbarData(toolbarData);
        }
        // Runs the include's pending bindings now, after it has received the data, so both update
        // in the same pass.
        executeBindingsOn(mboundView1);
    }
}
