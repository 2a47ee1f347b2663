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
 * Abstract binding for the dialog_withdrawal layout. It exposes six views and two bindable
 * variables, a click listener and WeChat user info, each with a getter here and an abstract setter
 * that the subclass implements so that a change flags the binding dirty.
 */
public abstract class DialogWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView amountValueText;

  @NonNull
  public final android.widget.TextView confirmButton;

  /**
   * contentView and loadingView are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final android.view.View contentView;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final android.widget.TextView titleText;

  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.wallet.ui.dialog.WithdrawalDialog.WithdrawalClickListener clickListener;

  /**
   * Set through setWechatUserinfo and returned by getWechatUserinfo, and null until it is set.
   */
  @Bindable
  protected wechat.WeChatUserInfo wechatUserinfo;

  /**
   * The parameter order fixes which mapped slot becomes which field, and the subclass must pass
   * its slots to match.
   */
  protected DialogWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView amountText,
      android.widget.TextView amountValueText,
      android.widget.TextView confirmButton,
      android.view.View contentView,
      android.view.View loadingView,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.amountValueText = amountValueText;
    this.confirmButton = confirmButton;
    this.contentView = contentView;
    this.loadingView = loadingView;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the listener, sets its dirty bit and notifies observers.
   */
  public abstract void setClickListener(@Nullable com.dravovel.mobileirdc.ui.activity.wallet.ui.dialog.WithdrawalDialog.WithdrawalClickListener clickListener);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.wallet.ui.dialog.WithdrawalDialog.WithdrawalClickListener getClickListener() {
    return clickListener;
  }

  /**
   * The implementation stores the user info, sets a separate dirty bit and notifies observers.
   */
  public abstract void setWechatUserinfo(@Nullable wechat.WeChatUserInfo wechatUserinfo);

  @Nullable
  public wechat.WeChatUserInfo getWechatUserinfo() {
    return wechatUserinfo;
  }

  @NonNull
  public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_withdrawal and creates its binding. The tree joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogWithdrawalBinding>inflateInternal(inflater, R.layout.dialog_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view.
    return ViewDataBinding.<DialogWithdrawalBinding>inflateInternal(inflater, R.layout.dialog_withdrawal, null, false, component);
  }

  public static DialogWithdrawalBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_withdrawal.
    return (DialogWithdrawalBinding)bind(component, view, R.layout.dialog_withdrawal);
  }
}
