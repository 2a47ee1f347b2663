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
 * Abstract binding for the start-game schedule layout, exposing an authentication background view,
 * a RelativeLayout and one bindable boolean, showBackgroundView. The subclass implements the
 * setter, and getShowBackgroundView returns the stored value, which is false until set. The
 * inflate overloads build layout_start_game_schedule through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap an existing view of it. Those without a component use DataBindingUtil's
 * default component.
 */
public abstract class LayoutStartGameScheduleBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View authenticationBg;

  @NonNull
  public final android.widget.RelativeLayout rlAuthenticationBg;

  /**
   * It is a primitive, so it defaults to false and cannot hold null.
   */
  @Bindable
  protected boolean showBackgroundView;

  /**
   * The subclass passes the plain View before the RelativeLayout, which is the reverse of their
   * slot order in the subclass's table.
   */
  protected LayoutStartGameScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View authenticationBg,
      android.widget.RelativeLayout rlAuthenticationBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticationBg = authenticationBg;
    this.rlAuthenticationBg = rlAuthenticationBg;
  }

  public abstract void setShowBackgroundView(@Nullable boolean showBackgroundView);

  @Nullable
  public boolean getShowBackgroundView() {
    return showBackgroundView;
  }

  @NonNull
  public static LayoutStartGameScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStartGameScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStartGameScheduleBinding>inflateInternal(inflater, R.layout.layout_start_game_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStartGameScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStartGameScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the layout is returned unattached.
    return ViewDataBinding.<LayoutStartGameScheduleBinding>inflateInternal(inflater, R.layout.layout_start_game_schedule, null, false, component);
  }

  public static LayoutStartGameScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStartGameScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of layout_start_game_schedule.
    return (LayoutStartGameScheduleBinding)bind(component, view, R.layout.layout_start_game_schedule);
  }
}
