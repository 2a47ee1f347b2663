/*
 * Declares the view fields and the bound EquipmentOperationModeBean variable for the
 * item_equipment_operation_mode_for_cloud_game_list layout. The setter is left to a subclass,
 * which performs the actual view updates. All the static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the result
 * to this type. When no component is passed, they fill in DataBindingUtil's default.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

import app.data.model.EquipmentOperationModeBean;

public abstract class ItemEquipmentOperationModeForCloudGameListBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatCheckBox mouseShowCheckBox;
    @NonNull
    public final LinearLayout mouseShowArea;
    @NonNull
    public final TextView titleView;
    /**
     * Change this only through the subclass setter, which flags the change and requests a rebind.
     * Assigning the field directly does not update the views.
     */
    @Bindable
    protected EquipmentOperationModeBean operationModeBean;
    
    /**
     * The views arrive already found in the inflated layout, and n is passed straight to
     * ViewDataBinding.
     */
    protected ItemEquipmentOperationModeForCloudGameListBinding(final Object o, final View view, final int n, final AppCompatCheckBox mouseShowCheckBox, final LinearLayout mouseShowArea, final TextView titleView) {
        super(o, view, n);
        this.mouseShowCheckBox = mouseShowCheckBox;
        this.mouseShowArea = mouseShowArea;
        this.titleView = titleView;
    }
    
    @Nullable
    public EquipmentOperationModeBean getOperationModeBean() {
        return this.operationModeBean;
    }
    
    public abstract void setOperationModeBean(@Nullable final EquipmentOperationModeBean p0);
    
    @NonNull
    public static ItemEquipmentOperationModeForCloudGameListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Delegates with no parent and attachToParent false, so the returned root is not attached
        // anywhere.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemEquipmentOperationModeForCloudGameListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemEquipmentOperationModeForCloudGameListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // The new root is attached to viewGroup only when b is true.
        return (ItemEquipmentOperationModeForCloudGameListBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_equipment_operation_mode_for_cloud_game_list, viewGroup, b, o);
    }
    
    @Deprecated
    @NonNull
    public static ItemEquipmentOperationModeForCloudGameListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        return (ItemEquipmentOperationModeForCloudGameListBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_equipment_operation_mode_for_cloud_game_list, null, false, o);
    }
    
    public static ItemEquipmentOperationModeForCloudGameListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemEquipmentOperationModeForCloudGameListBinding bind(@NonNull final View view, @Nullable final Object o) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (ItemEquipmentOperationModeForCloudGameListBinding)ViewDataBinding.bind(o, view, R.layout.item_equipment_operation_mode_for_cloud_game_list);
    }
}
