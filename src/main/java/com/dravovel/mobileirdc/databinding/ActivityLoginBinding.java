/*
 * Abstract binding for the login screen. A concrete subclass passes in all of the layout's views,
 * and only the login button is kept as a public field. The click listener sits in a bindable field
 * that the subclass reads when the button is tapped.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.ui.activity.login.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final Button loginButton;

  /**
   * Null until setClickHandler runs. ActivityLoginBindingImpl reads it on every tap, so a null
   * value means the tap does nothing.
   */
  @Bindable
  protected LoginActivity.LoginClickListener clickHandler;


  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, Button loginWxButton, CheckBox checkbox, View line2, View line3,
      EditText pwdEt, EditText userNameEt, ImageView loginPwdIcon, ImageView loginUserIcon,
      ConstraintLayout loginByPwdLayout, ConstraintLayout loginByWxLayout, TextView rulesText,
      TextView switchLoginType, TextView switchLoginTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
  }
}
