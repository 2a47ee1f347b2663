/*
 * Holds typed references for the fragment_test layout: a button, a frame layout, a text view and
 * two nested bindings for included layouts. The constructor links each nested binding to this
 * parent with setContainedBinding, which lets the subclass forward invalidation, pending checks,
 * the lifecycle owner and binding passes to both. Every static inflate and bind overload resolves
 * to R.layout.fragment_test through ViewDataBinding. No bindable variables are declared here.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public abstract class FragmentTestBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * Binding for the included layout_float_view_by_im_game layout, created during mapping rather
   * than inflated separately.
   */
  @NonNull
  public final LayoutFloatViewByImGameBinding layoutFloatView;

  /**
   * Binding for the included layout_mobileirdc_suspension_land layout; like layoutFloatView it is
   * driven by this parent.
   */
  @NonNull
  public final LayoutMobileirdcSuspensionLandBinding layoutSuspensionLand;

  /**
   * Root view of the layout, slot 0 in the subclass's mapping.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount is 2 in the subclass, one observed field for each nested binding.
   */
  protected FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LayoutFloatViewByImGameBinding layoutFloatView,
      LayoutMobileirdcSuspensionLandBinding layoutSuspensionLand, FrameLayout frameLayout,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layoutFloatView = layoutFloatView;
    // Each nested binding is linked right after it is assigned, so a parent-child link exists for
    // both before the constructor returns.
    setContainedBinding(this.layoutFloatView);
    this.layoutSuspensionLand = layoutSuspensionLand;
    setContainedBinding(this.layoutSuspensionLand);
    this.frameLayout = frameLayout;
    this.textView = textView;
  }

  /**
   * Default component, no parent, not attached.
   */
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component; the other inflate overloads end here or in
    // the null-root sibling.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_test view.
   */
  public static FragmentTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_test, so the view must come from that layout for
    // the cast to hold.
    return (FragmentTestBinding)bind(component, view, R.layout.fragment_test);
  }
}
