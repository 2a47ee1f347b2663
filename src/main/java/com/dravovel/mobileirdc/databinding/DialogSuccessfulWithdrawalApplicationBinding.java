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
 * Typed base for the dialog_successful_withdrawal_application layout; the static inflate and bind
 * methods produce bindings of this type, and subclasses implement setClickListener to store the
 * listener in clickListener and schedule a rebind.
 */
public abstract class DialogSuccessfulWithdrawalApplicationBinding extends ViewDataBinding {
  /**
   * Listener the layout forwards clicks to; it is null until set, and while null the
   * implementation's click handler does nothing.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.wallet.ui.dialog.SuccessfulWithdrawalApplicationDialog.ClickListener clickListener;

  protected DialogSuccessfulWithdrawalApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null to clear the listener.
   */
  public abstract void setClickListener(@Nullable com.dravovel.mobileirdc.ui.activity.wallet.ui.dialog.SuccessfulWithdrawalApplicationDialog.ClickListener clickListener);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.wallet.ui.dialog.SuccessfulWithdrawalApplicationDialog.ClickListener getClickListener() {
    // Returns the last stored listener, or null.
    return clickListener;
  }

  @NonNull
  public static DialogSuccessfulWithdrawalApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuccessfulWithdrawalApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout is inflated; attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<DialogSuccessfulWithdrawalApplicationBinding>inflateInternal(inflater, R.layout.dialog_successful_withdrawal_application, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSuccessfulWithdrawalApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this matches the three-argument form with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuccessfulWithdrawalApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created detached.
    return ViewDataBinding.<DialogSuccessfulWithdrawalApplicationBinding>inflateInternal(inflater, R.layout.dialog_successful_withdrawal_application, null, false, component);
  }

  public static DialogSuccessfulWithdrawalApplicationBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSuccessfulWithdrawalApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts it to this type.
    return (DialogSuccessfulWithdrawalApplicationBinding)bind(component, view, R.layout.dialog_successful_withdrawal_application);
  }
}
