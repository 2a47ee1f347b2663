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
 * Abstract binding for R.layout.dialog_buy_own_version. It exposes one bindable click handler plus
 * inflate and bind factories, and DialogBuyOwnVersionBindingImpl supplies the wiring.
 */
public abstract class DialogBuyOwnVersionBinding extends ViewDataBinding {
  /**
   * Nullable. setClick is the only writer that also flags the binding dirty and fires the
   * property-change notification.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.dialog.BuyOwnVersionDialog.ClickHandler click;

  protected DialogBuyOwnVersionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the handler, sets bit 0x1 and requests a rebind. A null handler
   * keeps the listener installed but makes clicks do nothing.
   */
  public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.dialog.BuyOwnVersionDialog.ClickHandler click);

  @Nullable
  public com.dravovel.mobileirdc.ui.dialog.BuyOwnVersionDialog.ClickHandler getClick() {
    return click;
  }

  @NonNull
  public static DialogBuyOwnVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves to the default DataBindingComponent. root, if non-null, supplies layout params, and
    // attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyOwnVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_buy_own_version through inflateInternal and returns the binding
    // DataBindingUtil created for that layout id.
    return ViewDataBinding.<DialogBuyOwnVersionBinding>inflateInternal(inflater, R.layout.dialog_buy_own_version, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyOwnVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_* attributes on the layout's top element are not
    // applied against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyOwnVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBuyOwnVersionBinding>inflateInternal(inflater, R.layout.dialog_buy_own_version, null, false, component);
  }

  public static DialogBuyOwnVersionBinding bind(@NonNull View view) {
    // Wraps a view hierarchy that already came from dialog_buy_own_version, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyOwnVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind helper returns ViewDataBinding, hence the downcast.
    return (DialogBuyOwnVersionBinding)bind(component, view, R.layout.dialog_buy_own_version);
  }
}
