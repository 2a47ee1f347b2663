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
 * Declares the binding type for R.layout.dialog_reconnect_tips_horizontal. It holds one TextView
 * reference, tvTips, and a bindable click listener with an abstract setter and a plain getter.
 * Every inflate and bind overload passes this layout id to ViewDataBinding, so each returns the
 * implementation built for the layout. Overloads without a component use DataBindingUtil's default
 * one.
 */
public abstract class DialogReconnectTipsHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTips;

  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.ReconnectTipsHorizontalDialog.ReconnectClickListener click;

  /**
   * tvTips comes from the implementation's bindings array; _localFieldCount is how many observable
   * fields that implementation watches.
   */
  protected DialogReconnectTipsHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.ReconnectTipsHorizontalDialog.ReconnectClickListener click);

  /**
   * Returns the stored listener as is, null if none was set.
   */
  @Nullable
  public com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.ReconnectTipsHorizontalDialog.ReconnectClickListener getClick() {
    return click;
  }

  @NonNull
  public static DialogReconnectTipsHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReconnectTipsHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the view to root only when attachToRoot is true; a non-null root still provides layout
    // params.
    return ViewDataBinding.<DialogReconnectTipsHorizontalBinding>inflateInternal(inflater, R.layout.dialog_reconnect_tips_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReconnectTipsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReconnectTipsHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent and must be attached by the caller.
    return ViewDataBinding.<DialogReconnectTipsHorizontalBinding>inflateInternal(inflater, R.layout.dialog_reconnect_tips_horizontal, null, false, component);
  }

  public static DialogReconnectTipsHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReconnectTipsHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to succeed.
    return (DialogReconnectTipsHorizontalBinding)bind(component, view, R.layout.dialog_reconnect_tips_horizontal);
  }
}
