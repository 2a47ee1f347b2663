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
 * Exposes the dialog_guide_suspended_bar layout as a typed binding that carries one bindable click
 * listener. Every inflate and bind overload fills in a missing binding component with
 * DataBindingUtil's default. It then hands the layout id to ViewDataBinding, so all entry points
 * meet in the same library code. Storing the listener is left to the subclass through the abstract
 * setClick, which must also schedule a rebind, while getClick simply reads the field.
 */
public abstract class DialogGuideSuspendedBarBinding extends ViewDataBinding {
  /**
   * Null until setClick runs; the subclass's click handler reads this field each time the view is
   * tapped.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.GuideSuspendedBarDialog.StartClickListener click;

  /**
   * The local field count goes to the base unchanged; the concrete subclass passes 0 because it
   * observes nothing.
   */
  protected DialogGuideSuspendedBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must both store the listener and mark the binding dirty so executeBindings
   * runs again.
   */
  public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.GuideSuspendedBarDialog.StartClickListener click);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.GuideSuspendedBarDialog.StartClickListener getClick() {
    return click;
  }

  @NonNull
  public static DialogGuideSuspendedBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component, then the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideSuspendedBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a null component is passed on as
    // is.
    return ViewDataBinding.<DialogGuideSuspendedBarBinding>inflateInternal(inflater, R.layout.dialog_guide_suspended_bar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideSuspendedBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideSuspendedBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogGuideSuspendedBarBinding>inflateInternal(inflater, R.layout.dialog_guide_suspended_bar, null, false, component);
  }

  public static DialogGuideSuspendedBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideSuspendedBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base pick the matching binding class; the result is cast back to this
    // type.
    return (DialogGuideSuspendedBarBinding)bind(component, view, R.layout.dialog_guide_suspended_bar);
  }
}
