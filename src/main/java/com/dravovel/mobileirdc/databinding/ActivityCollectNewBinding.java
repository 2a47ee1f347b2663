/*
 * Declares typed references for the activity_collect_new layout: a toolbar, two tab areas (game
 * and room), each with a label and an indicator view, and a CustomViewPager under them. It also
 * holds two bindable variables, a CollectViewNewModel and a
 * CollectGameAndRoomActivity.TabClickHandler. The static inflate and bind factories create the
 * generated subclass through ViewDataBinding, and that subclass must implement both setters.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.CollectGameAndRoomActivity;
import com.dravovel.mobileirdc.ui.activity.CollectViewNewModel;
import com.dravovel.mobileirdc.ui.view.CustomViewPager;

public abstract class ActivityCollectNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTabCollectGame;

  @NonNull
  public final ConstraintLayout layoutTabCollectRoom;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvTabCollectGame;

  @NonNull
  public final TextView tvTabCollectRoom;

  @NonNull
  public final CustomViewPager viewPagerCollect;

  /**
   * The two indicator views are typed as plain View, so only generic View methods are available on
   * them.
   */
  @NonNull
  public final View viewTabCollectGame;

  @NonNull
  public final View viewTabCollectRoom;

  @Bindable
  protected CollectViewNewModel vm;

  /**
   * The tab click handler. Subclasses store it here and the getter returns it unchanged, including
   * null.
   */
  @Bindable
  protected CollectGameAndRoomActivity.TabClickHandler click;

  /**
   * The subclass passes views in this exact parameter order. A mismatch would assign the wrong
   * views or fail on a cast.
   */
  protected ActivityCollectNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTabCollectGame, ConstraintLayout layoutTabCollectRoom,
      ConstraintLayout layoutToolbar, Toolbar toolbar, ImageView toolbarBack, TextView toolbarTitle,
      TextView tvTabCollectGame, TextView tvTabCollectRoom, CustomViewPager viewPagerCollect,
      View viewTabCollectGame, View viewTabCollectRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTabCollectGame = layoutTabCollectGame;
    this.layoutTabCollectRoom = layoutTabCollectRoom;
    this.layoutToolbar = layoutToolbar;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvTabCollectGame = tvTabCollectGame;
    this.tvTabCollectRoom = tvTabCollectRoom;
    this.viewPagerCollect = viewPagerCollect;
    this.viewTabCollectGame = viewTabCollectGame;
    this.viewTabCollectRoom = viewTabCollectRoom;
  }

  /**
   * Abstract, so the subclass decides whether setting the model marks anything dirty or schedules
   * a rebind.
   */
  public abstract void setVm(@Nullable CollectViewNewModel vm);

  @Nullable
  public CollectViewNewModel getVm() {
    return vm;
  }

  /**
   * Abstract, like setVm. The subclass stores the handler in the protected click field.
   */
  public abstract void setClick(@Nullable CollectGameAndRoomActivity.TabClickHandler click);

  @Nullable
  public CollectGameAndRoomActivity.TabClickHandler getClick() {
    return click;
  }

  /**
   * Uses the default component from DataBindingUtil, with no parent and no attachment.
   */
  @NonNull
  public static ActivityCollectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the layout is inflated detached, without a parent's layout
    // params.
    return (ActivityCollectNewBinding)ViewDataBinding.<ActivityCollectNewBinding>inflateInternal(inflater, R.layout.activity_collect_new, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCollectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return (ActivityCollectNewBinding)ViewDataBinding.<ActivityCollectNewBinding>inflateInternal(inflater, R.layout.activity_collect_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated. The cast assumes the view came from
   * activity_collect_new.
   */
  @Deprecated
  public static ActivityCollectNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollectNewBinding)bind(component, view, R.layout.activity_collect_new);
  }

  /**
   * The non-deprecated overload, which uses the default binding component.
   */
  public static ActivityCollectNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
