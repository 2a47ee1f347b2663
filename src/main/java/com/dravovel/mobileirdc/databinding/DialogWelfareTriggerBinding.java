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
 * Abstract binding for the dialog_welfare_trigger layout. It exposes the title and description
 * text views and one bindable click listener, whose setter the subclass implements so that a
 * change marks the binding dirty.
 */
public abstract class DialogWelfareTriggerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvWelfareTriggerDes;

  @NonNull
  public final android.widget.TextView tvWelfareTriggerTitle;

  @Bindable
  protected com.dravovel.mobileirdc.ui.dialog.WelfareTriggerDialog.ClickListener click;

  /**
   * The description view comes before the title, and the subclass must pass its slots in this
   * order.
   */
  protected DialogWelfareTriggerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvWelfareTriggerDes,
      android.widget.TextView tvWelfareTriggerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWelfareTriggerDes = tvWelfareTriggerDes;
    this.tvWelfareTriggerTitle = tvWelfareTriggerTitle;
  }

  /**
   * The implementation stores the value, sets a dirty bit and notifies property observers.
   */
  public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.dialog.WelfareTriggerDialog.ClickListener click);

  @Nullable
  public com.dravovel.mobileirdc.ui.dialog.WelfareTriggerDialog.ClickListener getClick() {
    // Returns the stored listener, which is null until setClick has been called.
    return click;
  }

  @NonNull
  public static DialogWelfareTriggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelfareTriggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_welfare_trigger and creates its binding. The tree is attached to root only
    // if attachToRoot is true.
    return ViewDataBinding.<DialogWelfareTriggerBinding>inflateInternal(inflater, R.layout.dialog_welfare_trigger, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelfareTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelfareTriggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must place the root view.
    return ViewDataBinding.<DialogWelfareTriggerBinding>inflateInternal(inflater, R.layout.dialog_welfare_trigger, null, false, component);
  }

  public static DialogWelfareTriggerBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelfareTriggerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_welfare_trigger.
    return (DialogWelfareTriggerBinding)bind(component, view, R.layout.dialog_welfare_trigger);
  }
}
