/*
 * Declares the typed binding for item_screen_setting_for_vip_list: one public TextView,
 * settingTitle, and one bindable ScreenSettingForVipBean. Instances come from the inflate
 * overloads, which build the tree from that layout, or from bind, which attaches to a view already
 * built from it. The shorter overloads supply DataBindingUtil's default component and forward to
 * the longer ones. A subclass implements setScreenSettingForVip, and the getter returns the last
 * value stored.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

import app.data.model.ScreenSettingForVipBean;

public abstract class ItemScreenSettingForVipListBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingTitle;

  /**
   * Set only through setScreenSettingForVip; null means there is no setting to show.
   */
  @Bindable
  protected ScreenSettingForVipBean mScreenSettingForVip;

  /**
   * settingTitle arrives already located; the subclass shown below takes it from slot 1 of its
   * bindings array.
   */
  protected ItemScreenSettingForVipListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView settingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingTitle = settingTitle;
  }

  public abstract void setScreenSettingForVip(@Nullable ScreenSettingForVipBean screenSettingForVip);

  @Nullable
  public ScreenSettingForVipBean getScreenSettingForVip() {
    return mScreenSettingForVip;
  }

  @NonNull
  public static ItemScreenSettingForVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScreenSettingForVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScreenSettingForVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScreenSettingForVipListBinding>inflateInternal(inflater, R.layout.item_screen_setting_for_vip_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemScreenSettingForVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a root, so the returned view is not attached and no parent layout params
    // are applied.
    return ViewDataBinding.<ItemScreenSettingForVipListBinding>inflateInternal(inflater, R.layout.item_screen_setting_for_vip_list, null, false, component);
  }

  public static ItemScreenSettingForVipListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScreenSettingForVipListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view using the same layout id as inflate, so the view is expected to come
    // from that layout.
    return (ItemScreenSettingForVipListBinding)bind(component, view, R.layout.item_screen_setting_for_vip_list);
  }
}
