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
 * Typed handle for item_dialog_game_area. It holds three views passed in by a subclass and a
 * titleContext variable that setTitleContext writes.
 */
public abstract class ItemDialogGameAreaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPrivilege;

  @NonNull
  public final android.widget.TextView contextText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Protected so the subclass's setTitleContext can write it; getTitleContext returns it
   * unchanged.
   */
  @Bindable
  protected com.dravovel.mobileirdc.data.model.bean.TitleContext titleContext;

  /**
   * Views arrive already resolved and are stored in final fields, so they stay fixed for the life
   * of the binding.
   */
  protected ItemDialogGameAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPrivilege,
      android.widget.TextView contextText,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrivilege = ivPrivilege;
    this.contextText = contextText;
    this.titleText = titleText;
  }

  /**
   * Abstract: the subclass decides how the value is stored and whether a rebind follows.
   */
  public abstract void setTitleContext(@Nullable com.dravovel.mobileirdc.data.model.bean.TitleContext titleContext);

  @Nullable
  public com.dravovel.mobileirdc.data.model.bean.TitleContext getTitleContext() {
    return titleContext;
  }

  @NonNull
  public static ItemDialogGameAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogGameAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_dialog_game_area under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDialogGameAreaBinding>inflateInternal(inflater, R.layout.item_dialog_game_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogGameAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogGameAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the inflated tree is returned without a parent.
    return ViewDataBinding.<ItemDialogGameAreaBinding>inflateInternal(inflater, R.layout.item_dialog_game_area, null, false, component);
  }

  public static ItemDialogGameAreaBinding bind(@NonNull View view) {
    // Passes the default component so callers don't have to supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogGameAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_dialog_game_area tree.
    return (ItemDialogGameAreaBinding)bind(component, view, R.layout.item_dialog_game_area);
  }
}
