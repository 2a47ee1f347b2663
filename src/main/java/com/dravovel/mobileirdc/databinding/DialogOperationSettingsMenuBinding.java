/*
 * Holds typed references to the six views of the operation settings menu layout, plus a bindable
 * click handler that a subclass attaches to views. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_operation_settings_menu, so the object returned is whichever implementation data
 * binding registers for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OperationSettingsDialog;

public abstract class DialogOperationSettingsMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView operationSettingsList;

  @NonNull
  public final FrameLayout operationSettingsListArea;

  @NonNull
  public final TextView remainDuration;

  @NonNull
  public final FrameLayout rightContent;

  @NonNull
  public final ImageView settingClose;

  @NonNull
  public final ImageView toAddDuration;

  /**
   * Only the subclass's setListener writes this field, so it stays null until a handler is set,
   * and getListener just returns it.
   */
  @Bindable
  protected OperationSettingsDialog.ClickHandler mListener;

  /**
   * The subclass resolves these views from the inflated tree before calling; _localFieldCount is
   * how many observable fields the binding watches, passed straight to ViewDataBinding.
   */
  protected DialogOperationSettingsMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView operationSettingsList,
      FrameLayout operationSettingsListArea, TextView remainDuration, FrameLayout rightContent,
      ImageView settingClose, ImageView toAddDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operationSettingsList = operationSettingsList;
    this.operationSettingsListArea = operationSettingsListArea;
    this.remainDuration = remainDuration;
    this.rightContent = rightContent;
    this.settingClose = settingClose;
    this.toAddDuration = toAddDuration;
  }

  /**
   * The implementation stores the handler, marks the binding dirty and schedules a rebind, so the
   * handler reaches the buttons on the next binding pass, not at once.
   */
  public abstract void setListener(@Nullable OperationSettingsDialog.ClickHandler listener);

  @Nullable
  public OperationSettingsDialog.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static DialogOperationSettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOperationSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
  // With a null parent and attachToRoot false, the tree comes back detached and the caller must
  // add it to a parent or window itself.
  return (DialogOperationSettingsMenuBinding) ViewDataBinding.inflateInternal(inflater,
      R.layout.dialog_operation_settings_menu, null, false, component);
  }

  @NonNull
  public static DialogOperationSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOperationSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null; with a null root the result is
    // detached as in the two-argument form.
    return (DialogOperationSettingsMenuBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_operation_settings_menu, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
   */
  public static DialogOperationSettingsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOperationSettingsMenuBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
    return (DialogOperationSettingsMenuBinding) ViewDataBinding.bind(component, view,
        R.layout.dialog_operation_settings_menu);
  }
}
