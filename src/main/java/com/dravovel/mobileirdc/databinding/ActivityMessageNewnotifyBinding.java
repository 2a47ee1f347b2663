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
 * Exposes the message list and the toolbar, plus one bindable back-click handler that the subclass
 * wires to a click listener.
 */
public abstract class ActivityMessageNewnotifyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewMessage;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Holds the last handler passed to setClick; it stays null until one is set.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.MessageNotifyActivity.BackClickHandler click;

  /**
   * The list comes before the toolbar, so the subclass passes slot 2 ahead of slot 1.
   */
  protected ActivityMessageNewnotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerViewMessage,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewMessage = recyclerViewMessage;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implements this by storing the handler and requesting a rebind.
   */
  public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.MessageNotifyActivity.BackClickHandler click);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.MessageNotifyActivity.BackClickHandler getClick() {
    // Null when setClick was never called or was given null.
    return click;
  }

  @NonNull
  public static ActivityMessageNewnotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls through to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageNewnotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMessageNewnotifyBinding>inflateInternal(inflater, R.layout.activity_message_newnotify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageNewnotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageNewnotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the layout detached.
    return ViewDataBinding.<ActivityMessageNewnotifyBinding>inflateInternal(inflater, R.layout.activity_message_newnotify, null, false, component);
  }

  public static ActivityMessageNewnotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageNewnotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an activity_message_newnotify layout for the cast to hold.
    return (ActivityMessageNewnotifyBinding)bind(component, view, R.layout.activity_message_newnotify);
  }
}
