/*
 * Declares the abstract binding for the remaining-game-duration layout, with final references to
 * its four views: two TextViews, an ImageView and the LinearLayout that is the layout's root. It
 * has no bindable variables, so callers only inflate or bind it and then set text and click
 * handlers on these views themselves. Every inflate and bind overload resolves to
 * R.layout.view_remaining_game_duration.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public abstract class ViewRemainingGameDurationBinding extends ViewDataBinding {
  @NonNull
  public final TextView remainingGameDuration;

  @NonNull
  public final LinearLayout remainingGameDurationArea;

  @NonNull
  public final ImageView remainingGameDurationClose;

  @NonNull
  public final TextView remainingGameDurationRecharge;

  /**
   * Views arrive already resolved by the implementing subclass; each is stored once and never
   * reassigned.
   */
  protected ViewRemainingGameDurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView remainingGameDuration, LinearLayout remainingGameDurationArea,
      ImageView remainingGameDurationClose, TextView remainingGameDurationRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remainingGameDuration = remainingGameDuration;
    this.remainingGameDurationArea = remainingGameDurationArea;
    this.remainingGameDurationClose = remainingGameDurationClose;
    this.remainingGameDurationRecharge = remainingGameDurationRecharge;
  }

  @NonNull
  public static ViewRemainingGameDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRemainingGameDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component for binding adapters; the shorter overloads pass the default
   * component here.
   */
  @NonNull
  @Deprecated
  public static ViewRemainingGameDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRemainingGameDurationBinding>inflateInternal(inflater, R.layout.view_remaining_game_duration, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewRemainingGameDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRemainingGameDurationBinding>inflateInternal(inflater, R.layout.view_remaining_game_duration, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from view_remaining_game_duration instead of inflating a
   * new one.
   */
  public static ViewRemainingGameDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRemainingGameDurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewRemainingGameDurationBinding)bind(component, view, R.layout.view_remaining_game_duration);
  }
}
