/*
 * Holds typed references to seventeen views of the cloud PC layout and two bindable variables, an
 * app view model and a click proxy. Static factories inflate that layout or wrap a view already
 * inflated from it. Those without a component argument use DataBindingUtil's default component,
 * and all of them end in inflateInternal or the base bind with the same layout resource. The
 * concrete subclass implements both setters, and the getters only return what those setters
 * stored.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.event.AppViewModel;
import com.dravovel.mobileirdc.ui.fragment.main.home.CloudPcFragment;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentCloudPcBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardRenew;

  @NonNull
  public final CardView cardBuy;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView cardUpgrade;

  @NonNull
  public final CardView cardExpand;

  @NonNull
  public final View diver;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerViewPartition;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textGlobalSpeed;

  @NonNull
  public final TextView tvSelectPartition;

  @NonNull
  public final TextView titleLabel;

  /**
   * Both bindable fields are null until their setters run.
   */
  @Bindable
  protected AppViewModel mViewModel;

  @Bindable
  protected CloudPcFragment.ClickProxy mClickProxy;

  /**
   * Seventeen views arrive in a fixed order and become final fields, so the subclass must pass
   * them in exactly this order. Neighbours of the same type, such as cardRenew and cardBuy or the
   * two RecyclerViews, would swap silently if reordered.
   */
  protected FragmentCloudPcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CardView cardRenew, CardView cardBuy, TextView titleText,
      CardView cardUpgrade, CardView cardExpand, View diver, Group group, MaterialHeader header,
      ImageView imageView, RecyclerView recyclerViewPartition, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ConstraintLayout rootLayout, TextView textGlobalSpeed,
      TextView tvSelectPartition, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardRenew = cardRenew;
    this.cardBuy = cardBuy;
    this.titleText = titleText;
    this.cardUpgrade = cardUpgrade;
    this.cardExpand = cardExpand;
    this.diver = diver;
    this.group = group;
    this.header = header;
    this.imageView = imageView;
    this.recyclerViewPartition = recyclerViewPartition;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.textGlobalSpeed = textGlobalSpeed;
    this.tvSelectPartition = tvSelectPartition;
    this.titleLabel = titleLabel;
  }

  /**
   * The concrete subclass in this document only stores the model into mViewModel.
   */
  public abstract void setViewModel(@Nullable AppViewModel viewModel);

  @Nullable
  public AppViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable CloudPcFragment.ClickProxy clickProxy);

  @Nullable
  public CloudPcFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentCloudPcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params; with attachToRoot true the new tree is also added to root.
   */
  @NonNull
  public static FragmentCloudPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCloudPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudPcBinding>inflateInternal(inflater, R.layout.fragment_cloud_pc, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root has no parent until the
   * caller adds it.
   */
  @Deprecated
  @NonNull
  public static FragmentCloudPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudPcBinding>inflateInternal(inflater, R.layout.fragment_cloud_pc, null, false, component);
  }

  /**
   * Binds a view already inflated from the cloud PC layout rather than creating a new one.
   */
  public static FragmentCloudPcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudPcBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCloudPcBinding)bind(component, view, R.layout.fragment_cloud_pc);
  }
}
