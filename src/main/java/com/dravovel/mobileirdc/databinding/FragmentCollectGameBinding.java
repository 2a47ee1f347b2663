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
 * Gives typed access to the fragment_collect_game layout: its refresh container, a swipe-enabled
 * list and the bindable oVM view model. The subclass supplies the views and implements setOVM.
 */
public abstract class FragmentCollectGameBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The swipe-enabled list is supplied by the subclass from its mapped slot.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView swpRecyclerViewMessage;

  /**
   * Being public, this field can be read directly as well as through getOVM. setOVM is the setter
   * that notifies the binding of a change.
   */
  @Bindable
  public com.dravovel.mobileirdc.ui.activity.CollectViewNewModel oVM;

  protected FragmentCollectGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.yanzhenjie.recyclerview.SwipeRecyclerView swpRecyclerViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.swpRecyclerViewMessage = swpRecyclerViewMessage;
  }

  /**
   * The subclass implements this setter. It is the path by which a new view model reaches the
   * binding.
   */
  public abstract void setOVM(@Nullable com.dravovel.mobileirdc.ui.activity.CollectViewNewModel oVM);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.CollectViewNewModel getOVM() {
    // Returns the same object held in the public field, which is null until one is set.
    return oVM;
  }

  @NonNull
  public static FragmentCollectGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the global default component and keeps the parent and attach choices.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_collect_game, attaching it to the parent only if asked.
    return ViewDataBinding.<FragmentCollectGameBinding>inflateInternal(inflater, R.layout.fragment_collect_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentCollectGameBinding>inflateInternal(inflater, R.layout.fragment_collect_game, null, false, component);
  }

  public static FragmentCollectGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_collect_game.
    return (FragmentCollectGameBinding)bind(component, view, R.layout.fragment_collect_game);
  }
}
