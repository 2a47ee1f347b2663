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
 * Base binding for R.layout.fragment_home. It exposes six views found by id and holds two bindable
 * variables, a shared view model and a click handler, whose setters the concrete subclass
 * implements.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The six view fields are final and set once in the constructor from the views mapBindings
   * located by id.
   */
  @NonNull
  public final android.view.View contentLayout;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final android.view.View topBar;

  @NonNull
  public final android.widget.TextView tvGameType;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Written by setShareViewModel; the getter returns whatever was last set, possibly null.
   */
  @Bindable
  protected com.dravovel.mobileirdc.event.AppViewModel shareViewModel;

  /**
   * Handler the bound view's click listener looks up at tap time; null until setClick is called.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.fragment.main.home.HomeFragment.ProxyClick click;

  /**
   * Views arrive in parameter order, not bindings-array order; the subclass passes slot 5 as
   * magicIndicator and slot 3 as tvGameType, so both sides must change together.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View contentLayout,
      android.widget.ImageView ivSearch,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      android.view.View topBar,
      android.widget.TextView tvGameType,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivSearch = ivSearch;
    this.magicIndicator = magicIndicator;
    this.topBar = topBar;
    this.tvGameType = tvGameType;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the concrete binding can store the value and also set its dirty bit.
   */
  public abstract void setShareViewModel(@Nullable com.dravovel.mobileirdc.event.AppViewModel shareViewModel);

  @Nullable
  public com.dravovel.mobileirdc.event.AppViewModel getShareViewModel() {
    return shareViewModel;
  }

  /**
   * Abstract; the concrete binding stores the handler, marks its bit and notifies observers.
   */
  public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.fragment.main.home.HomeFragment.ProxyClick click);

  @Nullable
  public com.dravovel.mobileirdc.ui.fragment.main.home.HomeFragment.ProxyClick getClick() {
    return click;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the overload that names the
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home; if attachToRoot is true the inflated tree is added to root
    // as well as returned through the binding.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_home; the view must be the
   * layout's root.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
