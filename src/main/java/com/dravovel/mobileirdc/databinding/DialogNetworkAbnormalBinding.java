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
 * Typed binding for R.layout.dialog_network_abnormal. It exposes the title, content, cancel and
 * confirm text views as final fields and declares no bindable variables, so callers set text and
 * click handling directly on these views.
 */
public abstract class DialogNetworkAbnormalBinding extends ViewDataBinding {
  /**
   * The four view fields are assigned once in the constructor from the slots that the Impl
   * resolves by id.
   */
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The parameter order is cancel, confirm, content, title, so a subclass must pass its slots in
   * that exact order.
   */
  protected DialogNetworkAbnormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    // _localFieldCount counts tracked observable fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNetworkAbnormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNetworkAbnormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The dialog_network_abnormal layout is inflated, and added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogNetworkAbnormalBinding>inflateInternal(inflater, R.layout.dialog_network_abnormal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNetworkAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNetworkAbnormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated tree is detached and has no parent layout params.
    return ViewDataBinding.<DialogNetworkAbnormalBinding>inflateInternal(inflater, R.layout.dialog_network_abnormal, null, false, component);
  }

  public static DialogNetworkAbnormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNetworkAbnormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_network_abnormal.
    return (DialogNetworkAbnormalBinding)bind(component, view, R.layout.dialog_network_abnormal);
  }
}
