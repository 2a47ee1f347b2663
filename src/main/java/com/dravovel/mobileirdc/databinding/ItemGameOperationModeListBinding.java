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
 * Abstract handle for a game operation mode row. It exposes the custom keyboard view and one mode
 * bean, plus static factories.
 */
public abstract class ItemGameOperationModeListBinding extends ViewDataBinding {
  /**
   * Public final view with an id, assigned once by the constructor.
   */
  @NonNull
  public final android.view.View keyboardCustom;

  /**
   * Holds the mode bean that the subclass binding pass reads, and stays null until set. Its type
   * comes from the app.data.model package, not the app's own model package.
   */
  @Bindable
  protected app.data.model.GameOperationModeBean gameOperationMode;

  /**
   * The subclass supplies the keyboardCustom view; it is stored before the constructor returns.
   */
  protected ItemGameOperationModeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View keyboardCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardCustom = keyboardCustom;
  }

  /**
   * Implementations store the bean and schedule a pass that refreshes the row's image and title.
   */
  public abstract void setGameOperationMode(@Nullable app.data.model.GameOperationModeBean gameOperationMode);

  @Nullable
  public app.data.model.GameOperationModeBean getGameOperationMode() {
    // Returns the bean as stored, or null.
    return gameOperationMode;
  }

  @NonNull
  public static ItemGameOperationModeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameOperationModeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_game_operation_mode_list. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemGameOperationModeListBinding>inflateInternal(inflater, R.layout.item_game_operation_mode_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameOperationModeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameOperationModeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view gets no container layout parameters.
    return ViewDataBinding.<ItemGameOperationModeListBinding>inflateInternal(inflater, R.layout.item_game_operation_mode_list, null, false, component);
  }

  public static ItemGameOperationModeListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameOperationModeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast expects the operation mode list layout.
    return (ItemGameOperationModeListBinding)bind(component, view, R.layout.item_game_operation_mode_list);
  }
}
