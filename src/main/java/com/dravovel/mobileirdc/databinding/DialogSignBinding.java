/*
 * Typed holder for the dialog_sign layout. It exposes two buttons, a background image and three
 * text views, plus three bindable values: a selected day, a list of description strings and a list
 * of day numbers. The subclass implements the three setters, and the getters here return whatever
 * was last stored, or null before any set. Every bind and inflate overload resolves to
 * ViewDataBinding with the dialog_sign layout id, using DataBindingUtil's default component when
 * none is given.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

import java.util.ArrayList;

public abstract class DialogSignBinding extends ViewDataBinding {
  @NonNull
  public final Button clickButton;

  @NonNull
  public final Button upgradeButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView signSubtitleText;

  @NonNull
  public final TextView signTitleText;

  /**
   * Boxed Integer, so null can mean no day is set.
   */
  @Bindable
  protected Integer selectedDay;

  /**
   * The getter returns this reference itself, and the subclass stores the caller's list as given,
   * so edits through either side change the same list.
   */
  @Bindable
  protected ArrayList<String> signDescriptions;

  @Bindable
  protected ArrayList<Integer> signDays;

  /**
   * The argument order must match the subclass's super call: the two Buttons come first and the
   * three TextViews are adjacent, so a swap would compile yet wire the wrong view.
   */
  protected DialogSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clickButton, Button upgradeButton, ImageView backgroundImage, TextView messageText,
      TextView signSubtitleText, TextView signTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickButton = clickButton;
    this.upgradeButton = upgradeButton;
    this.backgroundImage = backgroundImage;
    this.messageText = messageText;
    this.signSubtitleText = signSubtitleText;
    this.signTitleText = signTitleText;
  }

  /**
   * Abstract; the concrete class decides whether setting a value schedules a rebind.
   */
  public abstract void setSelectedDay(@Nullable Integer selectedDay);

  @Nullable
  public Integer getSelectedDay() {
    return selectedDay;
  }

  public abstract void setSignDescriptions(@Nullable ArrayList<String> signDescriptions);

  @Nullable
  public ArrayList<String> getSignDescriptions() {
    return signDescriptions;
  }

  public abstract void setSignDays(@Nullable ArrayList<Integer> signDays);

  @Nullable
  public ArrayList<Integer> getSignDays() {
    return signDays;
  }

  public static DialogSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from dialog_sign.
    return (DialogSignBinding)bind(component, view, R.layout.dialog_sign);
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root still supplies layout params without
    // adopting the view.
    return (DialogSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached root with no parent layout params.
    return (DialogSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign, null, false, component);
  }
}
