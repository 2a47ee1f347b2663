/*
 * Declares the abstract binding for the fragment_collect_room layout: final references to a
 * MaterialHeader, a SmartRefreshLayout, a SwipeRecyclerView and a ViewStubProxy, plus one bindable
 * view model. The constructor assigns the fields in the order a subclass passes them. The inflate
 * and bind overloads all lead to ViewDataBinding.inflateInternal or bind with this layout id, and
 * the shorter ones use DataBindingUtil's default component.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.CollectViewNewModel;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentCollectRoomBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView swpRecyclerViewRoom;

  /**
   * Holds a ViewStubProxy rather than the stub itself, so the stub's view and binding can be
   * reached after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  /**
   * Null until setViewModel is called; getViewModel returns the stored value.
   */
  @Bindable
  protected CollectViewNewModel viewModel;

  /**
   * The order of these parameters must match the casts made by the concrete subclass.
   */
  protected FragmentCollectRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialHeader header, SmartRefreshLayout refreshLayout, SwipeRecyclerView swpRecyclerViewRoom,
      ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.swpRecyclerViewRoom = swpRecyclerViewRoom;
    this.viewStub = viewStub;
  }

  public abstract void setViewModel(@Nullable CollectViewNewModel viewModel);

  @Nullable
  public CollectViewNewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentCollectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with no parent, so the view tree is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the new root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The fixed layout id ties every inflated instance to this binding type.
    return ViewDataBinding.<FragmentCollectRoomBinding>inflateInternal(inflater, R.layout.fragment_collect_room, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCollectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the inflated view detached.
    return ViewDataBinding.<FragmentCollectRoomBinding>inflateInternal(inflater, R.layout.fragment_collect_room, null, false, component);
  }

  public static FragmentCollectRoomBinding bind(@NonNull View view) {
    // Binds an existing view tree, which must come from this layout for the cast to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the superclass bind is cast to this type.
    return (FragmentCollectRoomBinding)bind(component, view, R.layout.fragment_collect_room);
  }
}
