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
 * Abstract binding for the item_other_key_tab_list layout. It holds the two views that have ids
 * and one KeyTab variable. The Impl subclass supplies setKeyTabBean and the rebinding, and every
 * static factory here resolves to that one layout id.
 */
public abstract class ItemOtherKeyTabListBinding extends ViewDataBinding {
  /**
   * Divider view, which the subclass constructor takes from mapBindings slot 1. The field is final
   * and is assigned once in the constructor.
   */
  @NonNull
  public final android.view.View otherKeyTabDivider;

  /**
   * Title text view, which the subclass takes from mapBindings slot 2.
   */
  @NonNull
  public final android.widget.TextView otherKeyTabTitle;

  /**
   * Holds the last value passed to setKeyTabBean. getKeyTabBean returns it as is, including null.
   */
  @Bindable
  protected app.data.model.KeyTab keyTabBean;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  protected ItemOtherKeyTabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View otherKeyTabDivider,
      android.widget.TextView otherKeyTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherKeyTabDivider = otherKeyTabDivider;
    this.otherKeyTabTitle = otherKeyTabTitle;
  }

  public abstract void setKeyTabBean(@Nullable app.data.model.KeyTab keyTabBean);

  @Nullable
  public app.data.model.KeyTab getKeyTabBean() {
    return keyTabBean;
  }

  /**
   * Uses DataBindingUtil's default component, so callers that have no custom component use this
   * overload rather than the deprecated one below.
   */
  @NonNull
  public static ItemOtherKeyTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherKeyTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherKeyTabListBinding>inflateInternal(inflater, R.layout.item_other_key_tab_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater does not apply the root's XML
   * layout params until a caller adds the view to a container.
   */
  @NonNull
  public static ItemOtherKeyTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherKeyTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherKeyTabListBinding>inflateInternal(inflater, R.layout.item_other_key_tab_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast
   * assumes the view came from item_other_key_tab_list.
   */
  public static ItemOtherKeyTabListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherKeyTabListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOtherKeyTabListBinding)bind(component, view, R.layout.item_other_key_tab_list);
  }
}
