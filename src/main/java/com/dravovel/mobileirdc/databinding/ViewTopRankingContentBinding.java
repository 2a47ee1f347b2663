/*
 * Declares the abstract binding for the top-ranking content layout, exposing four views: two plain
 * View fields, a BannerViewPager2 and a LinearLayoutCompat. It declares no bindable variables, so
 * callers inflate or bind it and then configure the pager themselves. Every inflate and bind
 * overload resolves to R.layout.view_top_ranking_content.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualaria.banner.BannerViewPager2;
import com.dravovel.mobileirdc.R;

public abstract class ViewTopRankingContentBinding extends ViewDataBinding {
  @NonNull
  public final View spaceOnLeft;

  @NonNull
  public final View spaceOnRight;

  /**
   * No adapter or data is given to the pager here; the caller must supply them after inflating.
   */
  @NonNull
  public final BannerViewPager2 topRankingBannerList;

  @NonNull
  public final LinearLayoutCompat topRankingBannerListArea;

  /**
   * Stores each resolved view once; the fields are final and never reassigned.
   */
  protected ViewTopRankingContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spaceOnLeft, View spaceOnRight, BannerViewPager2 topRankingBannerList,
      LinearLayoutCompat topRankingBannerListArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceOnLeft = spaceOnLeft;
    this.spaceOnRight = spaceOnRight;
    this.topRankingBannerList = topRankingBannerList;
    this.topRankingBannerListArea = topRankingBannerListArea;
  }

  @NonNull
  public static ViewTopRankingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTopRankingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component for binding adapters; the shorter overloads pass the default
   * component here.
   */
  @NonNull
  @Deprecated
  public static ViewTopRankingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTopRankingContentBinding>inflateInternal(inflater, R.layout.view_top_ranking_content, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewTopRankingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTopRankingContentBinding>inflateInternal(inflater, R.layout.view_top_ranking_content, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from view_top_ranking_content instead of inflating a new
   * one.
   */
  public static ViewTopRankingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopRankingContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTopRankingContentBinding)bind(component, view, R.layout.view_top_ranking_content);
  }
}
