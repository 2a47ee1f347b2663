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
 * Typed binding for R.layout.dialog_network_fluctuation. It exposes no view fields and no
 * variables, so it serves only to inflate the layout or attach to an existing tree; callers reach
 * views through the root.
 */
public abstract class DialogNetworkFluctuationBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0.
   */
  protected DialogNetworkFluctuationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNetworkFluctuationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This supplies the default component, which can be null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNetworkFluctuationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated and added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogNetworkFluctuationBinding>inflateInternal(inflater, R.layout.dialog_network_fluctuation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNetworkFluctuationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNetworkFluctuationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This uses no parent and no attachment, so the caller decides where the view goes.
    return ViewDataBinding.<DialogNetworkFluctuationBinding>inflateInternal(inflater, R.layout.dialog_network_fluctuation, null, false, component);
  }

  public static DialogNetworkFluctuationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNetworkFluctuationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by layout id; the cast fails for a view from a different layout.
    return (DialogNetworkFluctuationBinding)bind(component, view, R.layout.dialog_network_fluctuation);
  }
}
