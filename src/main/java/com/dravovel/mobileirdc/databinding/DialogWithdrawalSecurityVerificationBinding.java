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
 * Abstract binding for the dialog_withdrawal_security_verification layout. It exposes the code
 * input, the tip text and the verification code button, plus one bindable click handler whose
 * setter the subclass implements.
 */
public abstract class DialogWithdrawalSecurityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText codeInput;

  @NonNull
  public final android.widget.TextView tipText;

  @NonNull
  public final android.widget.TextView verificationCodeButton;

  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.wallet.ui.dialog.WithdrawalSecurityVerificationDialog.ClickHandler click;

  /**
   * The subclass must pass its mapped views in this order: codeInput, tipText,
   * verificationCodeButton.
   */
  protected DialogWithdrawalSecurityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText codeInput,
      android.widget.TextView tipText,
      android.widget.TextView verificationCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.tipText = tipText;
    this.verificationCodeButton = verificationCodeButton;
  }

  /**
   * Implemented by the subclass to store the handler and mark the binding dirty.
   */
  public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.wallet.ui.dialog.WithdrawalSecurityVerificationDialog.ClickHandler click);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.wallet.ui.dialog.WithdrawalSecurityVerificationDialog.ClickHandler getClick() {
    // Returns the stored handler, which is null until setClick has been called.
    return click;
  }

  @NonNull
  public static DialogWithdrawalSecurityVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawalSecurityVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding. The tree is attached to root only if
    // attachToRoot is true.
    return ViewDataBinding.<DialogWithdrawalSecurityVerificationBinding>inflateInternal(inflater, R.layout.dialog_withdrawal_security_verification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawalSecurityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawalSecurityVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attach mean the caller must place the returned root view.
    return ViewDataBinding.<DialogWithdrawalSecurityVerificationBinding>inflateInternal(inflater, R.layout.dialog_withdrawal_security_verification, null, false, component);
  }

  public static DialogWithdrawalSecurityVerificationBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawalSecurityVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_withdrawal_security_verification.
    return (DialogWithdrawalSecurityVerificationBinding)bind(component, view, R.layout.dialog_withdrawal_security_verification);
  }
}
