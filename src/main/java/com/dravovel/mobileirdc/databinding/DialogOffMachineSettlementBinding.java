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
 * Declares the binding type for R.layout.dialog_off_machine_settlement. It holds seven public
 * final view references, filled by the constructor, and a bindable clickProxy whose setter is
 * abstract. Every inflate and bind overload passes this layout id to ViewDataBinding, which
 * returns the implementation for the layout, so these fields are set once the call returns.
 * Overloads without a component add DataBindingUtil's default one.
 */
public abstract class DialogOffMachineSettlementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout bannerContainer;

  @NonNull
  public final androidx.cardview.widget.CardView cancel;

  @NonNull
  public final androidx.cardview.widget.CardView confirm;

  @NonNull
  public final android.widget.TextView currentControlOnlineTime;

  @NonNull
  public final android.widget.FrameLayout bigTextView0;

  @NonNull
  public final android.widget.TextView textView4;

  @NonNull
  public final android.widget.TextView tvUnit;

  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OffMachineSettlementDialog.OffMachineButtonClickListener clickProxy;

  /**
   * Each view arrives from the implementation's bindings array, and the constructor only stores
   * them. _localFieldCount is the number of observable fields the implementation watches.
   */
  protected DialogOffMachineSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bannerContainer,
      androidx.cardview.widget.CardView cancel,
      androidx.cardview.widget.CardView confirm,
      android.widget.TextView currentControlOnlineTime,
      android.widget.FrameLayout bigTextView0,
      android.widget.TextView textView4,
      android.widget.TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.cancel = cancel;
    this.confirm = confirm;
    this.currentControlOnlineTime = currentControlOnlineTime;
    this.bigTextView0 = bigTextView0;
    this.textView4 = textView4;
    this.tvUnit = tvUnit;
  }

  public abstract void setClickProxy(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OffMachineSettlementDialog.OffMachineButtonClickListener clickProxy);

  /**
   * Returns the field as it is, null until a listener has been stored.
   */
  @Nullable
  public com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OffMachineSettlementDialog.OffMachineButtonClickListener getClickProxy() {
    return clickProxy;
  }

  @NonNull
  public static DialogOffMachineSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent yields null when no app-wide component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOffMachineSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only if attachToRoot is true; otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.<DialogOffMachineSettlementBinding>inflateInternal(inflater, R.layout.dialog_off_machine_settlement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOffMachineSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOffMachineSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the view itself.
    return ViewDataBinding.<DialogOffMachineSettlementBinding>inflateInternal(inflater, R.layout.dialog_off_machine_settlement, null, false, component);
  }

  public static DialogOffMachineSettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOffMachineSettlementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the result will not be of this type.
    return (DialogOffMachineSettlementBinding)bind(component, view, R.layout.dialog_off_machine_settlement);
  }
}
