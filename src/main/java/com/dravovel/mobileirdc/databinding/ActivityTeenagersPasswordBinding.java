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

public abstract class ActivityTeenagersPasswordBinding extends ViewDataBinding {
  /**
   * The view fields are filled once by the subclass constructor from the array that mapBindings
   * built, and they are final, so they are never reassigned.
   */
  @NonNull
  public final com.dravovel.mobileirdc.ui.view.InputCodeLayout passwordView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvForgetPassword;

  @NonNull
  public final android.widget.TextView tvHint;

  /**
   * Holds the handler for taps on this screen. It stays null until setProxyClick is called, and
   * the subclass checks for null before every call on it.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersPasswordActivity.ClickHandler mProxyClick;

  protected ActivityTeenagersPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dravovel.mobileirdc.ui.view.InputCodeLayout passwordView,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvForgetPassword,
      android.widget.TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordView = passwordView;
    this.toolbar = toolbar;
    this.tvForgetPassword = tvForgetPassword;
    this.tvHint = tvHint;
  }

  /**
   * The subclass implements this: it stores the handler, sets a dirty bit, raises a property
   * change and requests a rebind.
   */
  public abstract void setProxyClick(@Nullable com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersPasswordActivity.ClickHandler proxyClick);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersPasswordActivity.ClickHandler getProxyClick() {
    // Returns the handler last passed to setProxyClick, or null if none has been set yet.
    return mProxyClick;
  }

  @NonNull
  public static ActivityTeenagersPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or its root-less twin, inflating
    // R.layout.activity_teenagers_password and returning the binding made for it.
    return ViewDataBinding.<ActivityTeenagersPasswordBinding>inflateInternal(inflater, R.layout.activity_teenagers_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagersPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new root view gets no layout parameters from a container and
    // is not attached anywhere.
    return ViewDataBinding.<ActivityTeenagersPasswordBinding>inflateInternal(inflater, R.layout.activity_teenagers_password, null, false, component);
  }

  public static ActivityTeenagersPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenagersPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists, which must be the root of activity_teenagers_password
    // because the result is cast to this binding type.
    return (ActivityTeenagersPasswordBinding)bind(component, view, R.layout.activity_teenagers_password);
  }
}
