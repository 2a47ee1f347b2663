/*
 * Abstract binding for the item_top_ranking_game_list layout that exposes a rating area and a
 * GameOnlineUserLayout as final fields and holds a bindable GameInfo. The static factories either
 * inflate the layout with ViewDataBinding.inflateInternal or wrap an existing view through bind,
 * casting the result to this type. The variants without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.GameInfo;
import com.dravovel.mobileirdc.ui.view.GameOnlineUserLayout;

public abstract class ItemTopRankingGameListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat gameRatingArea;

  @NonNull
  public final GameOnlineUserLayout onlineUserLayout;

  @Bindable
  protected GameInfo rankingGame;

  /**
   * The layoutOnlineUser argument becomes onlineUserLayout. Fields are assigned by position, so
   * subclasses must pass the rating area first.
   */
  protected ItemTopRankingGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat gameRatingArea, GameOnlineUserLayout layoutOnlineUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameRatingArea = gameRatingArea;
    this.onlineUserLayout = layoutOnlineUser;
  }

  /**
   * The GameInfo is held in rankingGame, and how the views react to it is left to the subclass.
   */
  public abstract void setRankingGame(@Nullable GameInfo rankingGame);

  @Nullable
  public GameInfo getRankingGame() {
    return rankingGame;
  }

  @NonNull
  public static ItemTopRankingGameListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopRankingGameListBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopRankingGameListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and gets no layout parameters
    // from a container.
    return (ItemTopRankingGameListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_ranking_game_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTopRankingGameListBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemTopRankingGameListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_ranking_game_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from item_top_ranking_game_list instead of inflating a new
   * one.
   */
  public static ItemTopRankingGameListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopRankingGameListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemTopRankingGameListBinding)bind(component, view, R.layout.item_top_ranking_game_list);
  }
}
