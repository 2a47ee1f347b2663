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
 * Abstract binding for the activity_develop layout. It exposes thirteen views with ids as final
 * fields and has no bindable variables. All factories resolve through this layout's id to the
 * concrete subclass.
 */
public abstract class ActivityDevelopBinding extends ViewDataBinding {
  /**
   * Held as a plain View, because the binding needs no type more specific than that.
   */
  @NonNull
  public final android.view.View backgroundView;

  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.TextView btnCopy;

  @NonNull
  public final android.widget.TextView btnOpenBanner;

  /**
   * Typed as EditText, so callers can read or change its text without casting.
   */
  @NonNull
  public final android.widget.EditText etUrl;

  /**
   * The five CheckBox fields are set once by the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.CheckBox switchBuakyun;

  @NonNull
  public final android.widget.CheckBox switchEasyPlay;

  @NonNull
  public final android.widget.CheckBox switchKaopuyun;

  @NonNull
  public final android.widget.CheckBox switchTencent;

  @NonNull
  public final android.widget.CheckBox switchTestEnv;

  /**
   * Held as a plain View, like backgroundView.
   */
  @NonNull
  public final android.view.View topBar;

  @NonNull
  public final android.widget.TextView tvChannelId;

  @NonNull
  public final android.widget.TextView tvUrl;

  /**
   * Parameters follow the fields in alphabetical order, not the order of the views in the layout.
   * The subclass picks each one from its slot index.
   */
  protected ActivityDevelopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backgroundView,
      android.widget.TextView btnClose,
      android.widget.TextView btnCopy,
      android.widget.TextView btnOpenBanner,
      android.widget.EditText etUrl,
      android.widget.CheckBox switchBuakyun,
      android.widget.CheckBox switchEasyPlay,
      android.widget.CheckBox switchKaopuyun,
      android.widget.CheckBox switchTencent,
      android.widget.CheckBox switchTestEnv,
      android.view.View topBar,
      android.widget.TextView tvChannelId,
      android.widget.TextView tvUrl) {
    // Each view is stored right after the base constructor runs, and none of them is checked for
    // null here.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.btnOpenBanner = btnOpenBanner;
    this.etUrl = etUrl;
    this.switchBuakyun = switchBuakyun;
    this.switchEasyPlay = switchEasyPlay;
    this.switchKaopuyun = switchKaopuyun;
    this.switchTencent = switchTencent;
    this.switchTestEnv = switchTestEnv;
    this.topBar = topBar;
    this.tvChannelId = tvChannelId;
    this.tvUrl = tvUrl;
  }

  /**
   * Uses the default component. With attachToRoot true the tree is added to root. Otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the activity_develop id, so the result is that layout's concrete subclass.
    return ViewDataBinding.<ActivityDevelopBinding>inflateInternal(inflater, R.layout.activity_develop, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  @NonNull
  public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevelopBinding>inflateInternal(inflater, R.layout.activity_develop, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_develop, using the default component.
   */
  public static ActivityDevelopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevelopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result to this type.
    return (ActivityDevelopBinding)bind(component, view, R.layout.activity_develop);
  }
}
