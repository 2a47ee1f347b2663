/*
 * Declares the typed view holder for the system settings screen. It keeps one final, non-null
 * reference per view of the activity_system_setting layout, plus a bindable click-handler
 * variable. Instances come only through the static inflate or bind methods, which hand the layout
 * id to the ViewDataBinding machinery. That machinery builds the concrete subclass, whose
 * constructor passes the located views into this class's constructor. The subclass implements
 * setProxyClick and routes clicks on the settings cards to the handler stored in proxyClick, so a
 * caller inflates or binds first and then sets the handler.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.SystemSettingActivity;

public abstract class ActivitySystemSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authenticationRightIv;

  @NonNull
  public final CardView cancelAccount;

  @NonNull
  public final ImageView cancelAccountImg;

  @NonNull
  public final CardView itemAboutApp;

  @NonNull
  public final CardView itemAccountManage;

  @NonNull
  public final CardView itemAssistant;

  @NonNull
  public final CardView itemLogout;

  @NonNull
  public final CardView itemPrivacyProtection;

  @NonNull
  public final CardView itemVideoCodecSwAcceleration;

  @NonNull
  public final ImageView ivAboutAppLeftImg;

  @NonNull
  public final ImageView ivAccountManageLeftImg;

  @NonNull
  public final ImageView ivAccountRight;

  @NonNull
  public final ImageView ivAssistantImg;

  @NonNull
  public final ImageView ivPrivacyProtectionLeftImg;

  @NonNull
  public final ImageView ivVideoCodecSwAccelerationLeftImg;

  @NonNull
  public final FrameLayout layoutDebugMode;

  @NonNull
  public final CardView personalizedContentRecommendation;

  @NonNull
  public final ImageView personalizedContentRecommendationImg;

  /**
   * The binding attaches no listener to either switch or to layoutDebugMode, so any toggle logic
   * must be attached by whoever owns this binding.
   */
  @NonNull
  public final SwitchCompat switchDebug;

  @NonNull
  public final SwitchCompat switchVideoCodecSwAcceleration;

  @NonNull
  public final CardView systemSettingsAuthenticationCd;

  @NonNull
  public final ImageView systemSettingsAuthenticationIv;

  @NonNull
  public final TextView systemSettingsAuthenticationTv;

  @NonNull
  public final CardView systemSettingsTeenagersCd;

  @NonNull
  public final ImageView systemSettingsTeenagersIv;

  @NonNull
  public final TextView textVideoCodecSwAccelerationMessage1;

  @NonNull
  public final TextView textVideoCodecSwAccelerationMessage2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAccountPhone;

  @NonNull
  public final ImageView tvTeenagersRightIv;

  @NonNull
  public final TextView tvTeenagersState;

  /**
   * Read by the subclass at click time rather than copied into the views. It stays null until
   * setProxyClick is called, and while it is null every click on the bound cards is ignored rather
   * than failing.
   */
  @Bindable
  protected SystemSettingActivity.ProxyClick proxyClick;

  /**
   * Receives views the subclass has already located in the inflated hierarchy, and stores each
   * argument in the field of the same name. Many arguments share a type, such as the many
   * CardViews and ImageViews, so a swapped pair in the subclass call would still compile. The
   * argument order must therefore match the field order exactly.
   */
  protected ActivitySystemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authenticationRightIv, CardView cancelAccount, ImageView cancelAccountImg,
      CardView itemAboutApp, CardView itemAccountManage, CardView itemAssistant,
      CardView itemLogout, CardView itemPrivacyProtection, CardView itemVideoCodecSwAcceleration,
      ImageView ivAboutAppLeftImg, ImageView ivAccountManageLeftImg, ImageView ivAccountRight,
      ImageView ivAssistantImg, ImageView ivPrivacyProtectionLeftImg,
      ImageView ivVideoCodecSwAccelerationLeftImg, FrameLayout layoutDebugMode,
      CardView personalizedContentRecommendation, ImageView personalizedContentRecommendationImg,
      SwitchCompat switchDebug, SwitchCompat switchVideoCodecSwAcceleration,
      CardView systemSettingsAuthenticationCd, ImageView systemSettingsAuthenticationIv,
      TextView systemSettingsAuthenticationTv, CardView systemSettingsTeenagersCd,
      ImageView systemSettingsTeenagersIv, TextView textVideoCodecSwAccelerationMessage1,
      TextView textVideoCodecSwAccelerationMessage2, Toolbar toolbar, ImageView toolbarBack,
      TextView toolbarTitle, TextView tvAccountPhone, ImageView tvTeenagersRightIv,
      TextView tvTeenagersState) {
    // _localFieldCount is the number of observed fields; the subclass passes 0 because it watches
    // none.
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticationRightIv = authenticationRightIv;
    this.cancelAccount = cancelAccount;
    this.cancelAccountImg = cancelAccountImg;
    this.itemAboutApp = itemAboutApp;
    this.itemAccountManage = itemAccountManage;
    this.itemAssistant = itemAssistant;
    this.itemLogout = itemLogout;
    this.itemPrivacyProtection = itemPrivacyProtection;
    this.itemVideoCodecSwAcceleration = itemVideoCodecSwAcceleration;
    this.ivAboutAppLeftImg = ivAboutAppLeftImg;
    this.ivAccountManageLeftImg = ivAccountManageLeftImg;
    this.ivAccountRight = ivAccountRight;
    this.ivAssistantImg = ivAssistantImg;
    this.ivPrivacyProtectionLeftImg = ivPrivacyProtectionLeftImg;
    this.ivVideoCodecSwAccelerationLeftImg = ivVideoCodecSwAccelerationLeftImg;
    this.layoutDebugMode = layoutDebugMode;
    this.personalizedContentRecommendation = personalizedContentRecommendation;
    this.personalizedContentRecommendationImg = personalizedContentRecommendationImg;
    this.switchDebug = switchDebug;
    this.switchVideoCodecSwAcceleration = switchVideoCodecSwAcceleration;
    this.systemSettingsAuthenticationCd = systemSettingsAuthenticationCd;
    this.systemSettingsAuthenticationIv = systemSettingsAuthenticationIv;
    this.systemSettingsAuthenticationTv = systemSettingsAuthenticationTv;
    this.systemSettingsTeenagersCd = systemSettingsTeenagersCd;
    this.systemSettingsTeenagersIv = systemSettingsTeenagersIv;
    this.textVideoCodecSwAccelerationMessage1 = textVideoCodecSwAccelerationMessage1;
    this.textVideoCodecSwAccelerationMessage2 = textVideoCodecSwAccelerationMessage2;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvAccountPhone = tvAccountPhone;
    this.tvTeenagersRightIv = tvTeenagersRightIv;
    this.tvTeenagersState = tvTeenagersState;
  }

  /**
   * Implementations store the handler and schedule a rebind. Passing null leaves the view
   * listeners in place, but they then find no handler and do nothing.
   */
  public abstract void setProxyClick(@Nullable SystemSettingActivity.ProxyClick proxyClick);

  @Nullable
  public SystemSettingActivity.ProxyClick getProxyClick() {
    return proxyClick;
  }

  /**
   * Inflates a fresh hierarchy that is not attached to any parent, using the process-wide default
   * binding component. The caller must set the returned root as content or add it to a parent
   * itself.
   */
  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root. With root
   * null, no parent is available to resolve the root's layout params.
   */
  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method. The layout id fixed here is what ties
   * this binding type to activity_system_setting.
   */
  @NonNull
  @Deprecated
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemSettingBinding>inflateInternal(inflater, R.layout.activity_system_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemSettingBinding>inflateInternal(inflater, R.layout.activity_system_setting, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from activity_system_setting, because the lookup
   * is keyed on that layout id.
   */
  public static ActivitySystemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding created for this layout id is the concrete subclass of
    // this type.
    return (ActivitySystemSettingBinding)bind(component, view, R.layout.activity_system_setting);
  }
}
