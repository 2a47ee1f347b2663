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
 * Typed binding for R.layout.item_selected_collection_game_list. Its one state is the item record:
 * setItem is abstract and is implemented by the Impl, which stores the record and requests a
 * rebind. The layout exposes no view fields, so only the root is reachable.
 */
public abstract class ItemSelectedCollectionGameListBinding extends ViewDataBinding {
  @Bindable
  protected com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord item;

  protected ItemSelectedCollectionGameListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl stores the value, raises its own dirty bit and schedules a rebind. Null is allowed.
   */
  public abstract void setItem(@Nullable com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord item);

  @Nullable
  public com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord getItem() {
    return item;
  }

  /**
   * Inflates with the default component. The parent, if given, supplies layout params even when
   * attachToRoot is false.
   */
  @NonNull
  public static ItemSelectedCollectionGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other parent-taking overload ends here. The base class inflates the layout id and builds
   * the matching Impl.
   */
  @NonNull
  @Deprecated
  public static ItemSelectedCollectionGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedCollectionGameListBinding>inflateInternal(inflater, R.layout.item_selected_collection_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedCollectionGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedCollectionGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root's XML layout params are not resolved, and the view is returned
    // detached.
    return ViewDataBinding.<ItemSelectedCollectionGameListBinding>inflateInternal(inflater, R.layout.item_selected_collection_game_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_selected_collection_game_list.
   */
  public static ItemSelectedCollectionGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedCollectionGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding that the base bind returns.
    return (ItemSelectedCollectionGameListBinding)bind(component, view, R.layout.item_selected_collection_game_list);
  }
}
