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
 * Typed handle for the item_open_member_meal_list layout. It carries one bindable ProductItem and
 * provides static methods to inflate or wrap the layout.
 */
public abstract class ItemOpenMemberMealListBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setProductData, either directly or through setVariable with id
   * 34.
   */
  @Bindable
  protected app.data.model.ProductListBean.ProductItem productData;

  /**
   * The subclass passes the root and zero observed fields.
   */
  protected ItemOpenMemberMealListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, raises the dirty bit, notifies property callbacks and requests
   * a rebind.
   */
  public abstract void setProductData(@Nullable app.data.model.ProductListBean.ProductItem productData);

  @Nullable
  public app.data.model.ProductListBean.ProductItem getProductData() {
    return productData;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemOpenMemberMealListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenMemberMealListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload leads here, where item_open_member_meal_list is named as the layout.
    return ViewDataBinding.<ItemOpenMemberMealListBinding>inflateInternal(inflater, R.layout.item_open_member_meal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenMemberMealListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenMemberMealListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOpenMemberMealListBinding>inflateInternal(inflater, R.layout.item_open_member_meal_list, null, false, component);
  }

  /**
   * Builds a binding for a view that is already inflated from this layout.
   */
  public static ItemOpenMemberMealListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenMemberMealListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the matching binding is created, then casts the result to this type.
    return (ItemOpenMemberMealListBinding)bind(component, view, R.layout.item_open_member_meal_list);
  }
}
