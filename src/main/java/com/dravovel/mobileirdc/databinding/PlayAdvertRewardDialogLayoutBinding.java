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
 * Typed handles for the five TextViews of play_advert_reward_dialog_layout that carry ids. A
 * subclass locates the views and passes them to the protected constructor, which stores each in a
 * public final field, fixed from then on. The static inflate and bind overloads that take no
 * component argument supply DataBindingUtil's default component and forward to deprecated
 * versions. Those call inflateInternal or bind with this layout's id, and bind casts the result to
 * this type.
 */
public abstract class PlayAdvertRewardDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvResidueCount;

  @NonNull
  public final android.widget.TextView tvResidueTime;

  @NonNull
  public final android.widget.TextView tvRewardTime;

  @NonNull
  public final android.widget.TextView tvSkip;

  @NonNull
  public final android.widget.TextView tvWatchAd;

  /**
   * All five parameters share the type TextView and run in name order, so a caller that swaps two
   * of them still compiles and runs but puts text in the wrong view. Each argument must match the
   * field of the same name.
   */
  protected PlayAdvertRewardDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvResidueCount,
      android.widget.TextView tvResidueTime,
      android.widget.TextView tvRewardTime,
      android.widget.TextView tvSkip,
      android.widget.TextView tvWatchAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvResidueCount = tvResidueCount;
    this.tvResidueTime = tvResidueTime;
    this.tvRewardTime = tvRewardTime;
    this.tvSkip = tvSkip;
    this.tvWatchAd = tvWatchAd;
  }

  @NonNull
  public static PlayAdvertRewardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayAdvertRewardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayAdvertRewardDialogLayoutBinding>inflateInternal(inflater, R.layout.play_advert_reward_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlayAdvertRewardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayAdvertRewardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<PlayAdvertRewardDialogLayoutBinding>inflateInternal(inflater, R.layout.play_advert_reward_dialog_layout, null, false, component);
  }

  public static PlayAdvertRewardDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayAdvertRewardDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails for a view that was not inflated from play_advert_reward_dialog_layout.
    return (PlayAdvertRewardDialogLayoutBinding)bind(component, view, R.layout.play_advert_reward_dialog_layout);
  }
}
