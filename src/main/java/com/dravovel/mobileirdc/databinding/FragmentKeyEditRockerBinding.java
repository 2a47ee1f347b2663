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
 * Base binding for R.layout.fragment_key_edit_rocker. It exposes no views and holds one bindable
 * click listener that the concrete subclass wires to its views.
 */
public abstract class FragmentKeyEditRockerBinding extends ViewDataBinding {
  /**
   * Stored as mClickListener but exposed as clickListener through setClickListener and
   * getClickListener.
   */
  @androidx.databinding.Bindable
  protected com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditRockerFragment.ClickListener mClickListener;

  /**
   * Takes no view arguments because this layout exposes no views by id.
   */
  protected FragmentKeyEditRockerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the concrete binding stores the listener and requests a rebind.
   */
  public abstract void setClickListener(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditRockerFragment.ClickListener clickListener);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditRockerFragment.ClickListener getClickListener() {
    // Returns null until a listener has been set.
    return mClickListener;
  }

  @NonNull
  public static FragmentKeyEditRockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyEditRockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_key_edit_rocker and returns its binding; root is only attached to
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentKeyEditRockerBinding>inflateInternal(inflater, R.layout.fragment_key_edit_rocker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKeyEditRockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyEditRockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentKeyEditRockerBinding>inflateInternal(inflater, R.layout.fragment_key_edit_rocker, null, false, component);
  }

  public static FragmentKeyEditRockerBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeyEditRockerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKeyEditRockerBinding)bind(component, view, R.layout.fragment_key_edit_rocker);
  }
}
