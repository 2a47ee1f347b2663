/*
 * Gives typed access to the views of the exit-without-editing dialog layout: a title, a message,
 * cancel and OK text buttons, and layout helpers. It also holds an
 * ExitWithoutEditingDialog.ButtonClickListener for a concrete subclass to apply. Callers inflate
 * dialog_exit_without_editing or bind an existing root view through the static factories, which
 * end in ViewDataBinding and cast the result to this type. The handler is then supplied through
 * the abstract setListener.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.app.utils.ExitWithoutEditingDialog;

public abstract class DialogExitWithoutEditingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDialogCancelAddCancel;

  @NonNull
  public final TextView btnDialogCancelAddOk;

  /**
   * Exposed with the other views even though it only positions content and has no behaviour of its
   * own.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Space space1;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvExitEdittextKeyboardMessage;

  /**
   * Marked Bindable, so property-change callbacks fire when it changes. getListener returns
   * whatever setListener last stored, which is null before then.
   */
  @Bindable
  protected ExitWithoutEditingDialog.ButtonClickListener listener;

  /**
   * The views are taken from a subclass's mapped binding array. _localFieldCount is the number of
   * observable fields that binding watches.
   */
  protected DialogExitWithoutEditingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDialogCancelAddCancel, TextView btnDialogCancelAddOk,
      Guideline guideline, Space space1, TextView tvDialogTitle, TextView tvExitEdittextKeyboardMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogCancelAddCancel = btnDialogCancelAddCancel;
    this.btnDialogCancelAddOk = btnDialogCancelAddOk;
    this.guideline = guideline;
    this.space1 = space1;
    this.tvDialogTitle = tvDialogTitle;
    this.tvExitEdittextKeyboardMessage = tvExitEdittextKeyboardMessage;
  }

  /**
   * Must be implemented by the concrete binding, which decides how the handler reaches the views.
   */
  public abstract void setListener(@Nullable ExitWithoutEditingDialog.ButtonClickListener listener);

  @Nullable
  public ExitWithoutEditingDialog.ButtonClickListener getListener() {
    return listener;
  }

  @NonNull
  public static DialogExitWithoutEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the overload that inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExitWithoutEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitWithoutEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because inflateInternal chooses the binding class registered for
    // dialog_exit_without_editing.
    return (DialogExitWithoutEditingBinding)ViewDataBinding.<DialogExitWithoutEditingBinding>inflateInternal(inflater, R.layout.dialog_exit_without_editing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogExitWithoutEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogExitWithoutEditingBinding)ViewDataBinding.<DialogExitWithoutEditingBinding>inflateInternal(inflater, R.layout.dialog_exit_without_editing, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_exit_without_editing layout, since the bind
   * below checks it against that layout id.
   */
  public static DialogExitWithoutEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitWithoutEditingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogExitWithoutEditingBinding)bind(component, view, R.layout.dialog_exit_without_editing);
  }
}
