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
 * Typed handle for item_cloud_game_5. It finds its four views itself by ID from _root, and it
 * keeps mData as a plain field that setData assigns.
 */
public abstract class ItemCloudGame5Binding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager banner;

  @NonNull
  public final android.widget.TextView tvTypeName;

  @NonNull
  public final android.widget.TextView newGameOnlineTimeTv;

  @NonNull
  public final android.widget.ImageView newGameOnlineTimeImg;

  /**
   * Holds whatever setData last received; getData returns that same reference.
   */
  @Bindable
  protected com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple5Data mData;

  /**
   * findViewById searches _root and all its descendants, once, during construction. The fields
   * therefore reflect the tree as it was when the binding was built.
   */
  protected ItemCloudGame5Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = _root.findViewById(R.id.banner);
    this.tvTypeName = _root.findViewById(R.id.tv_type_name);
    this.newGameOnlineTimeTv = _root.findViewById(R.id.new_game_online_time_tv);
    this.newGameOnlineTimeImg = _root.findViewById(R.id.new_game_online_time_img);
  }

  /**
   * Only assigns mData. It sets no dirty flag and requests no rebind.
   */
  public void setData(@Nullable com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple5Data data) {
    mData = data;
  }

  @Nullable
  public com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple5Data getData() {
    return mData;
  }

  @NonNull
  public static ItemCloudGame5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudGame5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_cloud_game_5 under root, attaches it only when
    // attachToRoot is true, and returns the binding.
    return ViewDataBinding.<ItemCloudGame5Binding>inflateInternal(inflater, R.layout.item_cloud_game_5, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloudGame5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudGame5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCloudGame5Binding>inflateInternal(inflater, R.layout.item_cloud_game_5, null, false, component);
  }

  public static ItemCloudGame5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudGame5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an item_cloud_game_5 tree.
    return (ItemCloudGame5Binding)bind(component, view, R.layout.item_cloud_game_5);
  }
}
