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
 * Abstract face of the item_welfare_list layout that carries one WelfareMenuBean. Its factories
 * inflate or bind R.layout.item_welfare_list through ViewDataBinding.
 */
public abstract class ItemWelfareListBinding extends ViewDataBinding {
  /**
   * The welfare menu entry shown by this row. The concrete binding reads it in executeBindings.
   */
  @Bindable
  protected com.dravovel.mobileirdc.data.model.bean.WelfareMenuBean item;

  protected ItemWelfareListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The concrete binding passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setItem(@Nullable com.dravovel.mobileirdc.data.model.bean.WelfareMenuBean item);

  @Nullable
  public com.dravovel.mobileirdc.data.model.bean.WelfareMenuBean getItem() {
    // May be null before the first setItem.
    return item;
  }

  @NonNull
  public static ItemWelfareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_welfare_list and returns its binding.
    return ViewDataBinding.<ItemWelfareListBinding>inflateInternal(inflater, R.layout.item_welfare_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached.
    return ViewDataBinding.<ItemWelfareListBinding>inflateInternal(inflater, R.layout.item_welfare_list, null, false, component);
  }

  public static ItemWelfareListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_welfare_list layout, because the result is cast to this
    // type.
    return (ItemWelfareListBinding)bind(component, view, R.layout.item_welfare_list);
  }
}
