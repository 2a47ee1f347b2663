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
 * Declares the binding type for R.layout.dialog_novice_guide_strategy, which exposes no views and
 * no variables. The three-argument inflate and the one-argument inflate forward to overloads that
 * add DataBindingUtil's default component, and those call ViewDataBinding.inflateInternal with
 * this layout id. bind follows the same route to ViewDataBinding.bind.
 */
public abstract class DialogNoviceGuideStrategyBinding extends ViewDataBinding {
  protected DialogNoviceGuideStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNoviceGuideStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns null unless a component was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoviceGuideStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is not added to root, but root still shapes its layout
    // params.
    return ViewDataBinding.<DialogNoviceGuideStrategyBinding>inflateInternal(inflater, R.layout.dialog_novice_guide_strategy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoviceGuideStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoviceGuideStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned view is unattached.
    return ViewDataBinding.<DialogNoviceGuideStrategyBinding>inflateInternal(inflater, R.layout.dialog_novice_guide_strategy, null, false, component);
  }

  public static DialogNoviceGuideStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoviceGuideStrategyBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of this layout, so that the result can be cast to
    // this type.
    return (DialogNoviceGuideStrategyBinding)bind(component, view, R.layout.dialog_novice_guide_strategy);
  }
}
