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
 * Abstract binding for a task center row that exposes the row's action view as taskView and holds
 * a bindable TaskItem. Subclasses pass taskView in from their mapped bindings array through the
 * constructor, and they implement setItem to store the item and queue a rebind. The static inflate
 * and bind overloads create or attach the binding for R.layout.item_task_center, and the shorter
 * forms supply DataBindingUtil's default component.
 */
public abstract class ItemTaskCenterBinding extends ViewDataBinding {
  /**
   * The field is typed only as View, but ItemTaskCenterBindingImpl casts it to StrokeTextView
   * while binding, so the layout has to supply that type.
   */
  @NonNull
  public final android.view.View taskView;

  @Bindable
  protected com.dravovel.mobileirdc.data.model.bean.TaskItem item;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemTaskCenterBindingImpl passes 0.
   */
  protected ItemTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View taskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskView = taskView;
  }

  public abstract void setItem(@Nullable com.dravovel.mobileirdc.data.model.bean.TaskItem item);

  @Nullable
  public com.dravovel.mobileirdc.data.model.bean.TaskItem getItem() {
    return item;
  }

  @NonNull
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is returned unattached and root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemTaskCenterBinding>inflateInternal(inflater, R.layout.item_task_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskCenterBinding>inflateInternal(inflater, R.layout.item_task_center, null, false, component);
  }

  public static ItemTaskCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so view should come from item_task_center.
    return (ItemTaskCenterBinding)bind(component, view, R.layout.item_task_center);
  }
}
