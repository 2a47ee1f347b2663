/*
 * Gives typed access to the views of the activity_authentication_phone layout and holds one
 * bindable AuthenticationPhoneActivity.BackPressCallback under the name clickHandler. An instance
 * is created by a static inflate overload or attached to an existing root view with bind. The
 * overloads without a component hand DataBindingUtil's default component to the deprecated
 * overloads, which do the inflation or lookup. The constructor assigns every view field once.
 * setClickHandler is abstract, leaving storage and rebinding to the concrete subclass.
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
import com.dravovel.mobileirdc.ui.activity.AuthenticationPhoneActivity;

public abstract class ActivityAuthenticationPhoneBinding extends ViewDataBinding {
  @Bindable
  protected AuthenticationPhoneActivity.BackPressCallback clickHandler;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView getTv;

  @NonNull
  public final CardView nextCd;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final CardView updateCd;

  @NonNull
  public final CardView updateNameCd;

  @NonNull
  public final EditText updateNameEt;

  @NonNull
  public final TextView updatePhoneTv;

  @NonNull
  public final Space space;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Keeps each resolved view in its field. A subclass must pass views in this exact order, for
   * example the info text first and the toolbar title last.
   */
  protected ActivityAuthenticationPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authenticationInfoTv, TextView authenticationPhoneGetTv,
      CardView authenticationPhoneNextCd, TextView authenticationPhoneNextTv,
      CardView authenticationUpdateCd, CardView authenticationUpdateNameCd,
      EditText authenticationUpdateNameEt, TextView authenticationUpdatePhoneTv, Space space,
      Toolbar toolbar, ImageView toolbarBack, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTv = authenticationInfoTv;
    this.getTv = authenticationPhoneGetTv;
    this.nextCd = authenticationPhoneNextCd;
    this.nextTv = authenticationPhoneNextTv;
    this.updateCd = authenticationUpdateCd;
    this.updateNameCd = authenticationUpdateNameCd;
    this.updateNameEt = authenticationUpdateNameEt;
    this.updatePhoneTv = authenticationUpdatePhoneTv;
    this.space = space;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract so the implementing binding stores the callback and schedules a rebind.
   */
  public abstract void setClickHandler(@Nullable AuthenticationPhoneActivity.BackPressCallback clickHandler);

  @Nullable
  public AuthenticationPhoneActivity.BackPressCallback getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static ActivityAuthenticationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthenticationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_authentication_phone and casts the binding, which relies on that
    // layout being bound to this class.
    return (ActivityAuthenticationPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_authentication_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot set to false.
    return (ActivityAuthenticationPhoneBinding) ViewDataBinding.inflateInternal(inflater,
        com.dravovel.mobileirdc.R.layout.activity_authentication_phone, null, false, component);
  }

  public static ActivityAuthenticationPhoneBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, which must be the root of activity_authentication_phone.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for the view by layout id, then casts it to this type.
    return (ActivityAuthenticationPhoneBinding)bind(component, view, R.layout.activity_authentication_phone);
  }
}
