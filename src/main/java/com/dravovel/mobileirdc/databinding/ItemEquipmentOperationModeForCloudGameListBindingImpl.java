/*
 * Writes an EquipmentOperationModeBean's icon and title into a list item whose root is a
 * LinearLayout; the mouse-show checkbox and its area stay unbound. The setter stores the bean,
 * sets dirty bit 0x1 and requests a rebind. When bit 0x1 or 0x2 is set, executeBindings swaps the
 * flags for zero under the lock, reads readTitleInfo and readIconId, and hands them to
 * TextViewBindingAdapter and ImageBindingAdapter. The constructor's invalidateAll sets bit 0x2, so
 * the first pass runs even with no bean.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter;

import app.data.model.EquipmentOperationModeBean;

public class ItemEquipmentOperationModeForCloudGameListBindingImpl extends ItemEquipmentOperationModeForCloudGameListBinding 
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    
    @Override
    public void setOperationModeBean(@Nullable final EquipmentOperationModeBean operationModeBean) {
        this.operationModeBean = operationModeBean;
        synchronized (this) {
            // OR instead of assignment keeps a pending full-refresh bit: 0x2 | 0x1 gives 0x3,
            // which the 0x3 mask still catches.
            this.mDirtyFlags |= 0x1L;
        }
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
        final long n2 = mDirtyFlags & 0x3L;
        // With a null bean the icon id stays 0 and the title stays null. Both are still pushed to
        // the views, replacing whatever they showed before.
        int iconId = 0;
        String titleInfo = null;
        if (n2 != 0x0L) {
            if (operationModeBean != null) {
                titleInfo = operationModeBean.readTitleInfo();
                iconId = operationModeBean.readIconId();
            }
        }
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
        // No listener slots exist, so changes inside the bean reach the views only when the setter
        // is called again.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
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
        sViewsWithIds.put(R.id.mouse_show_area, 3);
        // The checkbox area and the checkbox have ids but no expressions, so they take slots 3 and
        // 4 of the five-slot array. Slot 0 is the root, 1 the icon and 2 the title.
        sViewsWithIds.put(R.id.mouse_show, 4);
    }
    
    public ItemEquipmentOperationModeForCloudGameListBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includedLayouts, sViewsWithIds));
    }
    
    private ItemEquipmentOperationModeForCloudGameListBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (AppCompatCheckBox)array[4], (LinearLayout)array[3], (TextView)array[2]);
        // Every bit is set here until invalidateAll below narrows the flags to 0x2.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)array[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView)array[1];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
