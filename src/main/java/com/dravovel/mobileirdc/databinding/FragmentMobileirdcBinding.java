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
 * Base binding for R.layout.fragment_mobileirdc. Its one exposed member is the binding of an
 * included session-animation layout, not a plain view.
 */
public abstract class FragmentMobileirdcBinding extends ViewDataBinding {
  /**
   * Nested binding for the included layout; callers reach the included views through this object
   * rather than through fields here.
   */
  @NonNull
  public final LayoutSessionAnimationBinding animationContainer;

  /**
   * The subclass builds the included binding before calling this, so the field is ready as soon as
   * construction ends.
   */
  protected FragmentMobileirdcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSessionAnimationBinding animationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationContainer = animationContainer;
  }

  @NonNull
  public static FragmentMobileirdcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileirdcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mobileirdc, including the nested layout, and returns the outer
    // binding.
    return ViewDataBinding.<FragmentMobileirdcBinding>inflateInternal(inflater, R.layout.fragment_mobileirdc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMobileirdcBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the caller attaches binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileirdcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMobileirdcBinding>inflateInternal(inflater, R.layout.fragment_mobileirdc, null, false, component);
  }

  public static FragmentMobileirdcBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileirdcBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this layout's binding type.
    return (FragmentMobileirdcBinding)bind(component, view, R.layout.fragment_mobileirdc);
  }
}
