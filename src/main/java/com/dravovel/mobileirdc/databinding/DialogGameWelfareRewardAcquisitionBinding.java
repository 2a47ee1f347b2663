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
 * Abstract binding for dialog_game_welfare_reward_acquisition: it exposes the reward list and a
 * click listener variable, while the Impl does the binding.
 */
public abstract class DialogGameWelfareRewardAcquisitionBinding extends ViewDataBinding {
  /**
   * Found by R.id.rv_welfare_rewards; the binding sets no adapter or layout manager, so callers
   * must do so.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWelfareRewards;

  @Bindable
  protected com.dravovel.mobileirdc.ui.dialog.GameWelfareRewardAcquisitionDialog.RewardClickListener clickListener;

  /**
   * The list view is assigned once, after the base constructor, and stays fixed.
   */
  protected DialogGameWelfareRewardAcquisitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvWelfareRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWelfareRewards = rvWelfareRewards;
  }

  /**
   * The Impl stores the listener, sets its dirty bit and schedules a rebind.
   */
  public abstract void setClickListener(@Nullable com.dravovel.mobileirdc.ui.dialog.GameWelfareRewardAcquisitionDialog.RewardClickListener clickListener);

  /**
   * Returns the last listener set, or null if none was set.
   */
  @Nullable
  public com.dravovel.mobileirdc.ui.dialog.GameWelfareRewardAcquisitionDialog.RewardClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static DialogGameWelfareRewardAcquisitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defers to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameWelfareRewardAcquisitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<DialogGameWelfareRewardAcquisitionBinding>inflateInternal(inflater, R.layout.dialog_game_welfare_reward_acquisition, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameWelfareRewardAcquisitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameWelfareRewardAcquisitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes are not applied.
    return ViewDataBinding.<DialogGameWelfareRewardAcquisitionBinding>inflateInternal(inflater, R.layout.dialog_game_welfare_reward_acquisition, null, false, component);
  }

  public static DialogGameWelfareRewardAcquisitionBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameWelfareRewardAcquisitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from this same layout.
    return (DialogGameWelfareRewardAcquisitionBinding)bind(component, view, R.layout.dialog_game_welfare_reward_acquisition);
  }
}
