/*
 * Holds a typed reference to the LinearLayout of the horizontal pay web dialog layout. The layout
 * declares no bindable variables, so beyond that field the class only offers factories. The bind
 * overloads wrap an existing view tree, and the inflate overloads build one from
 * R.layout.dialog_pay_web_horizontal; the shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public abstract class DialogPayWebHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogRootLayout;

  /**
   * The subclass resolves dialogRootLayout from the inflated tree before this constructor stores
   * it.
   */
  protected DialogPayWebHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dialogRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRootLayout = dialogRootLayout;
  }

  /**
   * Use when the layout was inflated elsewhere; nothing is inflated here.
   */
  public static DialogPayWebHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayWebHorizontalBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
    return (DialogPayWebHorizontalBinding) ViewDataBinding.bind(component, view,
        R.layout.dialog_pay_web_horizontal);
  }

  @NonNull
  public static DialogPayWebHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayWebHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
  // Inflates with no parent, so the result is returned unattached.
  return (DialogPayWebHorizontalBinding) ViewDataBinding.inflateInternal(inflater,
      R.layout.dialog_pay_web_horizontal, null, false, component);
  }

  @NonNull
  public static DialogPayWebHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayWebHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return (DialogPayWebHorizontalBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_pay_web_horizontal, root, attachToRoot, component);
  }
}
