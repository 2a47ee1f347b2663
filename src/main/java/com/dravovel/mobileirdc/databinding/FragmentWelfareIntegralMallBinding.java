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
 * Typed entry point for fragment_welfare_integral_mall exposing one RecyclerView, handed in by the
 * subclass constructor; no bindable variables are declared.
 */
public abstract class FragmentWelfareIntegralMallBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's argument; being final, it always refers to the
   * same view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * The view is stored without a lookup, so its presence depends entirely on what the subclass
   * passes.
   */
  protected FragmentWelfareIntegralMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static FragmentWelfareIntegralMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then calls the overload that gives the
    // fragment_welfare_integral_mall layout id to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfareIntegralMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so attachToRoot alone chooses whether the new
    // view is added to root.
    return ViewDataBinding.<FragmentWelfareIntegralMallBinding>inflateInternal(inflater, R.layout.fragment_welfare_integral_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelfareIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent returns a detached view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfareIntegralMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Matches the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentWelfareIntegralMallBinding>inflateInternal(inflater, R.layout.fragment_welfare_integral_mall, null, false, component);
  }

  public static FragmentWelfareIntegralMallBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_welfare_integral_mall, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelfareIntegralMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding by this layout id; the cast assumes the view came from
    // fragment_welfare_integral_mall.
    return (FragmentWelfareIntegralMallBinding)bind(component, view, R.layout.fragment_welfare_integral_mall);
  }
}
