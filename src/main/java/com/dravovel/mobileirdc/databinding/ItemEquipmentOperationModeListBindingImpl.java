/*
 * Binds an EquipmentOperationModeBean's icon and title into a FrameLayout-rooted list item. It
 * uses the same flag handling as the cloud-game list binding, with a different view set.
 * setOperationModeBean stores the bean, sets bit 0x1 and requests a rebind. On bit 0x1 or 0x2,
 * executeBindings takes and clears the flags under the lock, then writes readIconId through
 * ImageBindingAdapter and readTitleInfo through TextViewBindingAdapter. The setting-mouse
 * FrameLayout is found but never bound.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter;

import app.data.model.EquipmentOperationModeBean;

public class ItemEquipmentOperationModeListBindingImpl extends ItemEquipmentOperationModeListBinding 
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    
    @Override
    public void setOperationModeBean(@Nullable final EquipmentOperationModeBean operationModeBean) {
        this.operationModeBean = operationModeBean;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 13 is the same id that setVariable dispatches on, so callbacks registered on this
        // binding hear of the new bean.
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final EquipmentOperationModeBean operationModeBean = this.operationModeBean;
        // Bit 0x1 comes from the setter and bit 0x2 from invalidateAll. Either one is enough to
        // redo both views.
        final long n2 = mDirtyFlags & 0x3L;
        int iconId = 0;
        String titleInfo = null;
        if (n2 != 0x0L) {
            if (operationModeBean != null) {
                titleInfo = operationModeBean.readTitleInfo();
                iconId = operationModeBean.readIconId();
            }
        }
        // Both views are written together even if only one value changed, so a bean update always
        // resets the icon and title as a pair.
        if (n2 != 0x0L) {
            ImageBindingAdapter.setImageResId(this.iconView, iconId);
            TextViewBindingAdapter.setText(this.titleView, titleInfo);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false because the super constructor registered no listener slots.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Any other id returns false, telling the caller this binding has no such variable. An
        // object that is not a bean, passed with id 13, fails the cast.
        if (13 == n) {
            this.setOperationModeBean((EquipmentOperationModeBean) o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // The setting-mouse frame takes slot 3 of the four-slot array. Slots 1 and 2 are the icon
        // and title bound in executeBindings.
        sViewsWithIds.put(R.id.setting_set_mouse, 3);
    }
    
    public ItemEquipmentOperationModeListBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, sViewsWithIds));
    }
    
    private ItemEquipmentOperationModeListBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (FrameLayout)array[3], (TextView)array[2]);
        // -1 sets every bit until invalidateAll replaces the flags with 0x2 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout)array[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView)array[1];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
