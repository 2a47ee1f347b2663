/*
 * Holds typed references to the two views of layout_float_view_by_im_game, a FloatingView from the
 * easyfloat package and an ImageView, and declares no bindable variables. Every static inflate and
 * bind overload resolves to R.layout.layout_float_view_by_im_game through ViewDataBinding.
 * FragmentTestBinding receives an instance of this type for its included layout and drives it from
 * there.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.lzf.easyfloat.widget.activityfloat.FloatingView;

public abstract class LayoutFloatViewByImGameBinding extends ViewDataBinding {
  /**
   * Floating container view; final and assigned once by the constructor.
   */
  @NonNull
  public final FloatingView floatingView;

  @NonNull
  public final ImageView imageView;

  /**
   * The concrete subclass supplies the views and the local field count.
   */
  protected LayoutFloatViewByImGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingView floatingView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingView = floatingView;
    this.imageView = imageView;
  }

  /**
   * Default component, no parent, not attached.
   */
  @NonNull
  public static LayoutFloatViewByImGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFloatViewByImGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; the other inflate overloads end here or in the
   * null-root sibling.
   */
  @NonNull
  @Deprecated
  public static LayoutFloatViewByImGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFloatViewByImGameBinding>inflateInternal(inflater, R.layout.layout_float_view_by_im_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFloatViewByImGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached.
    return ViewDataBinding.<LayoutFloatViewByImGameBinding>inflateInternal(inflater, R.layout.layout_float_view_by_im_game, null, false, component);
  }

  /**
   * Wraps an already inflated float-view layout.
   */
  public static LayoutFloatViewByImGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFloatViewByImGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.layout_float_view_by_im_game, so the view must come from
    // that layout for the cast to hold.
    return (LayoutFloatViewByImGameBinding)bind(component, view, R.layout.layout_float_view_by_im_game);
  }
}
