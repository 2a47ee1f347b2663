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
 * Abstract binding for the game detail item layout, exposing eight views as public final fields.
 * Six are text views for the discount tag, logout, price, recharge, reconnect and start game, and
 * two are background views. A GameDetailViewModel is the one bindable variable: the subclass
 * implements setViewModel, and getViewModel returns what was last set. The inflate overloads
 * create the binding from layout_item_game through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view of that layout. Each simple overload forwards DataBindingUtil's
 * default component.
 */
public abstract class LayoutItemGameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDiscountTag;

  @NonNull
  public final android.widget.TextView tvLogout;

  @NonNull
  public final android.widget.TextView tvMallGamePrice;

  @NonNull
  public final android.widget.TextView tvRecharge;

  @NonNull
  public final android.widget.TextView tvReconnect;

  @NonNull
  public final android.widget.TextView tvStartGame;

  @NonNull
  public final android.view.View viewAccountBg;

  @NonNull
  public final android.view.View viewLoginModeBg;

  /**
   * This may be null, and it changes only through setViewModel.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.GameDetailViewModel viewModel;

  /**
   * The subclass passes the eight views in this fixed order. Swapping two arguments of the same
   * type would still compile but would store the wrong views in the fields.
   */
  protected LayoutItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDiscountTag,
      android.widget.TextView tvLogout,
      android.widget.TextView tvMallGamePrice,
      android.widget.TextView tvRecharge,
      android.widget.TextView tvReconnect,
      android.widget.TextView tvStartGame,
      android.view.View viewAccountBg,
      android.view.View viewLoginModeBg) {
    // _localFieldCount sizes the base class's tracking of observed local fields, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiscountTag = tvDiscountTag;
    this.tvLogout = tvLogout;
    this.tvMallGamePrice = tvMallGamePrice;
    this.tvRecharge = tvRecharge;
    this.tvReconnect = tvReconnect;
    this.tvStartGame = tvStartGame;
    this.viewAccountBg = viewAccountBg;
    this.viewLoginModeBg = viewLoginModeBg;
  }

  public abstract void setViewModel(@Nullable com.dravovel.mobileirdc.ui.activity.GameDetailViewModel viewModel);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.GameDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the result is typed as this binding.
    return ViewDataBinding.<LayoutItemGameBinding>inflateInternal(inflater, R.layout.layout_item_game, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the item is not attached and gets no layout parameters from a parent.
    return ViewDataBinding.<LayoutItemGameBinding>inflateInternal(inflater, R.layout.layout_item_game, null, false, component);
  }

  public static LayoutItemGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of layout_item_game.
    return (LayoutItemGameBinding)bind(component, view, R.layout.layout_item_game);
  }
}
