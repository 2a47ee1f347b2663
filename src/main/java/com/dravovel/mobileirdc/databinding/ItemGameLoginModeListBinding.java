/*
 * Declares the view holder for a login-mode list item. It keeps three views from the layout and a
 * bindable LoginModeBean, and leaves setLoginMode to a subclass that turns the bean into view
 * content. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the item_game_login_mode_list layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.assistant.bean.LoginModeBean;

public abstract class ItemGameLoginModeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat assistantSelect;

  @NonNull
  public final AppCompatTextView assistantTag;

  @NonNull
  public final TextView noPreAddedAccount;

  /**
   * Only the subclass's setLoginMode assigns this field; getLoginMode returns whatever was last
   * stored, which may be null.
   */
  @Bindable
  protected LoginModeBean loginMode;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ItemGameLoginModeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat assistantSelect, AppCompatTextView assistantTag,
      TextView noPreAddedAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantSelect = assistantSelect;
    this.assistantTag = assistantTag;
    this.noPreAddedAccount = noPreAddedAccount;
  }

  public abstract void setLoginMode(@Nullable LoginModeBean loginMode);

  @Nullable
  public LoginModeBean getLoginMode() {
    return loginMode;
  }

  /**
   * This overload passes null and false, so the inflated root has no parent and is not attached to
   * one.
   */
  @NonNull
  public static ItemGameLoginModeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameLoginModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameLoginModeListBinding>inflateInternal(inflater, R.layout.item_game_login_mode_list, null, false, component);
  }

  @NonNull
  public static ItemGameLoginModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameLoginModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameLoginModeListBinding>inflateInternal(inflater, R.layout.item_game_login_mode_list, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated item_game_login_mode_list layout, or the cast to this
   * type does not hold.
   */
  public static ItemGameLoginModeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameLoginModeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameLoginModeListBinding)bind(component, view, R.layout.item_game_login_mode_list);
  }
}
