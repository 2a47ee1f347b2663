/*
 * Abstract binding for the user center menu card. It exposes the card and its four item rows as
 * public fields and holds the click listener that the concrete subclass calls when a row is
 * tapped.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment;

public abstract class ItemUsercenterMenuBinding extends ViewDataBinding {

  @NonNull
  public final CardView menuCard;

  @NonNull
  public final LinearLayout itemOne;

  @NonNull
  public final LinearLayout itemTwo;

  @NonNull
  public final LinearLayout itemThree;

  @NonNull
  public final LinearLayout itemFour;

  /**
   * Null until it is set through the subclass's setHandler; taps made while it is null are
   * ignored.
   */
  @Bindable
  protected UserCenterFragment.UserCenterClickListener userCenterHandler;


  protected ItemUsercenterMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView menuCard, LinearLayout itemOne, LinearLayout itemTwo, LinearLayout itemThree,
      LinearLayout itemFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuCard = menuCard;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
  }
}
