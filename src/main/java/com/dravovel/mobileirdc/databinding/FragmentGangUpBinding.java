/*
 * Holds typed references to the views of the fragment_gang_up layout and two bindable variables, a
 * DiscoveryViewModel and a GangUpFragment.ClickHandler, on top of ViewDataBinding. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed
 * by R.layout.fragment_gang_up, which return an instance of a concrete subclass because this class
 * is abstract. That subclass fills the view fields through the constructor and implements the two
 * abstract setters. Callers inflate or bind first and then set the variables; the getters only
 * return what was stored.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.fragment.main.discovery.DiscoveryViewModel;
import com.dravovel.mobileirdc.ui.fragment.main.discovery.GangUpFragment;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGangUpBinding extends ViewDataBinding {
  /**
   * Refresh header used inside refreshLayout; like every view field it is final and assigned once
   * by the constructor.
   */
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final LinearLayout linearGangTop;

  @NonNull
  public final RecyclerView recyclerViewGangUp;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Wraps a ViewStub whose layout is inflated later, so the stubbed views and their binding are
   * absent until that happens.
   */
  @NonNull
  public final ViewStubProxy stubView;

  /**
   * Written directly by the subclass's setViewModel; protected so the subclass can assign it
   * without going through a setter.
   */
  @Bindable
  protected DiscoveryViewModel viewModel;

  /**
   * Target of the back, add and search clicks dispatched by the subclass; it may be null, in which
   * case clicks do nothing.
   */
  @Bindable
  protected GangUpFragment.ClickHandler listener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, and the
   * subclass passes 0 for this layout.
   */
  protected FragmentGangUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialHeader header, ImageView imageBack, ImageView imageSearch, ImageView imageAdd,
      LinearLayout linearGangTop, RecyclerView recyclerViewGangUp, SmartRefreshLayout refreshLayout,
      ConstraintLayout rootLayout, ViewStubProxy stubView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imageBack = imageBack;
    this.imageSearch = imageSearch;
    this.imageAdd = imageAdd;
    this.linearGangTop = linearGangTop;
    this.recyclerViewGangUp = recyclerViewGangUp;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.stubView = stubView;
  }

  /**
   * Abstract so the subclass can decide whether a new value marks dirty flags and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DiscoveryViewModel viewModel);

  @Nullable
  public DiscoveryViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setListener(@Nullable GangUpFragment.ClickHandler listener);

  @Nullable
  public GangUpFragment.ClickHandler getListener() {
    return listener;
  }

  /**
   * Uses the default binding component and a detached view tree, with no parent and no attach.
   */
  @NonNull
  public static FragmentGangUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass a parent so layout params are resolved against it; attachToRoot decides whether the
   * inflated root is added to that parent.
   */
  @NonNull
  public static FragmentGangUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the other inflate overloads funnel into this
   * one or into its null-root sibling.
   */
  @NonNull
  @Deprecated
  public static FragmentGangUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGangUpBinding>inflateInternal(inflater, R.layout.fragment_gang_up, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGangUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a view tree that is not attached to any parent.
    return ViewDataBinding.<FragmentGangUpBinding>inflateInternal(inflater, R.layout.fragment_gang_up, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static FragmentGangUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGangUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_gang_up, so the view must come from that layout for
    // the cast to hold.
    return (FragmentGangUpBinding)bind(component, view, R.layout.fragment_gang_up);
  }
}
