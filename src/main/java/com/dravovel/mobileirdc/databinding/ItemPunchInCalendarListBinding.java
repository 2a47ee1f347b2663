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
 * Abstract binding for item_punch_in_calendar_list. It exposes the badge and icon views and one
 * WelfareSignDay variable named item, and the Impl supplies setItem and the calls that update the
 * views.
 */
public abstract class ItemPunchInCalendarListBinding extends ViewDataBinding {
  /**
   * The subclass fills this from mapBindings slot 2, even though it is the first view argument of
   * the constructor below.
   */
  @NonNull
  public final android.view.View signBadge;

  /**
   * The subclass fills this from slot 1, crossing the slots so they match this parameter order.
   */
  @NonNull
  public final android.widget.ImageView signIcon;

  /**
   * The subclass's executeBindings reads this directly on each rebind; when it is null, no view is
   * touched.
   */
  @Bindable
  protected com.dravovel.mobileirdc.data.model.bean.WelfareSignDay item;

  protected ItemPunchInCalendarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View signBadge,
      android.widget.ImageView signIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signBadge = signBadge;
    this.signIcon = signIcon;
  }

  /**
   * The Impl stores the value and queues a rebind.
   */
  public abstract void setItem(@Nullable com.dravovel.mobileirdc.data.model.bean.WelfareSignDay item);

  @Nullable
  public com.dravovel.mobileirdc.data.model.bean.WelfareSignDay getItem() {
    return item;
  }

  @NonNull
  public static ItemPunchInCalendarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; the non-deprecated overloads route here with
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ItemPunchInCalendarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPunchInCalendarListBinding>inflateInternal(inflater, R.layout.item_punch_in_calendar_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPunchInCalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root is not attached and its XML layout params are not
   * applied yet.
   */
  @NonNull
  @Deprecated
  public static ItemPunchInCalendarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPunchInCalendarListBinding>inflateInternal(inflater, R.layout.item_punch_in_calendar_list, null, false, component);
  }

  /**
   * Binds an existing view of this layout without inflating.
   */
  public static ItemPunchInCalendarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPunchInCalendarListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_punch_in_calendar_list.
    return (ItemPunchInCalendarListBinding)bind(component, view, R.layout.item_punch_in_calendar_list);
  }
}
