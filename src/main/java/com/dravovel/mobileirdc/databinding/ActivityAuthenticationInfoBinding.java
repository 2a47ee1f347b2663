/*
 * Gives typed access to the views of the activity_authentication_info layout and holds one
 * bindable AuthenticationInfoActivity.ClickHandler. An instance comes from a static inflate
 * overload or from bind on an existing root view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call into ViewDataBinding. The
 * view fields are set once in the constructor. setClickHandler is abstract, so the concrete
 * subclass stores the handler and schedules the rebind.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dravovel.mobileirdc.ui.activity.AuthenticationInfoActivity;

public abstract class ActivityAuthenticationInfoBinding extends ViewDataBinding {
  @Bindable
  protected AuthenticationInfoActivity.ClickHandler clickHandler;

  @NonNull
  public final TextView cardDescTv;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final TextView nameDescTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final CardView updateCardCd;

  @NonNull
  public final CardView updateCd;

  @NonNull
  public final TextView updateInfoTv;

  @NonNull
  public final CardView updateNameCd;

  @NonNull
  public final Space space;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the resolved views. The order of the parameters, for example card description before
   * card value, must match what a subclass passes, or fields end up holding the wrong views.
   */
  protected ActivityAuthenticationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authenticationInfoCardDesTv, TextView authenticationInfoCardTv,
      TextView authenticationInfoNameDesTv, TextView authenticationInfoNameTv,
      TextView authenticationInfoTv, CardView authenticationUpdateCardCd,
      CardView authenticationUpdateCd, TextView authenticationUpdateInfoTv,
      CardView authenticationUpdateNameCd, Space space, Toolbar toolbar, ImageView toolbarBack,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDescTv = authenticationInfoCardDesTv;
    this.cardTv = authenticationInfoCardTv;
    this.nameDescTv = authenticationInfoNameDesTv;
    this.nameTv = authenticationInfoNameTv;
    this.infoTv = authenticationInfoTv;
    this.updateCardCd = authenticationUpdateCardCd;
    this.updateCd = authenticationUpdateCd;
    this.updateInfoTv = authenticationUpdateInfoTv;
    this.updateNameCd = authenticationUpdateNameCd;
    this.space = space;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract so the concrete binding both stores the handler and marks itself for rebinding.
   */
  public abstract void setClickHandler(@Nullable AuthenticationInfoActivity.ClickHandler clickHandler);

  @Nullable
  public AuthenticationInfoActivity.ClickHandler getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static ActivityAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_authentication_info and casts the returned binding. The cast
    // holds only while that layout is bound to this class.
    return (ActivityAuthenticationInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_authentication_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with a null root and attachToRoot set to false.
    return (ActivityAuthenticationInfoBinding) ViewDataBinding.inflateInternal(inflater,
        com.dravovel.mobileirdc.R.layout.activity_authentication_info, null, false, component);
  }

  public static ActivityAuthenticationInfoBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, which must be the root of activity_authentication_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for the view by layout id and casts it to this type.
    return (ActivityAuthenticationInfoBinding)bind(component, view, R.layout.activity_authentication_info);
  }
}
