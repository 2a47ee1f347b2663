/*
 * Abstract binding for the item_switch_server_list layout: it exposes five inflated views as final
 * fields and holds a bindable ServerListBean. The static factories either inflate the layout
 * through ViewDataBinding.inflateInternal or attach to an already inflated view through bind. Each
 * factory casts the result to this type. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.ServerListBean;

public abstract class ItemSwitchServerListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView speedDelayValue;

  @NonNull
  public final AppCompatTextView speedStatus;

  @NonNull
  public final CardView speedStatusTag;

  @NonNull
  public final ImageView speedingIcon;

  @NonNull
  public final AppCompatTextView serverName;

  @Bindable
  protected ServerListBean serverList;

  /**
   * Parameter names differ from field names: cloudComputerSpeedDelayValue becomes speedDelayValue,
   * cloudComputerSpeeding becomes speedingIcon, and so on. The order of the arguments, not their
   * names, decides which view lands in which field.
   */
  protected ItemSwitchServerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cloudComputerSpeedDelayValue, AppCompatTextView cloudComputerSpeedStatus,
      CardView cloudComputerSpeedStatusTag, ImageView cloudComputerSpeeding,
      AppCompatTextView serverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedDelayValue = cloudComputerSpeedDelayValue;
    this.speedStatus = cloudComputerSpeedStatus;
    this.speedStatusTag = cloudComputerSpeedStatusTag;
    this.speedingIcon = cloudComputerSpeeding;
    this.serverName = serverName;
  }

  /**
   * Implementations decide whether storing a new bean also schedules a rebind.
   */
  public abstract void setServerList(@Nullable ServerListBean serverList);

  @Nullable
  public ServerListBean getServerList() {
    // Returns the last bean stored, or null before any has been set.
    return serverList;
  }

  @NonNull
  public static ItemSwitchServerListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwitchServerListBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitchServerListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view tree, which the caller must
    // add to a container itself.
    return (ItemSwitchServerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_switch_server_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSwitchServerListBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemSwitchServerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_switch_server_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from item_switch_server_list instead of inflating a new
   * one.
   */
  public static ItemSwitchServerListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchServerListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemSwitchServerListBinding)bind(component, view, R.layout.item_switch_server_list);
  }
}
