/*
 * Declares the virtual-handle test layout binding, which exposes its button, drawer layout and
 * constraint layout as final fields and offers static helpers to inflate or bind that layout. It
 * has no bindable variables.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dravovel.mobileirdc.R;

public abstract class ActivityVirtualHandleTestBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The views must be passed in this order; the subclass takes them from its bindings array.
   */
  protected ActivityVirtualHandleTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, DrawerLayout drawerLayout,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.drawerLayout = drawerLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityVirtualHandleTestBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the app-wide default component; the deprecated overloads take an explicit one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVirtualHandleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualHandleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityVirtualHandleTestBinding>inflateInternal(inflater, R.layout.activity_virtual_handle_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualHandleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVirtualHandleTestBinding>inflateInternal(inflater, R.layout.activity_virtual_handle_test, null, false, component);
  }

  public static ActivityVirtualHandleTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVirtualHandleTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated virtual-handle test view instead of inflating a new one.
    return (ActivityVirtualHandleTestBinding)bind(component, view, R.layout.activity_virtual_handle_test);
  }
}
