/*
 * Declares the typed binding for the item_resolution_setting_list layout, which exposes a single
 * TextView, settingTitle, and one bindable ResolutionBean. The static inflate overloads build the
 * view tree from that layout, and bind wraps a tree that already exists. Overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * ones, which call into ViewDataBinding. A subclass implements setResolution, and getResolution
 * returns the last value stored.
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
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ResolutionBean;

public abstract class ItemResolutionSettingListBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingTitle;

  /**
   * Holds the last ResolutionBean passed to setResolution; it may be null.
   */
  @Bindable
  protected ResolutionBean mResolution;

  /**
   * The title view is final and set only here, so the same view instance is reused on every rebind
   * of this row.
   */
  protected ItemResolutionSettingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView settingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingTitle = settingTitle;
  }

  public abstract void setResolution(@Nullable ResolutionBean resolution);

  @Nullable
  public ResolutionBean getResolution() {
    return mResolution;
  }

  @NonNull
  public static ItemResolutionSettingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResolutionSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResolutionSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemResolutionSettingListBinding>inflateInternal(inflater, R.layout.item_resolution_setting_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemResolutionSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemResolutionSettingListBinding>inflateInternal(inflater, R.layout.item_resolution_setting_list, null, false, component);
  }

  /**
   * Expects a view that was built from item_resolution_setting_list.
   */
  public static ItemResolutionSettingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResolutionSettingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemResolutionSettingListBinding)bind(component, view, R.layout.item_resolution_setting_list);
  }
}
