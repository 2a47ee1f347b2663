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
 * Abstract binding for item_cloud_game_3 with a banner, a title view and a data object; the
 * subclass supplies the views and implements setData.
 */
public abstract class ItemCloudGame3Binding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.TextView titleView;

  /**
   * Protected so the subclass's setData can assign it; getData reads it back.
   */
  @Bindable
  protected com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple3Data data;

  /**
   * Views arrive already resolved from the subclass's mapped array, so no lookup happens here.
   */
  protected ItemCloudGame3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.titleView = titleView;
  }

  /**
   * Left abstract so the generated subclass can also mark the binding dirty when the data changes.
   */
  public abstract void setData(@Nullable com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple3Data data);

  @Nullable
  public com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple3Data getData() {
    // Returns the last value given to setData, or null before any call.
    return data;
  }

  /**
   * attachToRoot true adds the item to root; false uses root only for layout params.
   */
  @NonNull
  public static ItemCloudGame3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudGame3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_cloud_game_3 and returns the binding built for it.
    return ViewDataBinding.<ItemCloudGame3Binding>inflateInternal(inflater, R.layout.item_cloud_game_3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloudGame3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudGame3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attachToRoot are passed explicitly.
    return ViewDataBinding.<ItemCloudGame3Binding>inflateInternal(inflater, R.layout.item_cloud_game_3, null, false, component);
  }

  public static ItemCloudGame3Binding bind(@NonNull View view) {
    // Wraps a view already inflated from item_cloud_game_3.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudGame3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views of item_cloud_game_3.
    return (ItemCloudGame3Binding)bind(component, view, R.layout.item_cloud_game_3);
  }
}
