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
 * Typed base for the dialog_sign_welfare_trigger layout: the static inflate and bind methods
 * create or attach a binding, and the subclass supplies setOnClick, which stores the listener in
 * onClick.
 */
public abstract class DialogSignWelfareTriggerBinding extends ViewDataBinding {
  /**
   * Click listener the layout calls; null until setOnClick runs, and it may be set back to null.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.dialog.SignWelfareTriggerDialog.ClickListener onClick;

  protected DialogSignWelfareTriggerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is passed through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind.
   */
  public abstract void setOnClick(@Nullable com.dravovel.mobileirdc.ui.dialog.SignWelfareTriggerDialog.ClickListener onClick);

  @Nullable
  public com.dravovel.mobileirdc.ui.dialog.SignWelfareTriggerDialog.ClickListener getOnClick() {
    // Returns whatever setOnClick last stored, or null if it has not run.
    return onClick;
  }

  @NonNull
  public static DialogSignWelfareTriggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component; the other component-free overloads delegate the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignWelfareTriggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false it is returned
    // without being added.
    return ViewDataBinding.<DialogSignWelfareTriggerBinding>inflateInternal(inflater, R.layout.dialog_sign_welfare_trigger, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignWelfareTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignWelfareTriggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is created detached.
    return ViewDataBinding.<DialogSignWelfareTriggerBinding>inflateInternal(inflater, R.layout.dialog_sign_welfare_trigger, null, false, component);
  }

  public static DialogSignWelfareTriggerBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignWelfareTriggerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for view, and the result is cast to this type.
    return (DialogSignWelfareTriggerBinding)bind(component, view, R.layout.dialog_sign_welfare_trigger);
  }
}
