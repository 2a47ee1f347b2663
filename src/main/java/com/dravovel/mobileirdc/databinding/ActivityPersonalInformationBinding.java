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
 * Base binding for the personal information screen: ten view references fixed at construction,
 * plus two bindable variables, vm and clickHandler.
 */
public abstract class ActivityPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView avatarItem;

  @NonNull
  public final androidx.cardview.widget.CardView usernameItem;

  @NonNull
  public final androidx.cardview.widget.CardView itemUserId;

  @NonNull
  public final android.widget.ImageView ivNicknameRightImg1;

  @NonNull
  public final android.widget.ImageView ivOnlineServiceLeftImg;

  @NonNull
  public final android.widget.ImageView ivOnlineServiceLeftImg1;

  @NonNull
  public final android.widget.ImageView ivOnlineServiceLeftImg2;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * Assigned through setVm, which the subclass implements. setAppViewModel and getAppViewModel
   * reach this same field through setVm and a direct read.
   */
  @Bindable
  protected com.dravovel.mobileirdc.event.AppViewModel vm;

  /**
   * getClick returns this field, so the click accessors and the clickHandler name refer to one
   * value.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.PersonalInformationActivity.ClickHandler clickHandler;

  /**
   * Stores each view exactly as received. Callers must keep this parameter order: several
   * parameters share a type, such as the three CardViews and the five ImageViews, so a swap still
   * compiles but puts the wrong view in a field.
   */
  protected ActivityPersonalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView avatarItem,
      androidx.cardview.widget.CardView usernameItem,
      androidx.cardview.widget.CardView itemUserId,
      android.widget.ImageView ivNicknameRightImg1,
      android.widget.ImageView ivOnlineServiceLeftImg,
      android.widget.ImageView ivOnlineServiceLeftImg1,
      android.widget.ImageView ivOnlineServiceLeftImg2,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.ImageView backButton,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarItem = avatarItem;
    this.usernameItem = usernameItem;
    this.itemUserId = itemUserId;
    this.ivNicknameRightImg1 = ivNicknameRightImg1;
    this.ivOnlineServiceLeftImg = ivOnlineServiceLeftImg;
    this.ivOnlineServiceLeftImg1 = ivOnlineServiceLeftImg1;
    this.ivOnlineServiceLeftImg2 = ivOnlineServiceLeftImg2;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setVm(@Nullable com.dravovel.mobileirdc.event.AppViewModel vm);

  @Nullable
  public com.dravovel.mobileirdc.event.AppViewModel getVm() {
    return vm;
  }

  /**
   * Its paired getter, getClick, returns clickHandler.
   */
  public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.PersonalInformationActivity.ClickHandler click);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.PersonalInformationActivity.ClickHandler getClick() {
    return clickHandler;
  }

  /**
   * Delegates to setVm, so whatever the subclass's setVm does, including any rebind, also happens
   * here.
   */
  public void setAppViewModel(@Nullable com.dravovel.mobileirdc.event.AppViewModel appViewModel) {
    setVm(appViewModel);
  }

  /**
   * Returns the same vm field as getVm.
   */
  @Nullable
  public com.dravovel.mobileirdc.event.AppViewModel getAppViewModel() {
    return vm;
  }

  /**
   * Inflates R.layout.activity_personal_information with the default binding component.
   * attachToRoot decides whether the tree is added to root.
   */
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the non-deprecated overloads reach it by
   * passing DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_personal_information.
   */
  public static ActivityPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from activity_personal_information.
    return (ActivityPersonalInformationBinding)bind(component, view, R.layout.activity_personal_information);
  }
}
