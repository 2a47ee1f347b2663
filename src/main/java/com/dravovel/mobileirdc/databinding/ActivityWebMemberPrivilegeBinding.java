/*
 * Ties the activity_web_member_privilege layout to a typed holder whose one view reference is the
 * LinearLayout exposed as container. Each bind and inflate overload ends in ViewDataBinding's bind
 * or inflateInternal with that layout id. When the caller gives no component, DataBindingUtil's
 * default component is filled in, and the result is cast back to this type.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public abstract class ActivityWebMemberPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Stores the LinearLayout that the subclass took from its mapped view array. _localFieldCount
   * goes straight to ViewDataBinding, which sizes its observable-field tracking by it.
   */
  protected ActivityWebMemberPrivilegeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static ActivityWebMemberPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebMemberPrivilegeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for an existing view.
    return (ActivityWebMemberPrivilegeBinding)bind(component, view, R.layout.activity_web_member_privilege);
  }

  @NonNull
  public static ActivityWebMemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebMemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebMemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWebMemberPrivilegeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_member_privilege, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebMemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that gets no layout params
    // from any parent.
    return (ActivityWebMemberPrivilegeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_member_privilege, null, false, component);
  }
}
