/*
 * Declares the typed view holder for the new-phone entry screen. Its public final fields expose
 * the phone EditText, its clear icon, the get-verification-code button and the toolbar parts, and
 * one bindable variable holds the click handler. Objects are created only through the static
 * inflate and bind methods, which pass R.layout.activity_account_change_newphone to the
 * data-binding library. A concrete subclass fills the fields and implements setClickListener. The
 * handler is null until it is set after inflating.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.AccountChangeNewPhoneActivity;

public abstract class ActivityAccountChangeNewphoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccountGetVerificationCode;

  @NonNull
  public final EditText editNewPhone;

  @NonNull
  public final ImageView ivAccountClearEditText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvChangeNewPhone;

  @NonNull
  public final TextView tvChangeNewPhoneText;

  /**
   * Protected, so only setClickListener in the subclass writes it. The subclass's two click
   * callbacks read it on every click.
   */
  @Bindable
  protected AccountChangeNewPhoneActivity.ClickHandler clickListener;

  /**
   * Views are stored in the order given. ivAccountClearEditText and toolbarBack are both
   * ImageView, and three arguments are TextView, so a swap in the subclass would compile but wire
   * the wrong views.
   */
  protected ActivityAccountChangeNewphoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAccountGetVerificationCode, EditText editNewPhone,
      ImageView ivAccountClearEditText, Toolbar toolbar, ImageView toolbarBack,
      TextView toolbarTitle, TextView tvChangeNewPhone, TextView tvChangeNewPhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccountGetVerificationCode = btnAccountGetVerificationCode;
    this.editNewPhone = editNewPhone;
    this.ivAccountClearEditText = ivAccountClearEditText;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvChangeNewPhone = tvChangeNewPhone;
    this.tvChangeNewPhoneText = tvChangeNewPhoneText;
  }

  public abstract void setClickListener(
      @Nullable AccountChangeNewPhoneActivity.ClickHandler clickListener);

  @Nullable
  public AccountChangeNewPhoneActivity.ClickHandler getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ActivityAccountChangeNewphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountChangeNewphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root. Both deprecated inflate overloads end in
   * inflateInternal with this screen's layout.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountChangeNewphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountChangeNewphoneBinding>inflateInternal(inflater, R.layout.activity_account_change_newphone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountChangeNewphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountChangeNewphoneBinding>inflateInternal(inflater, R.layout.activity_account_change_newphone, null, false, component);
  }

  /**
   * For a view already inflated. The overload below assumes that view came from
   * activity_account_change_newphone.
   */
  public static ActivityAccountChangeNewphoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountChangeNewphoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountChangeNewphoneBinding)bind(component, view, R.layout.activity_account_change_newphone);
  }
}
