/*
 * Declares the abstract binding for the item_choose_mode_list layout. It exposes no views, holds
 * one bindable ChooseItem and leaves its setter to the subclass. The static inflate and bind
 * overloads all resolve to R.layout.item_choose_mode_list, using DataBindingUtil's default
 * component when none is passed.
 */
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

import app.banner2.ChooseItem;

public abstract class ItemChooseModeListBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned by getChooseModeData. It is null until a value is
   * set.
   */
  @Bindable
  protected ChooseItem mChooseModeData;

  /**
   * _localFieldCount is passed unchanged to the base class.
   */
  protected ItemChooseModeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChooseModeData(@Nullable ChooseItem chooseModeData);

  @Nullable
  public ChooseItem getChooseModeData() {
    return mChooseModeData;
  }

  @NonNull
  public static ItemChooseModeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload: a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseModeListBinding>inflateInternal(inflater, R.layout.item_choose_mode_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChooseModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters are not set from a container.
    return ViewDataBinding.<ItemChooseModeListBinding>inflateInternal(inflater, R.layout.item_choose_mode_list, null, false, component);
  }

  public static ItemChooseModeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseModeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_choose_mode_list.
    return (ItemChooseModeListBinding)bind(component, view, R.layout.item_choose_mode_list);
  }
}
