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
 * Abstract face of the item_user_menu_list layout that carries one UserCenterMenu item. Its
 * inflate and bind factories resolve R.layout.item_user_menu_list through ViewDataBinding.
 */
public abstract class ItemUserMenuListBinding extends ViewDataBinding {
  /**
   * The menu entry shown by the row. The concrete binding reads it in executeBindings.
   */
  @Bindable
  protected com.dravovel.mobileirdc.data.model.bean.UserCenterMenu mItem;

  protected ItemUserMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The concrete binding passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Only stores the item here. The concrete binding overrides this to also mark the item dirty and
   * schedule a rebind, and the call reaches that override through a reference of this type as
   * well.
   */
  public void setItem(@Nullable com.dravovel.mobileirdc.data.model.bean.UserCenterMenu item) {
    mItem = item;
  }

  @Nullable
  public com.dravovel.mobileirdc.data.model.bean.UserCenterMenu getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUserMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_user_menu_list and returns the matching binding.
    return ViewDataBinding.<ItemUserMenuListBinding>inflateInternal(inflater, R.layout.item_user_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached.
    return ViewDataBinding.<ItemUserMenuListBinding>inflateInternal(inflater, R.layout.item_user_menu_list, null, false, component);
  }

  public static ItemUserMenuListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_user_menu_list layout, because the result is cast to
    // this type.
    return (ItemUserMenuListBinding)bind(component, view, R.layout.item_user_menu_list);
  }
}
