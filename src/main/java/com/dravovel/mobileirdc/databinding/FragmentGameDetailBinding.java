/*
 * Gives typed access to the views of fragment_game_detail: a Banner, a ReadMoreTextView, several
 * RecyclerViews, container layouts and two text labels. It has no bindable variables; its static
 * methods inflate the layout or bind an existing root through ViewDataBinding and return the
 * subclass the runtime picks for that layout id. The non-deprecated overloads only add
 * DataBindingUtil's default component before delegating to the deprecated ones.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.view.ReadMoreTextView;
import com.dravovel.mobileirdc.ui.view.RecyclerViewAtViewPager2;
import com.youth.banner.Banner;

public abstract class FragmentGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerGameEvaluate;

  @NonNull
  public final LinearLayout layoutArchiveMore;

  @NonNull
  public final LinearLayout layoutFile;

  @NonNull
  public final FrameLayout layoutFileList;

  @NonNull
  public final LinearLayout layoutMod;

  @NonNull
  public final LinearLayout layoutModMore;

  @NonNull
  public final ReadMoreTextView readMoreTextView;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerViewEveryoneLoveGame;

  @NonNull
  public final RecyclerView recyclerViewMod;

  @NonNull
  public final RecyclerView recyclerViewUserGameFile;

  @NonNull
  public final TextView tvEveryoneLoveGameTitle;

  @NonNull
  public final TextView tvUserGameTime;

  /**
   * Each view argument is stored unchanged in the field of the same name; several arguments share
   * a type, so a swapped order would compile but attach fields to the wrong views.
   */
  protected FragmentGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerGameEvaluate, LinearLayout layoutArchiveMore, LinearLayout layoutFile,
      FrameLayout layoutFileList, LinearLayout layoutMod, LinearLayout layoutModMore,
      ReadMoreTextView readMoreTextView, RecyclerViewAtViewPager2 recyclerViewEveryoneLoveGame,
      RecyclerView recyclerViewMod, RecyclerView recyclerViewUserGameFile,
      TextView tvEveryoneLoveGameTitle, TextView tvUserGameTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGameEvaluate = bannerGameEvaluate;
    this.layoutArchiveMore = layoutArchiveMore;
    this.layoutFile = layoutFile;
    this.layoutFileList = layoutFileList;
    this.layoutMod = layoutMod;
    this.layoutModMore = layoutModMore;
    this.readMoreTextView = readMoreTextView;
    this.recyclerViewEveryoneLoveGame = recyclerViewEveryoneLoveGame;
    this.recyclerViewMod = recyclerViewMod;
    this.recyclerViewUserGameFile = recyclerViewUserGameFile;
    this.tvEveryoneLoveGameTitle = tvEveryoneLoveGameTitle;
    this.tvUserGameTime = tvUserGameTime;
  }

  /**
   * attachToRoot true adds the inflated tree to root at once; false only uses root to resolve
   * layout parameters.
   */
  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller adds the returned root to a container.
   */
  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_game_detail inflation, since that layout id is what
   * bind matches.
   */
  public static FragmentGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type; inflateInternal resolves the concrete
    // binding for fragment_game_detail through the given component.
    return ViewDataBinding.<FragmentGameDetailBinding>inflateInternal(inflater, R.layout.fragment_game_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailBinding>inflateInternal(inflater, R.layout.fragment_game_detail, null, false, component);
  }

  @Deprecated
  public static FragmentGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (FragmentGameDetailBinding)bind(component, view, R.layout.fragment_game_detail);
  }
}
