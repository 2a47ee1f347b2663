/*
 * Abstract binding for the user center panel shown when the user is not VIP. It exposes the VIP
 * button and the panel layout, and holds two bindable inputs, a click listener and a view model.
 * The concrete subclass reads these to route taps and to decide whether the panel is visible.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment;
import com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterViewModel;

public abstract class ItemUsercenterNoVipBinding extends ViewDataBinding {

  @NonNull
  public final Button vipButton;

  @NonNull
  public final ConstraintLayout noVipLayout;

  /**
   * The subclass reads this at tap time; a null value drops taps.
   */
  @Bindable
  protected UserCenterFragment.UserCenterClickListener userCenterHandler;

  /**
   * In the subclass, its user info decides whether the panel is visible, and a null value counts
   * as not VIP.
   */
  @Bindable
  protected UserCenterViewModel userCenterViewModel;


  protected ItemUsercenterNoVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button vipButton, ConstraintLayout noVipLayout, LinearLayout itemOne, LinearLayout itemTwo,
      LinearLayout itemThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipButton = vipButton;
    this.noVipLayout = noVipLayout;
  }

  public abstract void setHandler(
      @Nullable UserCenterFragment.UserCenterClickListener handler);

  public abstract void setViewModel(
      @Nullable UserCenterViewModel viewModel);
}
