/*
 * Abstract binding for the item_toolbar layout that exposes its container, toolbar, back button
 * and title as final fields and holds a bindable ToolbarData. The static factories either inflate
 * the layout through ViewDataBinding.inflateInternal or wrap an existing view through bind,
 * casting the result to this type. The variants without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.ToolbarData;

public abstract class ItemToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected ToolbarData toolbarData;

  /**
   * The layoutToolbar argument becomes toolbarLayout. Fields are assigned by position, so
   * subclasses must pass the views in exactly this order.
   */
  protected ItemToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutToolbar, Toolbar toolbar, ImageView toolbarBack, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = layoutToolbar;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Subclasses store the value in toolbarData and decide how the views are refreshed.
   */
  public abstract void setToolbarData(@Nullable ToolbarData toolbarData);

  @Nullable
  public ToolbarData getToolbarData() {
    // Null until setToolbarData is called.
    return toolbarData;
  }

  @NonNull
  public static ItemToolbarBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemToolbarBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToolbarBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_toolbar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemToolbarBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_toolbar, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from item_toolbar instead of inflating a new one.
   */
  public static ItemToolbarBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolbarBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemToolbarBinding)bind(component, view, R.layout.item_toolbar);
  }
}
