// Generated data binding class, written from its callers.
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

/**
 * Typed handles for the four views of play_advert_dialog_layout that carry ids: a FrameLayout, two
 * ImageViews and a TextView. A subclass's constructor hands the located views to the protected
 * constructor, which stores each in a public final field, so they never change after construction.
 * The static inflate and bind overloads without a component argument add DataBindingUtil's default
 * component. They then forward to deprecated versions that call inflateInternal or bind with this
 * layout's id.
 */
public abstract class PlayAdvertDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final android.widget.ImageView ivBanner;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvPay;

  /**
   * The view parameters run in name order: adContainer, ivBanner, ivClose, tvPay. A subclass must
   * supply them in that order; swapping the two ImageViews would compile and run but store each in
   * the other's field.
   */
  protected PlayAdvertDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adContainer,
      android.widget.ImageView ivBanner,
      android.widget.ImageView ivClose,
      android.widget.TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.tvPay = tvPay;
  }

  @NonNull
  public static PlayAdvertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayAdvertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayAdvertDialogLayoutBinding>inflateInternal(inflater, R.layout.play_advert_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlayAdvertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayAdvertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<PlayAdvertDialogLayoutBinding>inflateInternal(inflater, R.layout.play_advert_dialog_layout, null, false, component);
  }

  public static PlayAdvertDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayAdvertDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayAdvertDialogLayoutBinding)bind(component, view, R.layout.play_advert_dialog_layout);
  }
}
