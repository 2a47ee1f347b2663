/*
 * Declares the typed view holder for the about-app screen layout. Its public final fields expose
 * the toolbar, logo, name and version texts and the two company rows, and two bindable variables
 * carry a close action and toolbar data. Instances come only from the static inflate or bind
 * methods, which pass R.layout.activity_about_app to the data-binding library. A concrete subclass
 * fills the fields in its constructor and implements the abstract setters. Callers inflate or bind
 * first and then set the variables; the getters return whatever was last stored.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.ToolbarData;
import com.dravovel.mobileirdc.ui.activity.AboutAppActivity;

public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final FrameLayout layoutCompanyQq;

  @NonNull
  public final FrameLayout layoutCompanyUrl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvCompanyQq;

  @NonNull
  public final TextView tvLoginServicePrivacy;

  @NonNull
  public final TextView tvCompanyUrl;

  /**
   * Protected, so only the subclass setter writes it. Its click callback reads this field on every
   * click and ignores the click while the field is null.
   */
  @Bindable
  protected AboutAppActivity.CloseAction clickListener;

  @Bindable
  protected ToolbarData toolbarData;

  /**
   * Each view argument is stored exactly as passed, so the subclass must supply them in this
   * parameter order. Several arguments share a type, for example the five TextViews, so a swapped
   * pair would still compile. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, FrameLayout layoutCompanyQq, FrameLayout layoutCompanyUrl,
      Toolbar toolbar, ImageView toolbarBack, TextView toolbarTitle, TextView tvAppVersion,
      TextView tvAppname, TextView tvCompanyQq, TextView tvCompanyUrl,
      TextView tvLoginServicePrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.layoutCompanyQq = layoutCompanyQq;
    this.layoutCompanyUrl = layoutCompanyUrl;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvAppVersion = tvAppVersion;
    this.tvAppname = tvAppname;
    this.tvCompanyQq = tvCompanyQq;
    this.tvCompanyUrl = tvCompanyUrl;
    this.tvLoginServicePrivacy = tvLoginServicePrivacy;
  }

  public abstract void setClickListener(@Nullable AboutAppActivity.CloseAction clickListener);

  @Nullable
  public AboutAppActivity.CloseAction getClickListener() {
    return clickListener;
  }

  public abstract void setToolbarData(@Nullable ToolbarData toolbarData);

  @Nullable
  public ToolbarData getToolbarData() {
    return toolbarData;
  }

  /**
   * Goes through the two-argument overload with the library's default component, so the inflated
   * tree is not attached to any parent.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method. A null root with attachToRoot false
   * yields a detached view tree.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the overload below assumes the view came
   * from R.layout.activity_about_app.
   */
  public static ActivityAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutAppBinding)bind(component, view, R.layout.activity_about_app);
  }
}
