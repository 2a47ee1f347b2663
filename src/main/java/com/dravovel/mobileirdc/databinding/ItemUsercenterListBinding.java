/*
 * Abstract binding for a card with three clickable rows in the user center list. It exposes the
 * card and the three row layouts as public fields and holds one bindable click listener, which the
 * concrete subclass consults on each row click. setHandler is the only way the listener is
 * supplied.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment;

public abstract class ItemUsercenterListBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  /**
   * Null until setHandler runs. While it is null, row taps do nothing in the subclass.
   */
  @Bindable
  protected UserCenterFragment.UserCenterClickListener userCenterHandler;


  protected ItemUsercenterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
      ConstraintLayout thirdLayout, ImageView item1Icon, ImageView item2Icon, ImageView item3Icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }

  public abstract void setHandler(
      @Nullable UserCenterFragment.UserCenterClickListener handler);
}
