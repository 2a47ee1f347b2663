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
 * Typed handle for item_cloud_game_7 with two views, title and gallery, and no bound variable. The
 * views are found by ID when the binding is constructed.
 */
public abstract class ItemCloudGame7Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final com.dravovel.mobileirdc.ui.view.RecyclerCoverFlow gallery;

  /**
   * findViewById runs once, here, against _root and its descendants. Views added later are not
   * picked up.
   */
  protected ItemCloudGame7Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = _root.findViewById(R.id.title);
    this.gallery = _root.findViewById(R.id.gallery);
  }

  @NonNull
  public static ItemCloudGame7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudGame7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_cloud_game_7 under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemCloudGame7Binding>inflateInternal(inflater, R.layout.item_cloud_game_7, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloudGame7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must attach the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudGame7Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the new tree is only created here, never added to any parent.
    return ViewDataBinding.<ItemCloudGame7Binding>inflateInternal(inflater, R.layout.item_cloud_game_7, null, false, component);
  }

  public static ItemCloudGame7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudGame7Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_cloud_game_7 tree.
    return (ItemCloudGame7Binding)bind(component, view, R.layout.item_cloud_game_7);
  }
}
