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
 * Typed binding for R.layout.item_select_setmeal_pay_center. It exposes the layout's four
 * TextViews as public final fields, filled once by the Impl constructor from the array that
 * mapBindings fills. No variables are declared, so callers write text into these views themselves.
 */
public abstract class ItemSelectSetmealPayCenterBinding extends ViewDataBinding {
  /**
   * The view with id tv_after_price. The Impl gives it slot 2 of the bindings array.
   */
  @NonNull
  public final android.widget.TextView tvAfterPrice;

  /**
   * The view with id tv_current_price, slot 3.
   */
  @NonNull
  public final android.widget.TextView tvCurrentPrice;

  /**
   * The view with id tv_describe, slot 1.
   */
  @NonNull
  public final android.widget.TextView tvDescribe;

  /**
   * The view with id tv_first_charge, slot 4.
   */
  @NonNull
  public final android.widget.TextView tvFirstCharge;

  /**
   * The TextViews arrive in field order (after price, current, describe, first charge), not in
   * slot order. The subclass has to reorder the slots to match.
   */
  protected ItemSelectSetmealPayCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAfterPrice,
      android.widget.TextView tvCurrentPrice,
      android.widget.TextView tvDescribe,
      android.widget.TextView tvFirstCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAfterPrice = tvAfterPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDescribe = tvDescribe;
    this.tvFirstCharge = tvFirstCharge;
  }

  /**
   * Inflates with the default component. A non-null root with attachToRoot false still gives the
   * row its layout params without attaching it.
   */
  @NonNull
  public static ItemSelectSetmealPayCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every overload that takes a parent ends here. The base class inflates the layout and builds
   * the Impl that matches this layout id.
   */
  @NonNull
  @Deprecated
  public static ItemSelectSetmealPayCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectSetmealPayCenterBinding>inflateInternal(inflater, R.layout.item_select_setmeal_pay_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectSetmealPayCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSetmealPayCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the view comes back unattached, and its root layout
    // params are not resolved.
    return ViewDataBinding.<ItemSelectSetmealPayCenterBinding>inflateInternal(inflater, R.layout.item_select_setmeal_pay_center, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_select_setmeal_pay_center.
   */
  public static ItemSelectSetmealPayCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectSetmealPayCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ItemSelectSetmealPayCenterBinding)bind(component, view, R.layout.item_select_setmeal_pay_center);
  }
}
