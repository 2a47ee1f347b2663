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
 * Typed handle for the item_open_member_type_list layout. It carries one bindable
 * RechargeTypesBean and provides static methods to inflate or wrap the layout.
 */
public abstract class ItemOpenMemberTypeListBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setRechargeType and stays null until then.
   */
  @Bindable
  protected app.data.model.RechargeTypesBean rechargeType;

  /**
   * The subclass supplies the root and a count of zero observed fields.
   */
  protected ItemOpenMemberTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, raises bit 0x1 and requests a rebind.
   */
  public abstract void setRechargeType(@Nullable app.data.model.RechargeTypesBean rechargeType);

  @Nullable
  public app.data.model.RechargeTypesBean getRechargeType() {
    return rechargeType;
  }

  /**
   * Uses the default component. When attachToRoot is false, the view is not added to root.
   */
  @NonNull
  public static ItemOpenMemberTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenMemberTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All the inflate overloads end here with item_open_member_type_list as the layout id.
    return ViewDataBinding.<ItemOpenMemberTypeListBinding>inflateInternal(inflater, R.layout.item_open_member_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenMemberTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenMemberTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOpenMemberTypeListBinding>inflateInternal(inflater, R.layout.item_open_member_type_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemOpenMemberTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenMemberTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the matching binding is built, then casts the result to this type.
    return (ItemOpenMemberTypeListBinding)bind(component, view, R.layout.item_open_member_type_list);
  }
}
