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
 * Abstract binding for activity_game_account. It exposes five views with ids as final fields and
 * declares no bindable variables. Its factories inflate or bind that layout and return the
 * concrete subclass.
 */
public abstract class ActivityGameAccountBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The two ImageView fields are set once by the constructor and stay final.
   */
  @NonNull
  public final android.widget.ImageView toolbarAddAccount;

  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * Each view argument is stored as given, in the order the fields are declared.
   */
  protected ActivityGameAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.ImageView toolbarAddAccount,
      android.widget.ImageView toolbarBack,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarAddAccount = toolbarAddAccount;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Uses the default component. With attachToRoot true the tree is added to root. Otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityGameAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the activity_game_account id, so the result is that layout's generated subclass.
    return ViewDataBinding.<ActivityGameAccountBinding>inflateInternal(inflater, R.layout.activity_game_account, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityGameAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameAccountBinding>inflateInternal(inflater, R.layout.activity_game_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_game_account, using the default component.
   */
  public static ActivityGameAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, so the result is cast to this type.
    return (ActivityGameAccountBinding)bind(component, view, R.layout.activity_game_account);
  }
}
