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
 * Abstract binding for item_cloud_game_2 that exposes five views found on the root and holds one
 * data object.
 */
public abstract class ItemCloudGame2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView btnMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView freeTryText;

  @NonNull
  public final android.view.View hintView;

  /**
   * Holds the item's data for callers; setData stores it and getData returns it.
   */
  @Bindable
  protected com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple2Data mData;

  protected ItemCloudGame2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = _root.findViewById(R.id.tv_title);
    this.btnMore = _root.findViewById(R.id.btn_more);
    this.recyclerView = _root.findViewById(R.id.recycler_view);
    this.freeTryText = _root.findViewById(R.id.free_try_text);
    // hintView is typed as a plain View, so callers get only View methods on it.
    this.hintView = _root.findViewById(R.id.hint_view);
  }

  /**
   * Only assigns the field: it neither marks anything dirty nor schedules a rebind, so views
   * change only if the caller updates them.
   */
  public void setData(@Nullable com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple2Data data) {
    mData = data;
  }

  @Nullable
  public com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple2Data getData() {
    // Returns whatever setData last stored, or null before any call.
    return mData;
  }

  /**
   * attachToRoot true adds the item to root; false uses root only for layout params.
   */
  @NonNull
  public static ItemCloudGame2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudGame2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_cloud_game_2, which runs the lookups in the constructor.
    return ViewDataBinding.<ItemCloudGame2Binding>inflateInternal(inflater, R.layout.item_cloud_game_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloudGame2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudGame2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attachToRoot are passed explicitly.
    return ViewDataBinding.<ItemCloudGame2Binding>inflateInternal(inflater, R.layout.item_cloud_game_2, null, false, component);
  }

  public static ItemCloudGame2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from item_cloud_game_2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudGame2Binding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views of item_cloud_game_2; any other layout makes the cast throw.
    return (ItemCloudGame2Binding)bind(component, view, R.layout.item_cloud_game_2);
  }
}
