/*
 * Declares the typed view holder for the phone-change verification screen. Its public final fields
 * expose a code-input layout, a retry button, a message text and the toolbar parts, and one
 * bindable variable holds the click handler. Instances are obtained only through the static
 * inflate and bind methods, which pass R.layout.activity_account_change_phone to the data-binding
 * library. A concrete subclass supplies the views and implements setClickListener. Callers inflate
 * or bind and then set the handler; getClickListener returns whatever was last stored, or null
 * before that.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.AccountChangePhoneActivity;
import com.dravovel.mobileirdc.ui.view.InputCodeLayout;

/**
 * 修改手机页面
 */
public abstract class ActivityAccountChangePhoneBinding extends ViewDataBinding {
  /**
   * Typed as the InputCodeLayout view class, so the layout must declare that class for the view at
   * this position.
   */
  @NonNull
  public final InputCodeLayout accountInputCodeLayout;

  @NonNull
  public final Button btnRetryGetCodeAccount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvChangePhoneCodeMessage;

  @NonNull
  public final TextView tvChangePhoneText;

  /**
   * Null until setClickListener runs; the getter below returns it as stored.
   */
  @Bindable
  protected AccountChangePhoneActivity.ClickHandler clickListener;

  /**
   * Views are stored exactly as passed. toolbarTitle, tvChangePhoneCodeMessage and
   * tvChangePhoneText are all TextView, so the subclass must pass them in this parameter order.
   */
  protected ActivityAccountChangePhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputCodeLayout accountInputCodeLayout, Button btnRetryGetCodeAccount,
      Toolbar toolbar, ImageView toolbarBack, TextView toolbarTitle,
      TextView tvChangePhoneCodeMessage, TextView tvChangePhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInputCodeLayout = accountInputCodeLayout;
    this.btnRetryGetCodeAccount = btnRetryGetCodeAccount;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvChangePhoneCodeMessage = tvChangePhoneCodeMessage;
    this.tvChangePhoneText = tvChangePhoneText;
  }

  public abstract void setClickListener(
      @Nullable AccountChangePhoneActivity.ClickHandler clickListener);

  @Nullable
  public AccountChangePhoneActivity.ClickHandler getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ActivityAccountChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end in inflateInternal with this screen's layout, and the
    // component argument may be null.
    return ViewDataBinding.<ActivityAccountChangePhoneBinding>inflateInternal(inflater, R.layout.activity_account_change_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountChangePhoneBinding>inflateInternal(inflater, R.layout.activity_account_change_phone, null, false, component);
  }

  /**
   * Binds an already inflated view and casts the result to this type, so the view is expected to
   * come from activity_account_change_phone.
   */
  public static ActivityAccountChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountChangePhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountChangePhoneBinding)bind(component, view, R.layout.activity_account_change_phone);
  }
}
