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
 * Abstract binding for item_cloud_game_1 that exposes a banner, its indicator and a title; it
 * finds these views itself instead of receiving them.
 */
public abstract class ItemCloudGame1Binding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final com.dravovel.mobileirdc.ui.view.CloudGameBannerIndicator indicator;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Unlike bindings that take views as arguments, this constructor looks them up on _root, so the
   * subclass passes none.
   */
  protected ItemCloudGame1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById returns null when no descendant has this id, so these @NonNull fields depend on
    // the layout containing each id.
    this.banner = _root.findViewById(R.id.banner);
    this.indicator = _root.findViewById(R.id.indicator);
    this.tvTitle = _root.findViewById(R.id.tv_title);
  }

  /**
   * attachToRoot true adds the item to root; false uses root only for layout params.
   */
  @NonNull
  public static ItemCloudGame1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudGame1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_cloud_game_1, and the lookups in the constructor run as the
    // binding is built.
    return ViewDataBinding.<ItemCloudGame1Binding>inflateInternal(inflater, R.layout.item_cloud_game_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloudGame1Binding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form; the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudGame1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attachToRoot are passed explicitly.
    return ViewDataBinding.<ItemCloudGame1Binding>inflateInternal(inflater, R.layout.item_cloud_game_1, null, false, component);
  }

  public static ItemCloudGame1Binding bind(@NonNull View view) {
    // Wraps an existing item_cloud_game_1 view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudGame1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from item_cloud_game_1.
    return (ItemCloudGame1Binding)bind(component, view, R.layout.item_cloud_game_1);
  }
}
