/*
 * Declares the data-binding class for the layout_fc_game_drawer_start layout. It holds final
 * references to that layout's views, four bindable variables with getters, and static factories
 * that either inflate the layout or wrap a view that is already inflated. The setters are
 * abstract. A subclass stores each value and schedules the matching view updates. Callers obtain
 * an instance through inflate or bind, then set the variables, and the bound views follow those
 * values.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.UseDetailData;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcFragment;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcViewModel;

/**
 * The constructor receives each view already resolved and cast, and every view field is final.
 * Each field therefore points at the same view for the whole life of the binding.
 */
abstract public class LayoutFcGameDrawerStartBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewCloudPay;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final View dive1;

  @NonNull
  public final ImageView ivVolumeState;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final ConstraintLayout layoutFcGameDrawer;

  @NonNull
  public final ConstraintLayout layoutUserNameTime;

  @NonNull
  public final TextView textVieCurrentOnlineTime;

  @NonNull
  public final TextView textVieCurrentOnlineTimeTitle;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * A nullable Boolean. The implementation in this document reads null as false when it picks the
   * volume icon.
   */
  @Bindable
  protected Boolean mVolumeState;

  @Bindable
  protected MobileirdcViewModel mViewModel;

  /**
   * Receiver of the drawer's click actions. When it is null, the implementation in this document
   * ignores clicks.
   */
  @Bindable
  protected MobileirdcFragment.DrawerAndModeActions mClickProxy;

  /**
   * Source of the coin counts and the online-time value shown in the drawer. When it is null, the
   * implementation shows zeros.
   */
  @Bindable
  protected UseDetailData mUseDetailData;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * notifications. The implementation in this document passes 0.
   */
  protected LayoutFcGameDrawerStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewCloudPay, ImageView dialogClose, View dive1, ImageView ivVolumeState,
      LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4,
      ConstraintLayout layoutFcGameDrawer, ConstraintLayout layoutUserNameTime,
      TextView textVieCurrentOnlineTime, TextView textVieCurrentOnlineTimeTitle, TextView textView1,
      TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewCloudPay = cardViewCloudPay;
    this.dialogClose = dialogClose;
    this.dive1 = dive1;
    this.ivVolumeState = ivVolumeState;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layoutFcGameDrawer = layoutFcGameDrawer;
    this.layoutUserNameTime = layoutUserNameTime;
    this.textVieCurrentOnlineTime = textVieCurrentOnlineTime;
    this.textVieCurrentOnlineTimeTitle = textVieCurrentOnlineTimeTitle;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Implementations must store the value in mVolumeState, because getVolumeState reads that field
   * directly.
   */
  public abstract void setVolumeState(@Nullable Boolean volumeState);

  @Nullable
  public Boolean getVolumeState() {
    return mVolumeState;
  }

  public abstract void setViewModel(@Nullable MobileirdcViewModel viewModel);

  @Nullable
  public MobileirdcViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(
      @Nullable MobileirdcFragment.DrawerAndModeActions clickProxy);

  @Nullable
  public MobileirdcFragment.DrawerAndModeActions getClickProxy() {
    return mClickProxy;
  }

  public abstract void setUseDetailData(@Nullable UseDetailData useDetailData);

  @Nullable
  public UseDetailData getUseDetailData() {
    return mUseDetailData;
  }

  /**
   * Same as the four-argument overload with no parent and no attachment, using the default binding
   * component.
   */
  @NonNull
  public static LayoutFcGameDrawerStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate. root supplies the layout
   * parameters, and attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static LayoutFcGameDrawerStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFcGameDrawerStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFcGameDrawerStartBinding>inflateInternal(inflater, R.layout.layout_fc_game_drawer_start, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the returned root view has no parent and no parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static LayoutFcGameDrawerStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFcGameDrawerStartBinding>inflateInternal(inflater, R.layout.layout_fc_game_drawer_start, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one, using
   * the default binding component.
   */
  public static LayoutFcGameDrawerStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFcGameDrawerStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so that the base class builds the binding for this specific layout.
    return (LayoutFcGameDrawerStartBinding)bind(component, view, R.layout.layout_fc_game_drawer_start);
  }
}
