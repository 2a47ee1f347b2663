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
 * Abstract handle for a welfare reward row on the game detail screen. It carries one reward bean
 * and static factories.
 */
public abstract class ItemGameDetailWelfareRewardListBinding extends ViewDataBinding {
  /**
   * Holds the reward bean. Only the subclass setter writes it, and it is null until set.
   */
  @Bindable
  protected com.dravovel.mobileirdc.data.model.bean.WelfareRewordBean item;

  protected ItemGameDetailWelfareRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the bean and request a rebinding pass.
   */
  public abstract void setItem(@Nullable com.dravovel.mobileirdc.data.model.bean.WelfareRewordBean item);

  @Nullable
  public com.dravovel.mobileirdc.data.model.bean.WelfareRewordBean getItem() {
    // Returns the stored bean, or null if none has been set.
    return item;
  }

  @NonNull
  public static ItemGameDetailWelfareRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Substitutes the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDetailWelfareRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_game_detail_welfare_reward_list. When attachToRoot is true the view
    // is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemGameDetailWelfareRewardListBinding>inflateInternal(inflater, R.layout.item_game_detail_welfare_reward_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameDetailWelfareRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDetailWelfareRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the new view gets no layout parameters from a container.
    return ViewDataBinding.<ItemGameDetailWelfareRewardListBinding>inflateInternal(inflater, R.layout.item_game_detail_welfare_reward_list, null, false, component);
  }

  public static ItemGameDetailWelfareRewardListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameDetailWelfareRewardListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated. The cast expects the welfare reward list layout.
    return (ItemGameDetailWelfareRewardListBinding)bind(component, view, R.layout.item_game_detail_welfare_reward_list);
  }
}
