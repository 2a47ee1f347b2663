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

public abstract class DialogAccountDeleteConfirmBinding extends ViewDataBinding {
  /**
   * Holds the dialog's click handler. It stays null until setListener is called.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.AccountDeleteConfirmDialog.ClickHandler listener;

  /**
   * The layout exposes no views by id, so the constructor only passes its arguments on to
   * ViewDataBinding.
   */
  protected DialogAccountDeleteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the handler given here.
   */
  public abstract void setListener(@Nullable com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.AccountDeleteConfirmDialog.ClickHandler listener);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.AccountDeleteConfirmDialog.ClickHandler getListener() {
    // Returns the handler last passed to setListener, or null if none has been set.
    return listener;
  }

  @NonNull
  public static DialogAccountDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_account_delete_confirm and returns its binding; the other inflate
    // overloads lead here or to the root-less call below.
    return ViewDataBinding.<DialogAccountDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_account_delete_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogAccountDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_account_delete_confirm, null, false, component);
  }

  public static DialogAccountDeleteConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountDeleteConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of dialog_account_delete_confirm, since the result is cast to this
    // binding type.
    return (DialogAccountDeleteConfirmBinding)bind(component, view, R.layout.dialog_account_delete_confirm);
  }
}
