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
 * Typed entry point for the authentication dialog layout, exposing three views as plain View
 * fields: an authentication button, a teenagers button and a close card. Subclasses pass the views
 * to the constructor once, and they stay fixed in final fields. The inflate overloads without a
 * component add DataBindingUtil's default component. They pass to the forms that inflate
 * R.layout.dialog_authentication through inflateInternal, and bind wraps an existing root view of
 * that layout.
 */
public abstract class DialogAuthenticationBinding extends ViewDataBinding {
  /**
   * Typed as View, so callers can reach widget-specific methods only through a cast.
   */
  @NonNull
  public final android.view.View buttonAuthentication;

  @NonNull
  public final android.view.View buttonTeenagers;

  @NonNull
  public final android.view.View cardClose;

  /**
   * Views are stored in parameter order, so the subclass must pass them in that order.
   */
  protected DialogAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View buttonAuthentication,
      android.view.View buttonTeenagers,
      android.view.View cardClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAuthentication = buttonAuthentication;
    this.buttonTeenagers = buttonTeenagers;
    this.cardClose = cardClose;
  }

  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component form of the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthenticationBinding>inflateInternal(inflater, R.layout.dialog_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add the root view.
    return ViewDataBinding.<DialogAuthenticationBinding>inflateInternal(inflater, R.layout.dialog_authentication, null, false, component);
  }

  public static DialogAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding before the cast narrows it.
    return (DialogAuthenticationBinding)bind(component, view, R.layout.dialog_authentication);
  }
}
