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
 * Typed base for the dialog_supplementary_signature_card layout: its static methods inflate or
 * attach the layout, and subclasses implement setInput, which stores a click listener in input.
 */
public abstract class DialogSupplementarySignatureCardBinding extends ViewDataBinding {
  /**
   * Click listener the layout forwards clicks to; null until setInput stores one.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.dialog.SupplementarySignatureCardNoticeDialog.ClickListener input;

  protected DialogSupplementarySignatureCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed and clears the listener.
   */
  public abstract void setInput(@Nullable com.dravovel.mobileirdc.ui.dialog.SupplementarySignatureCardNoticeDialog.ClickListener input);

  @Nullable
  public com.dravovel.mobileirdc.ui.dialog.SupplementarySignatureCardNoticeDialog.ClickListener getInput() {
    // Returns the last listener given to setInput, or null.
    return input;
  }

  @NonNull
  public static DialogSupplementarySignatureCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, as the other component-free overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSupplementarySignatureCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<DialogSupplementarySignatureCardBinding>inflateInternal(inflater, R.layout.dialog_supplementary_signature_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSupplementarySignatureCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSupplementarySignatureCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is returned unattached.
    return ViewDataBinding.<DialogSupplementarySignatureCardBinding>inflateInternal(inflater, R.layout.dialog_supplementary_signature_card, null, false, component);
  }

  public static DialogSupplementarySignatureCardBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSupplementarySignatureCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for view, and the result is cast to this type.
    return (DialogSupplementarySignatureCardBinding)bind(component, view, R.layout.dialog_supplementary_signature_card);
  }
}
