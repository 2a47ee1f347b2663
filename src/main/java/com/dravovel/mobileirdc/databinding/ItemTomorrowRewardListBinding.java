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
 * Abstract binding for the tomorrow reward list row, holding one bindable SingleSignRewardBean
 * named signReward that subclasses set and that this class reads back through getSignReward. The
 * inflate overloads build the view from R.layout.item_tomorrow_reward_list through
 * inflateInternal, and the bind overloads attach a binding to a view already inflated from that
 * layout. The short forms supply DataBindingUtil's default component to the deprecated forms that
 * take it.
 */
public abstract class ItemTomorrowRewardListBinding extends ViewDataBinding {
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SingleSignRewardBean signReward;

  /**
   * _localFieldCount is the number of observable fields a subclass watches for changes.
   */
  protected ItemTomorrowRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the bean and queue a rebind; null is accepted.
   */
  public abstract void setSignReward(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SingleSignRewardBean signReward);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SingleSignRewardBean getSignReward() {
    return signReward;
  }

  @NonNull
  public static ItemTomorrowRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTomorrowRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only lends layout parameters
    // and may be null.
    return ViewDataBinding.<ItemTomorrowRewardListBinding>inflateInternal(inflater, R.layout.item_tomorrow_reward_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTomorrowRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTomorrowRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is made without a parent, so the caller attaches it and supplies its layout
    // parameters.
    return ViewDataBinding.<ItemTomorrowRewardListBinding>inflateInternal(inflater, R.layout.item_tomorrow_reward_list, null, false, component);
  }

  public static ItemTomorrowRewardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTomorrowRewardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so view should come from item_tomorrow_reward_list.
    return (ItemTomorrowRewardListBinding)bind(component, view, R.layout.item_tomorrow_reward_list);
  }
}
