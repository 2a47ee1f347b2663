/*
 * Declares the typed view holder for the teenagers screen. It keeps final references to the views
 * of the activity_teenagers layout and a bindable TeenagersClickHandler stored in proxyClick.
 * Callers get an instance through inflate or bind, which pass the layout id to the ViewDataBinding
 * machinery. That machinery builds the concrete subclass and supplies the views to the
 * constructor, and the subclass implements setProxyClick.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersActivity;

public abstract class ActivityTeenagersBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonChangePassword;

  @NonNull
  public final CardView buttonOpenTeenagers;

  @NonNull
  public final ImageView ivTeenagersState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvTeenagersMessage;

  @NonNull
  public final TextView tvTeenagersState;

  /**
   * Null until setProxyClick is called. The name matches the settings binding, but the type here
   * is TeenagersActivity.TeenagersClickHandler.
   */
  @Bindable
  protected TeenagersActivity.TeenagersClickHandler proxyClick;

  /**
   * Each view argument is stored in the field of the same name. Several arguments are TextViews,
   * so the order the subclass passes must match exactly, or views end up swapped without a compile
   * error.
   */
  protected ActivityTeenagersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonChangePassword, CardView buttonOpenTeenagers, ImageView ivTeenagersState,
      Toolbar toolbar, ImageView toolbarBack, TextView toolbarTitle, TextView tvButton,
      TextView tvTeenagersMessage, TextView tvTeenagersState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangePassword = buttonChangePassword;
    this.buttonOpenTeenagers = buttonOpenTeenagers;
    this.ivTeenagersState = ivTeenagersState;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvButton = tvButton;
    this.tvTeenagersMessage = tvTeenagersMessage;
    this.tvTeenagersState = tvTeenagersState;
  }

  public abstract void setProxyClick(@Nullable TeenagersActivity.TeenagersClickHandler proxyClick);

  @Nullable
  public TeenagersActivity.TeenagersClickHandler getProxyClick() {
    return proxyClick;
  }

  /**
   * Inflates a detached hierarchy with the default binding component; the caller attaches the root
   * itself.
   */
  @NonNull
  public static ActivityTeenagersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeenagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this layout id, which fixes the layout this type binds.
    return ViewDataBinding.<ActivityTeenagersBinding>inflateInternal(inflater, R.layout.activity_teenagers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenagersBinding>inflateInternal(inflater, R.layout.activity_teenagers, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from activity_teenagers.
   */
  public static ActivityTeenagersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenagersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeenagersBinding)bind(component, view, R.layout.activity_teenagers);
  }
}
