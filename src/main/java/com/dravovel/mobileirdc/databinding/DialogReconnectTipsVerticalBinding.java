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
 * Declares the binding type for R.layout.dialog_reconnect_tips_vertical. It has four public
 * TextView references and no bindable variables, so it only gives typed access to views. The
 * constructor stores the views it is given. The inflate and bind overloads each pass this layout
 * id to ViewDataBinding, and the shorter ones add DataBindingUtil's default component.
 */
public abstract class DialogReconnectTipsVerticalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView closeButton;

  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final android.widget.TextView errorCodeText;

  @NonNull
  public final android.widget.TextView tipsText;

  /**
   * The four views come from the implementation's bindings array, in this parameter order, and are
   * only stored.
   */
  protected DialogReconnectTipsVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView closeButton,
      android.widget.TextView confirmButton,
      android.widget.TextView errorCodeText,
      android.widget.TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.errorCodeText = errorCodeText;
    this.tipsText = tipsText;
  }

  @NonNull
  public static DialogReconnectTipsVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns null when no component has been set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReconnectTipsVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root, if not null, just supplies
    // layout params.
    return ViewDataBinding.<DialogReconnectTipsVerticalBinding>inflateInternal(inflater, R.layout.dialog_reconnect_tips_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReconnectTipsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReconnectTipsVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the view returns unattached.
    return ViewDataBinding.<DialogReconnectTipsVerticalBinding>inflateInternal(inflater, R.layout.dialog_reconnect_tips_vertical, null, false, component);
  }

  public static DialogReconnectTipsVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReconnectTipsVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of this layout; otherwise the result is not this
    // type.
    return (DialogReconnectTipsVerticalBinding)bind(component, view, R.layout.dialog_reconnect_tips_vertical);
  }
}
