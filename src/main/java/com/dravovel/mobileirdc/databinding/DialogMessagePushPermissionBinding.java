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
 * Exposes the dialog_message_push_permission layout as a typed binding that carries one bindable
 * click listener. Each inflate and bind overload fills in a missing component with
 * DataBindingUtil.getDefaultComponent. It then passes R.layout.dialog_message_push_permission to
 * ViewDataBinding, so all creation paths end in the same library calls. setClick is abstract,
 * leaving storage and rebind scheduling to the concrete subclass, and getClick returns the stored
 * field.
 */
public abstract class DialogMessagePushPermissionBinding extends ViewDataBinding {
  /**
   * Null until setClick is called.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.dialog.MessagePushPermissionDialog.ClickListener click;

  /**
   * Forwards the local field count to the base as given.
   */
  protected DialogMessagePushPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the listener and mark the binding for rebinding.
   */
  public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.dialog.MessagePushPermissionDialog.ClickListener click);

  @Nullable
  public com.dravovel.mobileirdc.ui.dialog.MessagePushPermissionDialog.ClickListener getClick() {
    return click;
  }

  @NonNull
  public static DialogMessagePushPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component, then the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessagePushPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; component may be null.
    return ViewDataBinding.<DialogMessagePushPermissionBinding>inflateInternal(inflater, R.layout.dialog_message_push_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessagePushPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessagePushPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the view.
    return ViewDataBinding.<DialogMessagePushPermissionBinding>inflateInternal(inflater, R.layout.dialog_message_push_permission, null, false, component);
  }

  public static DialogMessagePushPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessagePushPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the result is cast back to this type.
    return (DialogMessagePushPermissionBinding)bind(component, view, R.layout.dialog_message_push_permission);
  }
}
