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
 * Exposes the dialog_long_time_no_operation layout as a typed binding with one bindable
 * confirm-click listener. All inflate and bind overloads fill in a null component with
 * DataBindingUtil's default. They then hand R.layout.dialog_long_time_no_operation to
 * ViewDataBinding, so every entry point reaches the same library code. setClick is abstract so the
 * subclass can both store the listener and mark the binding dirty, while getClick returns the
 * field directly.
 */
public abstract class DialogLongTimeNoOperationBinding extends ViewDataBinding {
  /**
   * Null until setClick runs; the subclass's click lambda reads it on every tap.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.dialog.LongTimeNoOperationDialog.ConfirmClickListener click;

  /**
   * The local field count goes to the base unchanged; the subclass passes 0.
   */
  protected DialogLongTimeNoOperationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the listener and schedule a rebind.
   */
  public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.dialog.LongTimeNoOperationDialog.ConfirmClickListener click);

  @Nullable
  public com.dravovel.mobileirdc.ui.dialog.LongTimeNoOperationDialog.ConfirmClickListener getClick() {
    return click;
  }

  @NonNull
  public static DialogLongTimeNoOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLongTimeNoOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; a null component is accepted.
    return ViewDataBinding.<DialogLongTimeNoOperationBinding>inflateInternal(inflater, R.layout.dialog_long_time_no_operation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLongTimeNoOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLongTimeNoOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the view.
    return ViewDataBinding.<DialogLongTimeNoOperationBinding>inflateInternal(inflater, R.layout.dialog_long_time_no_operation, null, false, component);
  }

  public static DialogLongTimeNoOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLongTimeNoOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes the view came from this layout.
    return (DialogLongTimeNoOperationBinding)bind(component, view, R.layout.dialog_long_time_no_operation);
  }
}
