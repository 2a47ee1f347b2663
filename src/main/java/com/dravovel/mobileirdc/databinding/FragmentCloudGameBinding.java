/*
 * Holds typed references to the views of the cloud game layout and one bindable click-proxy
 * variable, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every factory ends in inflateInternal or the base bind with the same layout
 * resource, and uses DataBindingUtil's default component unless one is passed in. The concrete
 * subclass supplies setClickProxy, and the getter only returns what that setter stored.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.fragment.main.home.CloudGameFragment;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCloudGameBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout layoutCloudGameTab;

  @NonNull
  public final MagicIndicator magicIndicatorCloudGame;

  @NonNull
  public final RecyclerView recyclerViewCloudGame;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setClickProxy runs, since the getter only reads it and the subclass setter is the
   * one place that assigns it.
   */
  @Bindable
  protected CloudGameFragment.CloudGameClickProxy mClickProxy;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The base class receives the root and the count of observed local fields. The seven views
   * become final fields, so their order here must match the order in which the subclass passes
   * them; two ConstraintLayouts swapped by mistake would still compile.
   */
  protected FragmentCloudGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialHeader header, FrameLayout frameContainer, ConstraintLayout layoutCloudGameTab,
      MagicIndicator magicIndicatorCloudGame, RecyclerView recyclerViewCloudGame,
      SmartRefreshLayout refreshLayout, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.frameContainer = frameContainer;
    this.layoutCloudGameTab = layoutCloudGameTab;
    this.magicIndicatorCloudGame = magicIndicatorCloudGame;
    this.recyclerViewCloudGame = recyclerViewCloudGame;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract, so whether a change also schedules a rebind depends on the concrete subclass.
   */
  public abstract void setClickProxy(@Nullable CloudGameFragment.CloudGameClickProxy clickProxy);

  @Nullable
  public CloudGameFragment.CloudGameClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentCloudGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params; with attachToRoot true the new tree is also added to root,
   * and with false it is returned unattached.
   */
  @NonNull
  public static FragmentCloudGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCloudGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudGameBinding>inflateInternal(inflater, R.layout.fragment_cloud_game, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static FragmentCloudGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudGameBinding>inflateInternal(inflater, R.layout.fragment_cloud_game, null, false, component);
  }

  /**
   * Wraps a view already inflated from the cloud game layout instead of inflating a new one.
   */
  public static FragmentCloudGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCloudGameBinding)bind(component, view, R.layout.fragment_cloud_game);
  }
}
