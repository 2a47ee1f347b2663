/*
 * Concrete binding for the resolution row, whose only view is the root TextView showing the bean's
 * title. setResolution and invalidateAll record work in a synchronized dirty mask and request a
 * rebind. executeBindings later reads and clears the mask, then writes resolution.getTitle() into
 * settingTitle, or null when no bean is set.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ResolutionBean;

public class ItemResolutionSettingListBindingImpl extends ItemResolutionSettingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs a lookup by id, because the layout's single view is the root and sits in
        // slot 0.
        sViewsWithIds = null;
    }

    public ItemResolutionSettingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the size of the bindings array: the root TextView alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemResolutionSettingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.settingTitle.setTag(null);
        setRootTag(root);
        // Queues the initial bind, so the title is filled when the scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 is accepted; any other id returns false and leaves the binding unchanged.
        if (39 == variableId) {
            setResolution((ResolutionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResolution(@Nullable ResolutionBean ResolutionBean) {
        this.mResolution = ResolutionBean;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so a full bind that is already queued
            // still happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the mask under the lock, so bits set during this pass schedule
            // another one.
            mDirtyFlags = 0;
        }
        java.lang.String resolutionTitle2 = null;
        com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ResolutionBean resolution = mResolution;

        // Either bit, 0x1 or 0x2, triggers the text update, since this layout has no work tied to
        // 0x2 alone.
        if ((dirtyFlags & 0x3L) != 0) {

                if (resolution != null) {
                    // read resolution.title2
                    resolutionTitle2 = resolution.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingTitle, resolutionTitle2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resolution
        flag 1 (0x2L): null
    flag mapping end*/
}
