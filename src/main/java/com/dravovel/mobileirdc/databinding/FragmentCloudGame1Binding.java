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
 * Exposes the fragment_cloud_game_1 layout's list and its pull-to-refresh container as typed
 * fields. The static methods create the binding by inflating the layout or by attaching to a view
 * that is already inflated.
 */
public abstract class FragmentCloudGame1Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * This container wraps the list, which is mapped in a deeper slot than this view.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  protected FragmentCloudGame1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views are supplied by the subclass from its mapped slots, not found here by id.
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCloudGame1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudGame1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_cloud_game_1 with the given parent. The root is added to that parent only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentCloudGame1Binding>inflateInternal(inflater, R.layout.fragment_cloud_game_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloudGame1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudGame1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent. The caller is responsible for adding the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentCloudGame1Binding>inflateInternal(inflater, R.layout.fragment_cloud_game_1, null, false, component);
  }

  public static FragmentCloudGame1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudGame1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id restricts this lookup to views inflated from fragment_cloud_game_1.
    return (FragmentCloudGame1Binding)bind(component, view, R.layout.fragment_cloud_game_1);
  }
}
