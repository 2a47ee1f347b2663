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
 * Abstract face of the item_welfare_reward_list layout that exposes the rewardBg view and one
 * WelfareRewordBean item. Its factories inflate or bind R.layout.item_welfare_reward_list through
 * ViewDataBinding.
 */
public abstract class ItemWelfareRewardListBinding extends ViewDataBinding {
  /**
   * The background view taken from the inflated layout. It is set once in the constructor and is
   * never null.
   */
  @NonNull
  public final android.view.View rewardBg;

  /**
   * The reward bean for this row. It is written by the subclass's setItem and returned by getItem.
   */
  @Bindable
  protected com.dravovel.mobileirdc.data.model.bean.WelfareRewordBean item;

  protected ItemWelfareRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View rewardBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardBg = rewardBg;
  }

  /**
   * Implementations are expected to store the bean and schedule a rebind. Null is accepted.
   */
  public abstract void setItem(@Nullable com.dravovel.mobileirdc.data.model.bean.WelfareRewordBean item);

  @Nullable
  public com.dravovel.mobileirdc.data.model.bean.WelfareRewordBean getItem() {
    // May be null before the first setItem.
    return item;
  }

  @NonNull
  public static ItemWelfareRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the view is added to root, and
    // with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_welfare_reward_list and returns its binding.
    return ViewDataBinding.<ItemWelfareRewardListBinding>inflateInternal(inflater, R.layout.item_welfare_reward_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached.
    return ViewDataBinding.<ItemWelfareRewardListBinding>inflateInternal(inflater, R.layout.item_welfare_reward_list, null, false, component);
  }

  public static ItemWelfareRewardListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareRewardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_welfare_reward_list layout, because the result is cast
    // to this type.
    return (ItemWelfareRewardListBinding)bind(component, view, R.layout.item_welfare_reward_list);
  }
}
