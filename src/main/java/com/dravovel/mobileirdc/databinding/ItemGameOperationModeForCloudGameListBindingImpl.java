/*
 * Renders one operation-mode entry of a cloud-game list from a GameOperationModeBean: a title, an
 * image id, and a show-setting flag that drives three views at once. setGameOperationMode stores
 * the bean, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings copies and clears the bits under the lock, reads the three values from the bean,
 * and passes them to ImageBindingAdapter and TextViewBindingAdapter. The bean is not observed, so
 * a later change inside it appears only after the setter or invalidateAll runs again.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.data.model.GameOperationModeBean;

public class ItemGameOperationModeForCloudGameListBindingImpl extends ItemGameOperationModeForCloudGameListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View secondSettingView;
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final android.view.View firstSettingView;

    public ItemGameOperationModeForCloudGameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All six views carry binding tags, so mapBindings fills indices 0 to 5 and no id table is
        // needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGameOperationModeForCloudGameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 (the setting frame) and index 2 (the title) go to the base class as public
        // fields; indices 0, 1, 3 and 5 stay private here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.equipmentOperationModeSetting.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.firstSettingView = (android.view.View) bindings[3];
        this.firstSettingView.setTag(null);
        this.secondSettingView = (android.view.View) bindings[5];
        this.secondSettingView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every bit. It leaves only 0x2, which
        // passes the 0x3 mask, so the first pass binds every view.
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
        // 18 is the only accepted id and matches the one the setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (18 == variableId) {
            setGameOperationMode((GameOperationModeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameOperationMode(@Nullable GameOperationModeBean GameOperationMode) {
        this.gameOperationMode = GameOperationMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
        java.lang.String gameOperationModeReadTitle = null;
        boolean gameOperationModeReadShowSetting = false;
        GameOperationModeBean gameOperationMode = this.gameOperationMode;
        int gameOperationModeReadImageId = 0;

        // With a null bean the defaults stand: the title is null, showSetting is false and the
        // image id is 0, and these are still applied to the views below.
        if ((dirtyFlags & 0x3L) != 0) {


                if(gameOperationMode != null) {
                    // read gameOperationMode.readTitle()
                    gameOperationModeReadTitle = gameOperationMode.readTitle();
                }
                if(gameOperationMode != null) {
                    // read gameOperationMode.readShowSetting()
                    gameOperationModeReadShowSetting = gameOperationMode.readShowSetting();
                }
                if(gameOperationMode != null) {
                    // read gameOperationMode.readImageId()
                    gameOperationModeReadImageId = gameOperationMode.readImageId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same flag goes to the setting frame and to both setting views, so all three
            // always follow one value.
            com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter.setShowSetting(this.equipmentOperationModeSetting, gameOperationModeReadShowSetting);
            // The image id is handed to setBackgroundResourceOrHide, not set as an image source.
            com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter.setBackgroundResourceOrHide(this.icon, gameOperationModeReadImageId);
            com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter.setShowSetting(this.firstSettingView, gameOperationModeReadShowSetting);
            com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter.setShowSetting(this.secondSettingView, gameOperationModeReadShowSetting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, gameOperationModeReadTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameOperationMode
        flag 1 (0x2L): null
    flag mapping end*/
}
