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
 * Defines the typed binding for activity_help_center, exposing a submit TextView, a FAQ
 * RecyclerView and a Toolbar as fixed fields, plus a bindable HelpCenterClickHandler. Every
 * inflate and bind overload resolves to the activity_help_center layout id, and the short forms
 * hand the default binding component to the deprecated ones. The subclass assigns the views in its
 * constructor and forwards clicks on four other text views to the handler, which callers set with
 * setClickHandler.
 */
public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView faqRecyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Null until it is set. The subclass's four listeners read it on each click, so while it is null
   * those clicks do nothing.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.HelpCenterActivity.HelpCenterClickHandler clickHandler;

  /**
   * The three views are assigned once here and never change afterward.
   */
  protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSubmit,
      androidx.recyclerview.widget.RecyclerView faqRecyclerView,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.faqRecyclerView = faqRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setClickHandler(@Nullable com.dravovel.mobileirdc.ui.activity.HelpCenterActivity.HelpCenterClickHandler clickHandler);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.HelpCenterActivity.HelpCenterClickHandler getClickHandler() {
    return clickHandler;
  }

  /**
   * Root supplies layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_help_center.
   */
  public static ActivityHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpCenterBinding)bind(component, view, R.layout.activity_help_center);
  }
}
