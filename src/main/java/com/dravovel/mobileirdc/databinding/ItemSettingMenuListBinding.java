// Generated data binding class, written from its callers.
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

/**
 * Typed binding for R.layout.item_setting_menu_list. Its one public view is the title TextView,
 * handed in by the Impl constructor from the mapBindings array. No variables are declared, so
 * callers set the title text directly.
 */
public abstract class ItemSettingMenuListBinding extends ViewDataBinding {
  /**
   * The view with id setting_menu_title. The Impl takes it from slot 1, since slot 0 holds the
   * root.
   */
  @NonNull
  public final TextView settingMenuTitle;

  /**
   * The TextView is given here once and never reassigned, because the field is final.
   */
  protected ItemSettingMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingMenuTitle = settingMenuTitle;
  }

  /**
   * Uses the default component. A non-null root with attachToRoot false supplies layout params
   * without attaching the view.
   */
  @NonNull
  public static ItemSettingMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent-taking overloads meet here. The base class inflates the layout id and builds the
   * matching Impl.
   */
  @NonNull
  @Deprecated
  public static ItemSettingMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingMenuListBinding>inflateInternal(inflater, R.layout.item_setting_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view, and the root's XML layout
    // params stay unresolved.
    return ViewDataBinding.<ItemSettingMenuListBinding>inflateInternal(inflater, R.layout.item_setting_menu_list, null, false, component);
  }

  /**
   * The view has to be the root of an inflated item_setting_menu_list.
   */
  public static ItemSettingMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by the base bind to this type.
    return (ItemSettingMenuListBinding)bind(component, view, R.layout.item_setting_menu_list);
  }
}
