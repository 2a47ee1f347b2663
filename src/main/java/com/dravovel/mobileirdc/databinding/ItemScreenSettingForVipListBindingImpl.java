/*
 * Concrete binding for the VIP screen-setting row, made of a FrameLayout root, the public title
 * TextView and a second, private TextView. On each rebind, executeBindings reads the bean's title
 * and level through readTitle() and readLevel(). It puts the title into settingTitle and passes
 * the level to ViewBindingAdapters.bindLevelIndex for the second TextView. Pending work is tracked
 * in a synchronized dirty mask: setScreenSettingForVip sets 0x1, invalidateAll sets 0x2, and the
 * mask is cleared at the start of each pass.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.data.model.ScreenSettingForVipBean;

public class ItemScreenSettingForVipListBindingImpl extends ItemScreenSettingForVipListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No lookup by id is needed, because the constructor takes all three views from slots 0 to
        // 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Private because only executeBindings uses it, as the target of the level adapter.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemScreenSettingForVipListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root FrameLayout at 0, settingTitle at 1 and the level TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemScreenSettingForVipListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The tags of all three views are reset now that they are mapped, and setRootTag links the
        // root to this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.settingTitle.setTag(null);
        setRootTag(root);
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
        // Only variable id 41 is recognised; a value of another type throws a ClassCastException
        // at the cast.
        if (41 == variableId) {
            setScreenSettingForVip((ScreenSettingForVipBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenSettingForVip(@Nullable ScreenSettingForVipBean ScreenSettingForVipBean) {
        this.mScreenSettingForVip = ScreenSettingForVipBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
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
            mDirtyFlags = 0;
        }
        // These defaults apply when the bean is null: level 0 and a null title.
        int screenSettingForVipReadLevel = 0;
        java.lang.String screenSettingForVipReadTitle = null;
        ScreenSettingForVipBean screenSettingForVip = mScreenSettingForVip;

        if ((dirtyFlags & 0x3L) != 0) {

                if (screenSettingForVip != null) {
                    // read screenSettingForVip.readLevel()
                    screenSettingForVipReadLevel = screenSettingForVip.readLevel();
                    // read screenSettingForVip.readTitle()
                    screenSettingForVipReadTitle = screenSettingForVip.readTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs when either bit is set. For example, after invalidateAll with no bean set, 0x2
            // & 0x3 is nonzero, so bindLevelIndex gets 0 and the title is set to null.
            com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.conponent.ViewBindingAdapters.bindLevelIndex(this.mboundView2, screenSettingForVipReadLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingTitle, screenSettingForVipReadTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): screenSettingForVip
        flag 1 (0x2L): null
    flag mapping end*/
}
