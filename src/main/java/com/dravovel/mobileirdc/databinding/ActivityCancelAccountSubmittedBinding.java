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
 * Base type for R.layout.activity_cancel_account_submitted that exposes two id views and the
 * handler variable; every static factory funnels into inflateInternal or bind with that layout id.
 */
public abstract class ActivityCancelAccountSubmittedBinding extends ViewDataBinding {
  /**
   * Assigned once, from slots 1 and 2 of the subclass's mapped bindings.
   */
  @NonNull
  public final android.widget.TextView helpTv;

  @NonNull
  public final android.widget.TextView tipTv;

  /**
   * Bindable handler; the subclass setter writes it, and the click listeners read it when tapped,
   * so it may change after inflation.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.CancelAccountSubmittedActivity.CancelAccountHandler clickHandler;

  /**
   * View arguments come in the same order as their slot numbers: helpTv, then tipTv.
   */
  protected ActivityCancelAccountSubmittedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView helpTv,
      android.widget.TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpTv = helpTv;
    this.tipTv = tipTv;
  }

  /**
   * The implementation stores the handler, marks bit 0x1 dirty and notifies property id 4 before
   * requesting a rebind.
   */
  public abstract void setClickHandler(@Nullable com.dravovel.mobileirdc.ui.activity.CancelAccountSubmittedActivity.CancelAccountHandler clickHandler);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.CancelAccountSubmittedActivity.CancelAccountHandler getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static ActivityCancelAccountSubmittedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountSubmittedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelAccountSubmittedBinding>inflateInternal(inflater, R.layout.activity_cancel_account_submitted, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelAccountSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflateInternal with no parent and attachToRoot false, so the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountSubmittedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelAccountSubmittedBinding>inflateInternal(inflater, R.layout.activity_cancel_account_submitted, null, false, component);
  }

  public static ActivityCancelAccountSubmittedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAccountSubmittedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view belongs to this layout.
    return (ActivityCancelAccountSubmittedBinding)bind(component, view, R.layout.activity_cancel_account_submitted);
  }
}
