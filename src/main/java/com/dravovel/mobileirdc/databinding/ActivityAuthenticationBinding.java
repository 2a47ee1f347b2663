/*
 * Gives typed access to the views of the activity_authentication layout and holds one bindable
 * click handler of type AuthenticationActivity.ActivityCloser. You get an instance either by
 * inflating the layout with a static inflate overload or by wrapping an already inflated root view
 * with bind. The overloads without a component argument pass DataBindingUtil's default component
 * on to the deprecated overloads, and those do the work. The constructor fills the view fields and
 * never changes them. setClickHandler is abstract, so the concrete subclass decides how storing
 * the handler schedules a rebind.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.AuthenticationActivity;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  @Bindable
  protected AuthenticationActivity.ActivityCloser clickHandler;

  @NonNull
  public final CardView contentCd;

  @NonNull
  public final CardView inputCardCd;

  @NonNull
  public final EditText inputCardEt;

  @NonNull
  public final TextView inputCardTv;

  @NonNull
  public final CardView inputCd;

  @NonNull
  public final CardView inputNameCd;

  @NonNull
  public final EditText inputNameEt;

  @NonNull
  public final TextView inputNameTv;

  @NonNull
  public final TextView inputRemarks2Cd;

  @NonNull
  public final TextView inputRemarksCd;

  @NonNull
  public final CardView submitCd;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final Space space;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Takes each view already resolved from the inflated layout and stores it in its field, so a
   * subclass must pass the views in exactly this parameter order. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView authenticationContentCd, CardView authenticationInputCardCd,
      EditText authenticationInputCardEt, TextView authenticationInputCardTv,
      CardView authenticationInputCd, CardView authenticationInputNameCd,
      EditText authenticationInputNameEt, TextView authenticationInputNameTv,
      TextView authenticationInputRemarks2Cd, TextView authenticationInputRemarksCd,
      CardView authenticationSubmitCd, TextView authenticationSubmitTv, Space space,
      Toolbar toolbar, ImageView toolbarBack, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCd = authenticationContentCd;
    this.inputCardCd = authenticationInputCardCd;
    this.inputCardEt = authenticationInputCardEt;
    this.inputCardTv = authenticationInputCardTv;
    this.inputCd = authenticationInputCd;
    this.inputNameCd = authenticationInputNameCd;
    this.inputNameEt = authenticationInputNameEt;
    this.inputNameTv = authenticationInputNameTv;
    this.inputRemarks2Cd = authenticationInputRemarks2Cd;
    this.inputRemarksCd = authenticationInputRemarksCd;
    this.submitCd = authenticationSubmitCd;
    this.submitTv = authenticationSubmitTv;
    this.space = space;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Left abstract so the concrete binding both stores the handler and marks the layout for
   * rebinding.
   */
  public abstract void setClickHandler(@Nullable AuthenticationActivity.ActivityCloser clickHandler);

  @Nullable
  public AuthenticationActivity.ActivityCloser getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so that the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_authentication and returns its binding. The cast
    // relies on that layout being bound to this class.
    return (ActivityAuthenticationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot set to false.
    return (ActivityAuthenticationBinding) ViewDataBinding.inflateInternal(inflater,
        com.dravovel.mobileirdc.R.layout.activity_authentication, null, false, component);
  }

  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    // For a view inflated elsewhere. The view must be the root of activity_authentication.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for the view by the layout id, then casts it to this type.
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
