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
 * Abstract binding for R.layout.fragment_game_type that exposes its two RecyclerViews and a
 * FrameLayout as public final fields; the generated subclass supplies the views and the rebinding
 * logic.
 */
public abstract class FragmentGameTypeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView leftList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rightList;

  @NonNull
  public final android.widget.FrameLayout tdBannerLayout;

  /**
   * Called only by the subclass, which passes the views it found in the inflated hierarchy;
   * _localFieldCount sizes the observable field slots kept by ViewDataBinding.
   */
  protected FragmentGameTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView leftList,
      androidx.recyclerview.widget.RecyclerView rightList,
      android.widget.FrameLayout tdBannerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftList = leftList;
    this.rightList = rightList;
    this.tdBannerLayout = tdBannerLayout;
  }

  @NonNull
  public static FragmentGameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the binding in one step; when attachToRoot is true the view
    // is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentGameTypeBinding>inflateInternal(inflater, R.layout.fragment_game_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, no container's layout parameters apply to the new root view, and it stays
    // detached.
    return ViewDataBinding.<FragmentGameTypeBinding>inflateInternal(inflater, R.layout.fragment_game_type, null, false, component);
  }

  public static FragmentGameTypeBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_game_type, because the base bind
    // picks the binding class by that layout id.
    return (FragmentGameTypeBinding)bind(component, view, R.layout.fragment_game_type);
  }
}
