/*
 * Declares the binding contract for the user-center VIP item: three view fields and two bindable
 * variables, a view model and a click listener, whose setters the generated subclass implements.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment;
import com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterViewModel;

public abstract class ItemUsercenterVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView growthText;

  @NonNull
  public final TextView levelText;

  /**
   * Read by the subclass's executeBindings to fill the level and growth texts and to set the
   * container's visibility.
   */
  @Bindable
  protected UserCenterViewModel viewModel;

  /**
   * Read by the subclass when a click arrives, not while binding.
   */
  @Bindable
  protected UserCenterFragment.UserCenterClickListener clickHandler;

  protected ItemUsercenterVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ConstraintLayout container, TextView growthText,
      TextView upgradeButton, TextView levelText, TextView text2) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.growthText = growthText;
    this.levelText = levelText;
  }

  public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

  public abstract void setClickHandler(@Nullable UserCenterFragment.UserCenterClickListener clickHandler);
}
