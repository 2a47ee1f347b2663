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
 * Abstract binding for R.layout.dialog_authentication_in_game. It holds the bindable click handler
 * and offers static factories that inflate or bind that layout. The concrete wiring lives in
 * DialogAuthenticationInGameBindingImpl.
 */
public abstract class DialogAuthenticationInGameBinding extends ViewDataBinding {
  /**
   * May be null. It is written only through setClickHandler, which also marks the binding dirty
   * and notifies property observers, so it should not be assigned directly.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.AuthenticationInGameDialog.ClickHandler clickHandler;

  protected DialogAuthenticationInGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the handler, sets dirty bit 0x1 and requests a rebind. Passing null
   * leaves the click listener in place but makes it do nothing.
   */
  public abstract void setClickHandler(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.AuthenticationInGameDialog.ClickHandler clickHandler);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.AuthenticationInGameDialog.ClickHandler getClickHandler() {
    // Returns whatever the last setClickHandler call stored, or null if none was made.
    return clickHandler;
  }

  @NonNull
  public static DialogAuthenticationInGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. When root is given, the layout's top view gets layout
    // params from root, and it is added to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthenticationInGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for this layout id, cast to this type.
    return ViewDataBinding.<DialogAuthenticationInGameBinding>inflateInternal(inflater, R.layout.dialog_authentication_in_game, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthenticationInGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the layout's root element are not applied
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthenticationInGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false here is what the one-argument overload relies on to keep the view
    // detached.
    return ViewDataBinding.<DialogAuthenticationInGameBinding>inflateInternal(inflater, R.layout.dialog_authentication_in_game, null, false, component);
  }

  public static DialogAuthenticationInGameBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from this layout, for example a dialog's content
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthenticationInGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind helper returns the base ViewDataBinding type.
    return (DialogAuthenticationInGameBinding)bind(component, view, R.layout.dialog_authentication_in_game);
  }
}
