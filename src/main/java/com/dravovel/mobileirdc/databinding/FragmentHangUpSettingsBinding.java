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
 * Abstract binding for R.layout.fragment_hang_up_settings; it exposes six child views and one
 * bindable variable, clickHandler, whose setter is left to the generated subclass so it can mark
 * the binding dirty.
 */
public abstract class FragmentHangUpSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView hangUpButton;

  @NonNull
  public final android.widget.TextView hangUpTimeText;

  @NonNull
  public final android.widget.SeekBar settingAdjustSeekBar;

  @NonNull
  public final android.widget.TextView settingDurationPlusButton;

  @NonNull
  public final android.widget.TextView settingDurationReductionButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView standbyTimeList;

  /**
   * Read at click time by the listener the subclass installs; while it is null, clicks on that
   * view do nothing.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.HangUpSettingsFragment.ButtonClickListener clickHandler;

  /**
   * Arguments arrive in the order of the field declarations; the subclass is responsible for
   * passing each view from the right slot of its bindings array.
   */
  protected FragmentHangUpSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView hangUpButton,
      android.widget.TextView hangUpTimeText,
      android.widget.SeekBar settingAdjustSeekBar,
      android.widget.TextView settingDurationPlusButton,
      android.widget.TextView settingDurationReductionButton,
      androidx.recyclerview.widget.RecyclerView standbyTimeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hangUpButton = hangUpButton;
    this.hangUpTimeText = hangUpTimeText;
    this.settingAdjustSeekBar = settingAdjustSeekBar;
    this.settingDurationPlusButton = settingDurationPlusButton;
    this.settingDurationReductionButton = settingDurationReductionButton;
    this.standbyTimeList = standbyTimeList;
  }

  /**
   * Implementations store the handler, notify observers and request a rebind; assigning the field
   * directly would skip the property-change notification.
   */
  public abstract void setClickHandler(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.HangUpSettingsFragment.ButtonClickListener clickHandler);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.HangUpSettingsFragment.ButtonClickListener getClickHandler() {
    // Returns whatever was last set, or null before any call.
    return clickHandler;
  }

  @NonNull
  public static FragmentHangUpSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHangUpSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding together; root gives layout parameters and
    // receives the view only if attachToRoot is true.
    return ViewDataBinding.<FragmentHangUpSettingsBinding>inflateInternal(inflater, R.layout.fragment_hang_up_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHangUpSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHangUpSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent and no attach.
    return ViewDataBinding.<FragmentHangUpSettingsBinding>inflateInternal(inflater, R.layout.fragment_hang_up_settings, null, false, component);
  }

  public static FragmentHangUpSettingsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHangUpSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for that view, creating one if needed, and casts it; the view must come
    // from fragment_hang_up_settings or the cast fails.
    return (FragmentHangUpSettingsBinding)bind(component, view, R.layout.fragment_hang_up_settings);
  }
}
