/*
 * Declares the abstract binding for the fragment_game_room layout: final references to a
 * MaterialHeader, a LinearLayout, a RecyclerView and a SmartRefreshLayout, plus one bindable view
 * model. The constructor stores the views in the order a subclass supplies them. The inflate and
 * bind overloads all reach ViewDataBinding.inflateInternal or bind with this layout id, and the
 * short forms use DataBindingUtil's default component.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.game.details.GameRoomViewModel;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGameRoomBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader header;

  /**
   * The subclass fills this from the view with id ll_nodata.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView gangUpRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setViewModel runs; getViewModel returns the stored value.
   */
  @Bindable
  protected GameRoomViewModel viewModel;

  /**
   * The parameter order must match the casts made by the concrete subclass.
   */
  protected FragmentGameRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialHeader header, LinearLayout emptyLayout, RecyclerView gangUpRecyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.emptyLayout = emptyLayout;
    this.gangUpRecyclerView = gangUpRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable GameRoomViewModel viewModel);

  @Nullable
  public GameRoomViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentGameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path uses this fixed layout id.
    return ViewDataBinding.<FragmentGameRoomBinding>inflateInternal(inflater, R.layout.fragment_game_room, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the tree detached.
    return ViewDataBinding.<FragmentGameRoomBinding>inflateInternal(inflater, R.layout.fragment_game_room, null, false, component);
  }

  public static FragmentGameRoomBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_game_room for this cast to succeed.
    return (FragmentGameRoomBinding)bind(component, view, R.layout.fragment_game_room);
  }
}
