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
 * Abstract binding for the standby time list row, holding one bindable ScreenSettingForVipBean
 * that subclasses set and that this class only reads back. The static inflate overloads build the
 * view from R.layout.item_standby_time_list through inflateInternal, and the bind overloads wrap a
 * view already inflated from that layout. The one-argument forms pass DataBindingUtil's default
 * component on to the deprecated forms that take a component explicitly.
 */
public abstract class ItemStandbyTimeListBinding extends ViewDataBinding {
  @Bindable
  protected app.data.model.ScreenSettingForVipBean screenSettingForVipBean;

  protected ItemStandbyTimeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the bean, mark it dirty and queue a rebind; null is accepted.
   */
  public abstract void setScreenSettingForVipBean(@Nullable app.data.model.ScreenSettingForVipBean screenSettingForVipBean);

  @Nullable
  public app.data.model.ScreenSettingForVipBean getScreenSettingForVipBean() {
    return screenSettingForVipBean;
  }

  @NonNull
  public static ItemStandbyTimeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStandbyTimeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only lends its layout
    // parameters and may itself be null.
    return ViewDataBinding.<ItemStandbyTimeListBinding>inflateInternal(inflater, R.layout.item_standby_time_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStandbyTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStandbyTimeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is created with no parent, so it carries no parent layout parameters until the
    // caller attaches it somewhere.
    return ViewDataBinding.<ItemStandbyTimeListBinding>inflateInternal(inflater, R.layout.item_standby_time_list, null, false, component);
  }

  public static ItemStandbyTimeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStandbyTimeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, so view should have been
    // inflated from item_standby_time_list.
    return (ItemStandbyTimeListBinding)bind(component, view, R.layout.item_standby_time_list);
  }
}
