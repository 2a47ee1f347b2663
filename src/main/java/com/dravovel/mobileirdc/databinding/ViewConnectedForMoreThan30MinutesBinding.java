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
 * Gives typed access to a view tree inflated from view_connected_for_more_than_30_minutes, a
 * layout with no named views or variables. The static inflate and bind overloads without a
 * component argument fill in DataBindingUtil's default component. They then forward to deprecated
 * overloads, which pass the layout id to ViewDataBinding's inflateInternal or bind.
 */
public abstract class ViewConnectedForMoreThan30MinutesBinding extends ViewDataBinding {
  protected ViewConnectedForMoreThan30MinutesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewConnectedForMoreThan30MinutesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConnectedForMoreThan30MinutesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ViewConnectedForMoreThan30MinutesBinding>inflateInternal(inflater, R.layout.view_connected_for_more_than_30_minutes, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConnectedForMoreThan30MinutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConnectedForMoreThan30MinutesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller receives a detached root and must add it to a
    // hierarchy.
    return ViewDataBinding.<ViewConnectedForMoreThan30MinutesBinding>inflateInternal(inflater, R.layout.view_connected_for_more_than_30_minutes, null, false, component);
  }

  public static ViewConnectedForMoreThan30MinutesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConnectedForMoreThan30MinutesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must have been inflated from
    // view_connected_for_more_than_30_minutes or the cast throws ClassCastException.
    return (ViewConnectedForMoreThan30MinutesBinding)bind(component, view, R.layout.view_connected_for_more_than_30_minutes);
  }
}
