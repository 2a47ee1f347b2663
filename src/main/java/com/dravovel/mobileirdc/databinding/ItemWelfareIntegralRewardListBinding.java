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
 * Abstract face of the item_welfare_integral_reward_list layout that carries one ShopItem. Its
 * factories inflate or bind R.layout.item_welfare_integral_reward_list through ViewDataBinding.
 */
public abstract class ItemWelfareIntegralRewardListBinding extends ViewDataBinding {
  /**
   * The shop entry shown by this row. It is written by the subclass's setItem and read in its
   * executeBindings.
   */
  @Bindable
  protected com.dravovel.mobileirdc.data.model.bean.ShopItem item;

  protected ItemWelfareIntegralRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The concrete binding passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setItem(@Nullable com.dravovel.mobileirdc.data.model.bean.ShopItem item);

  @Nullable
  public com.dravovel.mobileirdc.data.model.bean.ShopItem getItem() {
    // May be null before the first setItem.
    return item;
  }

  @NonNull
  public static ItemWelfareIntegralRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the view joins root or
    // only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareIntegralRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the reward list item layout and returns its binding.
    return ViewDataBinding.<ItemWelfareIntegralRewardListBinding>inflateInternal(inflater, R.layout.item_welfare_integral_reward_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareIntegralRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareIntegralRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached.
    return ViewDataBinding.<ItemWelfareIntegralRewardListBinding>inflateInternal(inflater, R.layout.item_welfare_integral_reward_list, null, false, component);
  }

  public static ItemWelfareIntegralRewardListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareIntegralRewardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_welfare_integral_reward_list layout, because the result
    // is cast to this type.
    return (ItemWelfareIntegralRewardListBinding)bind(component, view, R.layout.item_welfare_integral_reward_list);
  }
}
