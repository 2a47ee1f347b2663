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
 * Typed base for the dialog_switch_server layout, exposing its RecyclerView and a bindable click
 * handler; the static methods inflate or attach the layout and return this type.
 */
public abstract class DialogSwitchServerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.dravovel.mobileirdc.ui.dialog.SwitchServerDialog.ClickHandler clickHandler;

  protected DialogSwitchServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    // Base setup runs first, then the RecyclerView reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Subclasses store the handler and schedule a rebind.
   */
  public abstract void setClickHandler(@Nullable com.dravovel.mobileirdc.ui.dialog.SwitchServerDialog.ClickHandler clickHandler);

  @Nullable
  public com.dravovel.mobileirdc.ui.dialog.SwitchServerDialog.ClickHandler getClickHandler() {
    // Returns the stored handler, or null.
    return clickHandler;
  }

  @NonNull
  public static DialogSwitchServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks what is inflated; attachToRoot decides whether the view is added to
    // root.
    return ViewDataBinding.<DialogSwitchServerBinding>inflateInternal(inflater, R.layout.dialog_switch_server, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the view is created detached.
    return ViewDataBinding.<DialogSwitchServerBinding>inflateInternal(inflater, R.layout.dialog_switch_server, null, false, component);
  }

  public static DialogSwitchServerBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchServerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts it to this type.
    return (DialogSwitchServerBinding)bind(component, view, R.layout.dialog_switch_server);
  }
}
