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
 * Typed handle for the item_key_tab_list layout. It exposes the title TextView and one bindable
 * KeyTab, and provides static methods to inflate or wrap the layout.
 */
public abstract class ItemKeyTabListBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the mapped views, which is the view with id key_tab_title.
   */
  @NonNull
  public final android.widget.TextView keyTabTitle;

  /**
   * Holds the last value given to setKeyTab and stays null until then.
   */
  @Bindable
  protected app.data.model.KeyTab keyTab;

  /**
   * Only subclasses call this, passing the TextView found in the inflated layout.
   */
  protected ItemKeyTabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView keyTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyTabTitle = keyTabTitle;
  }

  /**
   * The subclass stores the value, raises its dirty bit and requests a rebind.
   */
  public abstract void setKeyTab(@Nullable app.data.model.KeyTab keyTab);

  @Nullable
  public app.data.model.KeyTab getKeyTab() {
    return keyTab;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only lends layout parameters.
   */
  @NonNull
  public static ItemKeyTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads converge here with item_key_tab_list as the layout id.
    return ViewDataBinding.<ItemKeyTabListBinding>inflateInternal(inflater, R.layout.item_key_tab_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeyTabListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemKeyTabListBinding>inflateInternal(inflater, R.layout.item_key_tab_list, null, false, component);
  }

  /**
   * Wraps a view already built from this layout, using the default component.
   */
  public static ItemKeyTabListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeyTabListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the correct binding is made, then casts the result to this type.
    return (ItemKeyTabListBinding)bind(component, view, R.layout.item_key_tab_list);
  }
}
