/*
 * Holds the views and the bindable EquipmentOperationModeBean for the
 * item_equipment_operation_mode_list layout, exposing a setting-mouse FrameLayout and a title text
 * view to callers. A subclass implements the setter. The static inflate and bind overloads go to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and supply
 * DataBindingUtil's default component when the caller gives none.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

import app.data.model.EquipmentOperationModeBean;

public abstract class ItemEquipmentOperationModeListBinding extends ViewDataBinding
{
    @NonNull
    public final FrameLayout settingSetMouseView;
    @NonNull
    public final TextView titleView;
    /**
     * The subclass reads this during executeBindings. Write it through setOperationModeBean so the
     * views are refreshed.
     */
    @Bindable
    protected EquipmentOperationModeBean operationModeBean;
    
    protected ItemEquipmentOperationModeListBinding(final Object o, final View view, final int n, final FrameLayout settingSetMouseView, final TextView titleView) {
        super(o, view, n);
        this.settingSetMouseView = settingSetMouseView;
        this.titleView = titleView;
    }
    
    @Nullable
    public EquipmentOperationModeBean getOperationModeBean() {
        return this.operationModeBean;
    }
    
    public abstract void setOperationModeBean(@Nullable final EquipmentOperationModeBean p0);
    
    @NonNull
    public static ItemEquipmentOperationModeListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemEquipmentOperationModeListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Supplies the default component, so callers that only have a parent and an attach flag
        // stay on the non-deprecated path.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemEquipmentOperationModeListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return (ItemEquipmentOperationModeListBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_equipment_operation_mode_list, viewGroup, b, o);
    }
    
    @Deprecated
    @NonNull
    public static ItemEquipmentOperationModeListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // No parent is given, so the root is created unattached and takes no layout params from a
        // container.
        return (ItemEquipmentOperationModeListBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_equipment_operation_mode_list, null, false, o);
    }
    
    public static ItemEquipmentOperationModeListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemEquipmentOperationModeListBinding bind(@NonNull final View view, @Nullable final Object o) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (ItemEquipmentOperationModeListBinding)ViewDataBinding.bind(o, view, R.layout.item_equipment_operation_mode_list);
    }
}
