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
 * Abstract binding for the dialog_game_speed_measurement_abnormal layout: it holds the click
 * listener variable and offers the inflate and bind factories, while the Impl subclass owns the
 * views and does the rebinding.
 */
public abstract class DialogGameSpeedMeasurementAbnormalBinding extends ViewDataBinding {
  @Bindable
  protected com.dravovel.mobileirdc.ui.dialog.GameSpeedMeasurementAbnormalDialog.ButtonClickListener clickListener;

  /**
   * The local field count goes straight to ViewDataBinding; the Impl passes 0 because this layout
   * observes no fields.
   */
  protected DialogGameSpeedMeasurementAbnormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setClickListener(@Nullable com.dravovel.mobileirdc.ui.dialog.GameSpeedMeasurementAbnormalDialog.ButtonClickListener clickListener);

  @Nullable
  public com.dravovel.mobileirdc.ui.dialog.GameSpeedMeasurementAbnormalDialog.ButtonClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static DialogGameSpeedMeasurementAbnormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not pass one; the result is the same as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameSpeedMeasurementAbnormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding made for it; with
    // attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<DialogGameSpeedMeasurementAbnormalBinding>inflateInternal(inflater, R.layout.dialog_game_speed_measurement_abnormal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameSpeedMeasurementAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameSpeedMeasurementAbnormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and the layout_
    // attributes on its root element have no parent to apply them.
    return ViewDataBinding.<DialogGameSpeedMeasurementAbnormalBinding>inflateInternal(inflater, R.layout.dialog_game_speed_measurement_abnormal, null, false, component);
  }

  public static DialogGameSpeedMeasurementAbnormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameSpeedMeasurementAbnormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (DialogGameSpeedMeasurementAbnormalBinding)bind(component, view, R.layout.dialog_game_speed_measurement_abnormal);
  }
}
