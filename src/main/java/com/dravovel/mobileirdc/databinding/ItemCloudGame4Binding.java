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
 * Typed handle for the item_cloud_game_4 layout. Its four view fields are set once by the
 * constructor, and its data variable is written through setData, which ItemCloudGame4BindingImpl
 * implements.
 */
public abstract class ItemCloudGame4Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View headerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View seeMoreView;

  @NonNull
  public final android.widget.TextView titleView;

  /**
   * Backing field for the layout variable. The subclass writes it in setData, and getData returns
   * the same reference unchanged.
   */
  @Bindable
  protected com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple4Data data;

  /**
   * The subclass looks the views up and passes them in, so this constructor only stores them. The
   * fields are final and cannot be replaced later.
   */
  protected ItemCloudGame4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View headerView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.view.View seeMoreView,
      android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.seeMoreView = seeMoreView;
    this.titleView = titleView;
  }

  /**
   * ItemCloudGame4BindingImpl stores the value, marks bit 0x1 dirty and requests a rebind. Null is
   * accepted.
   */
  public abstract void setData(@Nullable com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple4Data data);

  @Nullable
  public com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple4Data getData() {
    return data;
  }

  @NonNull
  public static ItemCloudGame4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudGame4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_cloud_game_4 under root, attaches it only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<ItemCloudGame4Binding>inflateInternal(inflater, R.layout.item_cloud_game_4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloudGame4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudGame4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCloudGame4Binding>inflateInternal(inflater, R.layout.item_cloud_game_4, null, false, component);
  }

  public static ItemCloudGame4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudGame4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_cloud_game_4 tree, because the binding
    // is looked up by that layout id.
    return (ItemCloudGame4Binding)bind(component, view, R.layout.item_cloud_game_4);
  }
}
