/*
 * Abstract binding for the user info card. Of the nine views passed in, it keeps the card and
 * three text views (nickname, id and VIP text) as public fields. It also holds a context and a
 * view model as bindable inputs.
 */
package com.dravovel.mobileirdc.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterViewModel;

public abstract class ItemUsercenterUserinfoBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView vipText;

  @Bindable
  protected Context context;

  /**
   * Null until it is assigned; this class only holds it and never reads it.
   */
  @Bindable
  protected UserCenterViewModel userCenterViewModel;


  protected ItemUsercenterUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout noVipLayout, ConstraintLayout vipLayout,
      TextView nicknameText, TextView nicknameLabel, TextView vipLeftText, TextView idText,
      TextView vipText, TextView vipLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.nicknameText = nicknameText;
    this.idText = idText;
    this.vipText = vipText;
  }
}
