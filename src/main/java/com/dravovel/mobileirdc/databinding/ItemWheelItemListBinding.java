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
 * Abstract binding for a wheel list row, exposing its delete button and a bindable CustomRoundView
 * item. The static inflate overloads build the item_wheel_item_list layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view already inflated from that
 * layout. Each overload without a component passes DataBindingUtil's default component on to the
 * deprecated one, and the concrete subclass supplies setItem and the view lookup.
 */
public abstract class ItemWheelItemListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView deleteButton;

  /**
   * Holds the last value given to setItem. getItem returns it unchanged, and it may be null.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.view.jview.CustomRoundView item;

  protected ItemWheelItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
  }

  public abstract void setItem(@Nullable com.dravovel.mobileirdc.ui.view.jview.CustomRoundView item);

  @Nullable
  public com.dravovel.mobileirdc.ui.view.jview.CustomRoundView getItem() {
    return item;
  }

  @NonNull
  public static ItemWheelItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root supplies only layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWheelItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWheelItemListBinding>inflateInternal(inflater, R.layout.item_wheel_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWheelItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWheelItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is not attached and gets no layout parameters from a parent.
    return ViewDataBinding.<ItemWheelItemListBinding>inflateInternal(inflater, R.layout.item_wheel_item_list, null, false, component);
  }

  public static ItemWheelItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWheelItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of item_wheel_item_list.
    return (ItemWheelItemListBinding)bind(component, view, R.layout.item_wheel_item_list);
  }
}
