/*
 * Gives typed access to the views of the cloud phone game settings dialog layout and holds the
 * click handler that a concrete subclass binds to those views. A caller gets an instance from one
 * of the inflate methods, or from bind on a view already inflated from the same layout, and then
 * passes a handler to setListener. Each static factory ends in ViewDataBinding, which inflates or
 * maps the layout with R.layout.dialog_cloud_phone_game_settings_menu and casts the result to this
 * type. The overloads without a component argument supply DataBindingUtil's default component.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.phone.CloudPhoneGameSettingsDialog;

public abstract class DialogCloudPhoneGameSettingsMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView definitionModeList;

  @NonNull
  public final LinearLayout leaveTemporarily;

  @NonNull
  public final FrameLayout operationSettingsListArea;

  @NonNull
  public final TextView remainDuration;

  @NonNull
  public final LinearLayout rightContent;

  @NonNull
  public final ImageView settingClose;

  @NonNull
  public final LinearLayout settingDismount;

  @NonNull
  public final ImageView toAddDuration;

  @NonNull
  public final ImageView toOpenVip;

  @NonNull
  public final TextView tvVipType;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView vipStatusInfo;

  @NonNull
  public final AppCompatCheckBox voiceSwitch;

  /**
   * Marked Bindable, so property-change callbacks fire when it changes.
   * DialogCloudPhoneGameSettingsMenuBindingImpl reads it in executeBindings and wraps it as the
   * click listener for five views.
   */
  @Bindable
  protected CloudPhoneGameSettingsDialog.ButtonClickHandler listener;

  /**
   * The subclass passes the views in superclass parameter order, taken from its mapped binding
   * array. _localFieldCount is the number of observable fields the binding watches, and
   * DialogCloudPhoneGameSettingsMenuBindingImpl passes 0.
   */
  protected DialogCloudPhoneGameSettingsMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView definitionModeList, LinearLayout leaveTemporarily,
      FrameLayout operationSettingsListArea, TextView remainDuration, LinearLayout rightContent,
      ImageView settingClose, LinearLayout settingDismount, ImageView toAddDuration,
      ImageView toOpenVip, TextView tvVipType, ImageView vipIcon, TextView vipStatusInfo,
      AppCompatCheckBox voiceSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.definitionModeList = definitionModeList;
    this.leaveTemporarily = leaveTemporarily;
    this.operationSettingsListArea = operationSettingsListArea;
    this.remainDuration = remainDuration;
    this.rightContent = rightContent;
    this.settingClose = settingClose;
    this.settingDismount = settingDismount;
    this.toAddDuration = toAddDuration;
    this.toOpenVip = toOpenVip;
    this.tvVipType = tvVipType;
    this.vipIcon = vipIcon;
    this.vipStatusInfo = vipStatusInfo;
    this.voiceSwitch = voiceSwitch;
  }

  /**
   * The implementation only stores the handler and schedules a rebind. The views get their
   * listeners later, when executeBindings runs.
   */
  public abstract void setListener(@Nullable CloudPhoneGameSettingsDialog.ButtonClickHandler listener);

  @Nullable
  public CloudPhoneGameSettingsDialog.ButtonClickHandler getListener() {
    return listener;
  }

  /**
   * Delegates to the two-argument overload, which inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static DialogCloudPhoneGameSettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCloudPhoneGameSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloudPhoneGameSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout maps to this binding class, because inflateInternal
    // decides the concrete type from the layout id.
    return (DialogCloudPhoneGameSettingsMenuBinding)ViewDataBinding.<DialogCloudPhoneGameSettingsMenuBinding>inflateInternal(inflater, R.layout.dialog_cloud_phone_game_settings_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCloudPhoneGameSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCloudPhoneGameSettingsMenuBinding)ViewDataBinding.<DialogCloudPhoneGameSettingsMenuBinding>inflateInternal(inflater, R.layout.dialog_cloud_phone_game_settings_menu, null, false, component);
  }

  /**
   * The view must be the root of an already inflated dialog_cloud_phone_game_settings_menu layout,
   * since the bind below checks it against that layout id.
   */
  public static DialogCloudPhoneGameSettingsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloudPhoneGameSettingsMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCloudPhoneGameSettingsMenuBinding)bind(component, view, R.layout.dialog_cloud_phone_game_settings_menu);
  }
}
