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
 * Binding base for the redemption code screen: no public view fields and one bindable click
 * handler, which the subclass's listeners read.
 */
public abstract class ActivityRedemptionCodeBinding extends ViewDataBinding {
  /**
   * Stays null until setClickHandler is called. Both listeners check for null, so clicks before
   * then do nothing.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.RedemptionCodeActivity.ClickHandler clickHandler;

  /**
   * The subclass passes 0 here because it observes no fields.
   */
  protected ActivityRedemptionCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the handler, marks bit 0x1 and requests a rebind.
   */
  public abstract void setClickHandler(@Nullable com.dravovel.mobileirdc.ui.activity.RedemptionCodeActivity.ClickHandler clickHandler);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.RedemptionCodeActivity.ClickHandler getClickHandler() {
    return clickHandler;
  }

  /**
   * Inflates R.layout.activity_redemption_code with the default binding component. attachToRoot
   * decides whether the tree joins root.
   */
  @NonNull
  public static ActivityRedemptionCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component, reached from the overload above.
   */
  @NonNull
  @Deprecated
  public static ActivityRedemptionCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedemptionCodeBinding>inflateInternal(inflater, R.layout.activity_redemption_code, root, attachToRoot, component);
  }

  /**
   * Null parent and no attachment; the caller installs the root view.
   */
  @NonNull
  public static ActivityRedemptionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedemptionCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedemptionCodeBinding>inflateInternal(inflater, R.layout.activity_redemption_code, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_redemption_code.
   */
  public static ActivityRedemptionCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedemptionCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from activity_redemption_code.
    return (ActivityRedemptionCodeBinding)bind(component, view, R.layout.activity_redemption_code);
  }
}
