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
 * Gives typed access to the fragment_cloud_computer layout: its banners, text views, loading
 * indicator, an included start-schedule binding and three containers found by id, plus the
 * bindable PlayActions handler that the subclass wires to its click listeners.
 */
public abstract class FragmentCloudComputerBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner bannerView;

  @NonNull
  public final com.qualaria.banner.BannerViewPager2 bannerViewPage;

  /**
   * This field is the binding of an included layout, not a View. Its bind passes are driven by
   * this binding.
   */
  @NonNull
  public final com.dravovel.mobileirdc.databinding.LayoutStartGameScheduleBinding incStartView;

  @NonNull
  public final android.view.View pbLoading;

  @NonNull
  public final android.widget.TextView tvGameName;

  @NonNull
  public final android.widget.TextView tvMachineTitle;

  @NonNull
  public final android.widget.TextView tvStartConnect;

  @NonNull
  public final android.view.View txtStartView;

  /**
   * The three layout fields below are not passed in. The constructor looks them up on the root by
   * id.
   */
  @NonNull
  public final android.view.View layoutMachineInfo;

  @NonNull
  public final android.view.View viewMachineLine;

  @NonNull
  public final android.view.View layoutMachinePager;

  /**
   * Stored by setClick in the subclass and read when a view is tapped.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.fragment.main.home.CloudComputerFragment.PlayActions click;

  protected FragmentCloudComputerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner bannerView,
      com.qualaria.banner.BannerViewPager2 bannerViewPage,
      com.dravovel.mobileirdc.databinding.LayoutStartGameScheduleBinding incStartView,
      android.view.View pbLoading,
      android.widget.TextView tvGameName,
      android.widget.TextView tvMachineTitle,
      android.widget.TextView tvStartConnect,
      android.view.View txtStartView) {
    // The superclass must run first. The views passed in come from the subclass's bindings array,
    // in the order of these parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.bannerViewPage = bannerViewPage;
    this.incStartView = incStartView;
    this.pbLoading = pbLoading;
    this.tvGameName = tvGameName;
    this.tvMachineTitle = tvMachineTitle;
    this.tvStartConnect = tvStartConnect;
    this.txtStartView = txtStartView;
    // findViewById searches the whole tree under _root and returns null if no view has the id.
    this.layoutMachineInfo = _root.findViewById(R.id.layout_machine_info);
    this.viewMachineLine = _root.findViewById(R.id.view_machine_line);
    this.layoutMachinePager = _root.findViewById(R.id.layout_machine_pager);
  }

  /**
   * Implementations store the handler and then schedule a rebind.
   */
  public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.fragment.main.home.CloudComputerFragment.PlayActions click);

  @Nullable
  public com.dravovel.mobileirdc.ui.fragment.main.home.CloudComputerFragment.PlayActions getClick() {
    // Returns the handler most recently passed to setClick, or null if none has been set.
    return click;
  }

  @NonNull
  public static FragmentCloudComputerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the global default component and passes parent and attach through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudComputerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_cloud_computer under the given parent. Attaching to that parent is
    // optional.
    return ViewDataBinding.<FragmentCloudComputerBinding>inflateInternal(inflater, R.layout.fragment_cloud_computer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloudComputerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudComputerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must insert the root view itself.
    return ViewDataBinding.<FragmentCloudComputerBinding>inflateInternal(inflater, R.layout.fragment_cloud_computer, null, false, component);
  }

  public static FragmentCloudComputerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudComputerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_cloud_computer, as the layout id is passed to
    // the lookup.
    return (FragmentCloudComputerBinding)bind(component, view, R.layout.fragment_cloud_computer);
  }
}
