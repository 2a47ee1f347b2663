/*
 * Holds typed references to the discovery layout's views (seven tab containers, six tab labels,
 * six indicator views, a LinearLayout container and a CustomViewPager) plus two bindable
 * variables, a click proxy and a DiscoveryViewModel. Static factories inflate that layout or wrap
 * an existing view of it. They use DataBindingUtil's default component when none is given, and all
 * end in inflateInternal or the base bind with the same layout resource. A concrete subclass
 * supplies the two setters, and the getters return what those setters stored.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.fragment.main.discovery.DiscoveryFragment;
import com.dravovel.mobileirdc.ui.fragment.main.discovery.DiscoveryViewModel;
import com.dravovel.mobileirdc.ui.view.CustomViewPager;

public abstract class FragmentDiscoveryBinding extends ViewDataBinding {
  /**
   * There are seven tab containers, layoutTab1 to layoutTab7, but labels and indicators exist only
   * for tabs 1 to 6. Code that indexes tabs by number therefore has no label or indicator field
   * for the seventh.
   */
  @NonNull
  public final ConstraintLayout layoutTab1;

  @NonNull
  public final ConstraintLayout layoutTab2;

  @NonNull
  public final ConstraintLayout layoutTab3;

  @NonNull
  public final ConstraintLayout layoutTab4;

  @NonNull
  public final ConstraintLayout layoutTab5;

  @NonNull
  public final ConstraintLayout layoutTab6;

  @NonNull
  public final ConstraintLayout layoutTab7;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView textTab1;

  @NonNull
  public final TextView textTab2;

  @NonNull
  public final TextView textTab3;

  @NonNull
  public final TextView textTab4;

  @NonNull
  public final TextView textTab5;

  @NonNull
  public final TextView textTab6;

  /**
   * Both variables are null until their setters run; the getters below add no logic.
   */
  @Bindable
  protected DiscoveryFragment.ClickProxy mClickProxy;

  @Bindable
  protected DiscoveryViewModel mViewModel;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The indicators are typed only as View, so without a cast just the generic View methods, such
   * as visibility or background, are available.
   */
  @NonNull
  public final View viewTab1Indicator;

  @NonNull
  public final View viewTab2Indicator;

  @NonNull
  public final View viewTab3Indicator;

  @NonNull
  public final View viewTab4Indicator;

  @NonNull
  public final View viewTab5Indicator;

  @NonNull
  public final View viewTab6Indicator;

  /**
   * Takes twenty-one views in a fixed order and stores each in a final field. Many of them share a
   * type (seven ConstraintLayouts, six TextViews, six Views), so a reordered argument still
   * compiles and silently swaps fields; the subclass must pass them in exactly this order.
   */
  protected FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTab1, ConstraintLayout layoutTab2, ConstraintLayout layoutTab3,
      ConstraintLayout layoutTab4, ConstraintLayout layoutTab5, ConstraintLayout layoutTab6,
      ConstraintLayout layoutTab7, LinearLayout layoutContainer, TextView textTab1,
      TextView textTab2, TextView textTab3, TextView textTab4, TextView textTab5, TextView textTab6,
      CustomViewPager viewPager, View viewTab1Indicator, View viewTab2Indicator,
      View viewTab3Indicator, View viewTab4Indicator, View viewTab5Indicator,
      View viewTab6Indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTab1 = layoutTab1;
    this.layoutTab2 = layoutTab2;
    this.layoutTab3 = layoutTab3;
    this.layoutTab4 = layoutTab4;
    this.layoutTab5 = layoutTab5;
    this.layoutTab6 = layoutTab6;
    this.layoutTab7 = layoutTab7;
    this.layoutContainer = layoutContainer;
    this.textTab1 = textTab1;
    this.textTab2 = textTab2;
    this.textTab3 = textTab3;
    this.textTab4 = textTab4;
    this.textTab5 = textTab5;
    this.textTab6 = textTab6;
    this.viewPager = viewPager;
    this.viewTab1Indicator = viewTab1Indicator;
    this.viewTab2Indicator = viewTab2Indicator;
    this.viewTab3Indicator = viewTab3Indicator;
    this.viewTab4Indicator = viewTab4Indicator;
    this.viewTab5Indicator = viewTab5Indicator;
    this.viewTab6Indicator = viewTab6Indicator;
  }

  /**
   * Abstract, so how the value is stored, and whether it triggers a rebind, depends on the
   * concrete subclass.
   */
  public abstract void setClickProxy(@Nullable DiscoveryFragment.ClickProxy clickProxy);

  @Nullable
  public DiscoveryFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setViewModel(@Nullable DiscoveryViewModel viewModel);

  @Nullable
  public DiscoveryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params; with attachToRoot true the new tree is also added to root.
   */
  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must place the returned root
   * itself.
   */
  @Deprecated
  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, null, false, component);
  }

  public static FragmentDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view under the given component; the cast assumes that the view was inflated
   * from the discovery layout.
   */
  @Deprecated
  public static FragmentDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiscoveryBinding)bind(component, view, R.layout.fragment_discovery);
  }
}
