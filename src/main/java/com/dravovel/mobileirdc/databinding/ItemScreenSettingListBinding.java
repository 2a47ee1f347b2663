/*
 * Declares the typed binding for item_screen_setting_list, exposing one TextView, settingTitle,
 * and one bindable ScreenSettingBean. The inflate overloads create instances from that layout, and
 * bind attaches one to a view that already exists. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the ones that take it. setScreenSetting is
 * left abstract for a subclass that stores the bean and refreshes the view, and getScreenSetting
 * returns the last stored bean.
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

import app.data.model.ScreenSettingBean;

public abstract class ItemScreenSettingListBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingTitle;

  /**
   * Protected so a subclass can assign it; it stays null until a bean is set.
   */
  @Bindable
  protected ScreenSettingBean mScreenSetting;

  protected ItemScreenSettingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingTitle = settingTitle;
  }

  /**
   * A subclass must store the bean here and schedule the view update.
   */
  public abstract void setScreenSetting(@Nullable ScreenSettingBean screenSetting);

  @Nullable
  public ScreenSettingBean getScreenSetting() {
    return mScreenSetting;
  }

  @NonNull
  public static ItemScreenSettingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScreenSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScreenSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the overload below with the same layout id, so every
    // instance has the same view structure.
    return ViewDataBinding.<ItemScreenSettingListBinding>inflateInternal(inflater, R.layout.item_screen_setting_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemScreenSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScreenSettingListBinding>inflateInternal(inflater, R.layout.item_screen_setting_list, null, false, component);
  }

  public static ItemScreenSettingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScreenSettingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the cast assumes the binding found for this
    // layout id is of this type.
    return (ItemScreenSettingListBinding)bind(component, view, R.layout.item_screen_setting_list);
  }
}
