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
 * Typed handle for item_dlc_list. It holds three areas supplied by a subclass and a dlcInfo
 * variable written through setDlcInfo.
 */
public abstract class ItemDlcListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dlcItemArea;

  @NonNull
  public final android.view.View releaseContentArea;

  @NonNull
  public final android.view.View releaseToggleArea;

  /**
   * Protected so the subclass's setter can write it; getDlcInfo returns the same reference.
   */
  @Bindable
  protected com.dravovel.mobileirdc.data.model.bean.GameDlcInfo dlcInfo;

  /**
   * The views are resolved before this call and stored in final fields, so they cannot change
   * afterwards.
   */
  protected ItemDlcListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View dlcItemArea,
      android.view.View releaseContentArea,
      android.view.View releaseToggleArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlcItemArea = dlcItemArea;
    this.releaseContentArea = releaseContentArea;
    this.releaseToggleArea = releaseToggleArea;
  }

  /**
   * Abstract: the subclass supplies the body, including any rebind it requests.
   */
  public abstract void setDlcInfo(@Nullable com.dravovel.mobileirdc.data.model.bean.GameDlcInfo dlcInfo);

  @Nullable
  public com.dravovel.mobileirdc.data.model.bean.GameDlcInfo getDlcInfo() {
    return dlcInfo;
  }

  @NonNull
  public static ItemDlcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDlcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_dlc_list under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDlcListBinding>inflateInternal(inflater, R.layout.item_dlc_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDlcListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDlcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDlcListBinding>inflateInternal(inflater, R.layout.item_dlc_list, null, false, component);
  }

  public static ItemDlcListBinding bind(@NonNull View view) {
    // Passes the default component so callers don't have to supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDlcListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_dlc_list tree.
    return (ItemDlcListBinding)bind(component, view, R.layout.item_dlc_list);
  }
}
