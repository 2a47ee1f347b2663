/*
 * Declares the contact-us layout's nine bound views and its click-handler variable, with static
 * factories that inflate R.layout.activity_contact_us or bind an existing view to it. The
 * constructor only stores the views it is handed. The subclass implements setClickHandler to
 * record the handler and request a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.ContactUsActivity;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  /**
   * Handler for taps on the layout. getClickHandler reads it, only the subclass setter writes it,
   * and it is null until set.
   */
  @Bindable
  protected ContactUsActivity.ContactUsActions mClickHandler;

  @NonNull
  public final ImageView ivContactUsImg;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textViewServerTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvContactUsDes;

  @NonNull
  public final TextView tvContactUsNumber;

  @NonNull
  public final ImageView viewQrCode;

  /**
   * The views arrive already looked up from the inflated tree, in parameter order.
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContactUsImg, Space space, TextView textViewServerTime, Toolbar toolbar,
      ImageView toolbarBack, TextView toolbarTitle, TextView tvContactUsDes,
      TextView tvContactUsNumber, ImageView viewQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactUsImg = ivContactUsImg;
    this.space = space;
    this.textViewServerTime = textViewServerTime;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvContactUsDes = tvContactUsDes;
    this.tvContactUsNumber = tvContactUsNumber;
    this.viewQrCode = viewQrCode;
  }

  /**
   * The subclass implementation stores the handler, marks it dirty and requests a rebind.
   */
  public abstract void setClickHandler(@Nullable ContactUsActivity.ContactUsActions clickHandler);

  @Nullable
  public ContactUsActivity.ContactUsActions getClickHandler() {
    return mClickHandler;
  }

  /**
   * Uses the default binding component and inflates with no parent, unattached.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads end in inflateInternal with this layout id, and the component may be
   * null.
   */
  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from the contact-us layout, using the default component.
   */
  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
