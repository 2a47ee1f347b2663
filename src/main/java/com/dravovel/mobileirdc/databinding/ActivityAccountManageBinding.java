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
 * Base binding for activity_account_manage. It holds the phone text view and the click-handler
 * variable, the Impl subclass wires the clicks, and the static methods inflate or bind the layout.
 */
public abstract class ActivityAccountManageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPhone;

  /**
   * Protected so that the Impl subclass can store the handler its click lambdas read.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.AccountManageActivity.ClickHandler clickListener;

  /**
   * The view comes from the Impl constructor, which casts it from binding slot 1.
   */
  protected ActivityAccountManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhone = tvPhone;
  }

  /**
   * Implemented by the Impl subclass, which also marks the binding dirty.
   */
  public abstract void setClickListener(@Nullable com.dravovel.mobileirdc.ui.activity.AccountManageActivity.ClickHandler clickListener);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.AccountManageActivity.ClickHandler getClickListener() {
    return clickListener;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true, the layout is added to root.
   */
  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_account_manage with the given component and returns its binding.
    return ViewDataBinding.<ActivityAccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching to one.
   */
  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityAccountManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_account_manage.
    return (ActivityAccountManageBinding)bind(component, view, R.layout.activity_account_manage);
  }
}
