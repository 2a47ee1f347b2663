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
 * Abstract binding for the activity_change_teenagers_password layout. It exposes seven views that
 * carry ids as final fields, plus one bindable click handler. Its factories inflate or bind that
 * layout and return the concrete subclass.
 */
public abstract class ActivityChangeTeenagersPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buttonForgetPassword;

  /**
   * Typed as the app's own InputCodeLayout, so callers reach its methods without casting.
   */
  @NonNull
  public final com.dravovel.mobileirdc.ui.view.InputCodeLayout inputCodeLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stored under the name mClick, while the accessors use click. It stays null until setClick
   * stores a handler.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.teenagers.ChangeTeenagersPasswordActivity.ClickHandler mClick;

  /**
   * Each view argument is stored as given. The subclass supplies them from its own lookup of the
   * inflated tree.
   */
  protected ActivityChangeTeenagersPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonForgetPassword,
      com.dravovel.mobileirdc.ui.view.InputCodeLayout inputCodeLayout,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.ImageView toolbarBack,
      android.widget.TextView toolbarTitle,
      android.widget.TextView tvMessage,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonForgetPassword = buttonForgetPassword;
    this.inputCodeLayout = inputCodeLayout;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass decides how storing the handler triggers a rebind.
   */
  public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.teenagers.ChangeTeenagersPasswordActivity.ClickHandler click);

  /**
   * Returns the handler stored last, or null if none has been set.
   */
  @Nullable
  public com.dravovel.mobileirdc.ui.activity.teenagers.ChangeTeenagersPasswordActivity.ClickHandler getClick() {
    return mClick;
  }

  /**
   * Uses the default component. With attachToRoot true the new tree is added to root. Otherwise
   * root only provides layout parameters.
   */
  @NonNull
  public static ActivityChangeTeenagersPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeTeenagersPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id, so the binding that comes back is the subclass generated for it.
    return ViewDataBinding.<ActivityChangeTeenagersPasswordBinding>inflateInternal(inflater, R.layout.activity_change_teenagers_password, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityChangeTeenagersPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeTeenagersPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeTeenagersPasswordBinding>inflateInternal(inflater, R.layout.activity_change_teenagers_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_change_teenagers_password, using the default
   * component.
   */
  public static ActivityChangeTeenagersPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeTeenagersPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, so the result is cast to this type.
    return (ActivityChangeTeenagersPasswordBinding)bind(component, view, R.layout.activity_change_teenagers_password);
  }
}
