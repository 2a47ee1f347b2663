/*
 * Declares the typed view references and bindable variables for the activity_collect layout: a
 * toolbar, a refresh layout with a header, a swipe list and a view stub for an empty state. The
 * inflate and bind factories create the generated subclass through ViewDataBinding. That subclass
 * must implement setVm and setClick, and it keeps the protected vm and click fields that the
 * getters return.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.CollectNewActivity;
import com.dravovel.mobileirdc.ui.activity.CollectViewNewModel;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewStubProxy vsNodata;

  /**
   * Stores the value set through setVm. The getter returns it exactly as set, including null.
   */
  @Bindable
  protected CollectViewNewModel vm;

  @Bindable
  protected CollectNewActivity.CloseHandler click;

  /**
   * The list view is passed in as swpRecyclerViewMessage and stored in the public field
   * recyclerView.
   */
  protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialHeader header, SmartRefreshLayout refreshLayout, SwipeRecyclerView swpRecyclerViewMessage,
      Toolbar toolbar, ImageView toolbarBack, TextView toolbarTitle, ViewStubProxy vsNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.recyclerView = swpRecyclerViewMessage;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.vsNodata = vsNodata;
  }

  public abstract void setVm(@Nullable CollectViewNewModel vm);

  @Nullable
  public CollectViewNewModel getVm() {
    return vm;
  }

  public abstract void setClick(@Nullable CollectNewActivity.CloseHandler click);

  @Nullable
  public CollectNewActivity.CloseHandler getClick() {
    return click;
  }

  /**
   * Uses the default component held by DataBindingUtil and does not attach the view to any parent.
   */
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false inflates the layout without layout params from a parent.
    return (ActivityCollectBinding)ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCollectBinding)ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view. The cast assumes the view came from activity_collect.
   */
  @Deprecated
  public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }

  /**
   * The non-deprecated overload uses the default binding component.
   */
  public static ActivityCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
