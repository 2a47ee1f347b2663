/*
 * Declares the bindable EquipmentOperationModeBean variable for the item_feedback_list layout and
 * the static entry points that produce its binding, exposing no view fields. The inflate overloads
 * without a component fill in DataBindingUtil's default and fall through to
 * ViewDataBinding.inflateInternal with this layout id. bind does the same through
 * ViewDataBinding.bind for a view that is already inflated. Updating the views is left to the
 * subclass behind setOperationModeBean.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

import app.data.model.EquipmentOperationModeBean;

public abstract class ItemFeedbackListBinding extends ViewDataBinding
{
    /**
     * Change this only through the subclass setter, so that a rebind follows.
     */
    @Bindable
    protected EquipmentOperationModeBean operationModeBean;
    
    /**
     * The layout exposes no named views, so only the component, root and n are passed up.
     */
    protected ItemFeedbackListBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
    
    @Nullable
    public EquipmentOperationModeBean getOperationModeBean() {
        return this.operationModeBean;
    }
    
    public abstract void setOperationModeBean(@Nullable final EquipmentOperationModeBean p0);
    
    @NonNull
    public static ItemFeedbackListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemFeedbackListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemFeedbackListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // The new root is added to viewGroup only when b is true.
        return (ItemFeedbackListBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_feedback_list, viewGroup, b, o);
    }
    
    @Deprecated
    @NonNull
    public static ItemFeedbackListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        return (ItemFeedbackListBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_feedback_list, null, false, o);
    }
    
    public static ItemFeedbackListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemFeedbackListBinding bind(@NonNull final View view, @Nullable final Object o) {
        return (ItemFeedbackListBinding)ViewDataBinding.bind(o, view, R.layout.item_feedback_list);
    }
}
