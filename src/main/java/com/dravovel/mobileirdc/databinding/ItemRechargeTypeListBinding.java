// Generated data binding class, written from its callers.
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

/**
 * Abstract binding for item_recharge_type_list. It exposes no views that have ids and holds one
 * RechargeTypesBean variable that the Impl sets.
 */
public abstract class ItemRechargeTypeListBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setRechargeTypes; the getter returns it unchanged, including
   * null.
   */
  @Bindable
  protected app.data.model.RechargeTypesBean rechargeTypes;

  /**
   * The Impl passes 0 local fields, so nothing observable is tracked.
   */
  protected ItemRechargeTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl stores the value, marks it dirty and queues a rebind.
   */
  public abstract void setRechargeTypes(@Nullable app.data.model.RechargeTypesBean rechargeTypes);

  @Nullable
  public app.data.model.RechargeTypesBean getRechargeTypes() {
    return rechargeTypes;
  }

  /**
   * Default-component overload; it attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemRechargeTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component, which the overload above calls with DataBindingUtil's
   * default.
   */
  @NonNull
  @Deprecated
  public static ItemRechargeTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeTypeListBinding>inflateInternal(inflater, R.layout.item_recharge_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, so the root's XML layout params are not applied.
   */
  @NonNull
  @Deprecated
  public static ItemRechargeTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeTypeListBinding>inflateInternal(inflater, R.layout.item_recharge_type_list, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one.
   */
  public static ItemRechargeTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_recharge_type_list.
    return (ItemRechargeTypeListBinding)bind(component, view, R.layout.item_recharge_type_list);
  }
}
