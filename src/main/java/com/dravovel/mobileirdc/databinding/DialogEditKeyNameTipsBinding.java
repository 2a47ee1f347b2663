/*
 * Gives typed access to the edit key name tips dialog layout: a text input, a tips label and two
 * clickable cards. It also holds the click handler that a concrete subclass attaches to those
 * cards. Callers obtain an instance by inflating dialog_edit_key_name_tips or binding an existing
 * root view, then pass the handler through setListener.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.EditKeyNameTipsDialog;

public abstract class DialogEditKeyNameTipsBinding extends ViewDataBinding {
  @NonNull
  public final CardView confirm;

  @NonNull
  public final CardView defaultName;

  @NonNull
  public final AppCompatEditText inputKeyName;

  @NonNull
  public final TextView tips;

  /**
   * Marked Bindable. DialogEditKeyNameTipsBindingImpl reads it in executeBindings and wraps it as
   * the click listener for the confirm and defaultName cards.
   */
  @Bindable
  protected EditKeyNameTipsDialog.ClickListener listener;

  /**
   * The subclass passes the four views taken from its mapped binding array. _localFieldCount is
   * the number of watched observable fields, and the subclass passes 0.
   */
  protected DialogEditKeyNameTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView confirm, CardView defaultName, AppCompatEditText inputKeyName,
      TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.defaultName = defaultName;
    this.inputKeyName = inputKeyName;
    this.tips = tips;
  }

  /**
   * The implementation stores the handler and schedules a rebind. The cards get their listener
   * only when the bindings next run.
   */
  public abstract void setListener(@Nullable EditKeyNameTipsDialog.ClickListener listener);

  @Nullable
  public EditKeyNameTipsDialog.ClickListener getListener() {
    return listener;
  }

  @NonNull
  public static DialogEditKeyNameTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the overload that inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditKeyNameTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditKeyNameTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because inflateInternal picks the binding class registered for this
    // layout id.
    return (DialogEditKeyNameTipsBinding)ViewDataBinding.<DialogEditKeyNameTipsBinding>inflateInternal(inflater, R.layout.dialog_edit_key_name_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEditKeyNameTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogEditKeyNameTipsBinding)ViewDataBinding.<DialogEditKeyNameTipsBinding>inflateInternal(inflater, R.layout.dialog_edit_key_name_tips, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_edit_key_name_tips layout, and the bind below
   * checks this against the layout id.
   */
  public static DialogEditKeyNameTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditKeyNameTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditKeyNameTipsBinding)bind(component, view, R.layout.dialog_edit_key_name_tips);
  }
}
