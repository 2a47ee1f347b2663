/*
 * Declares the view holder for a cloud-game operation-mode list item. It exposes the setting frame
 * and the title view, holds a bindable GameOperationModeBean, and leaves setGameOperationMode to a
 * subclass that renders the bean. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with the item_game_operation_mode_for_cloud_game_list layout. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

import app.data.model.GameOperationModeBean;

public abstract class ItemGameOperationModeForCloudGameListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout equipmentOperationModeSetting;

  @NonNull
  public final TextView title;

  /**
   * Only the subclass setter writes this field; getGameOperationMode returns it as it is, which
   * may be null.
   */
  @Bindable
  protected GameOperationModeBean gameOperationMode;

  /**
   * _localFieldCount is handed straight to the base class, which uses it to size the slots for
   * observed fields.
   */
  protected ItemGameOperationModeForCloudGameListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout equipmentOperationModeSetting, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentOperationModeSetting = equipmentOperationModeSetting;
    this.title = title;
  }

  public abstract void setGameOperationMode(@Nullable GameOperationModeBean gameOperationMode);

  @Nullable
  public GameOperationModeBean getGameOperationMode() {
    return gameOperationMode;
  }

  /**
   * This overload passes no parent and false for attaching, so the returned root view is not
   * attached to any parent.
   */
  @NonNull
  public static ItemGameOperationModeForCloudGameListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameOperationModeForCloudGameListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameOperationModeForCloudGameListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGameOperationModeForCloudGameListBinding>inflateInternal(inflater, R.layout.item_game_operation_mode_for_cloud_game_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemGameOperationModeForCloudGameListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameOperationModeForCloudGameListBinding>inflateInternal(inflater, R.layout.item_game_operation_mode_for_cloud_game_list, root, attachToRoot, component);
  }

  /**
   * The view must be the root of the item_game_operation_mode_for_cloud_game_list layout, or the
   * cast does not hold.
   */
  public static ItemGameOperationModeForCloudGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameOperationModeForCloudGameListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGameOperationModeForCloudGameListBinding)bind(component, view, R.layout.item_game_operation_mode_for_cloud_game_list);
  }
}
