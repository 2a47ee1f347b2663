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
 * Base binding for the dialog_select_game_list layout, with a close ImageView, a RecyclerView and
 * one handler variable that is reachable under two pairs of accessor names. Its static methods
 * inflate or bind the layout and return the subclass instance.
 */
public abstract class DialogSelectGameListBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and exposed for callers to use directly.
   */
  @NonNull
  public final android.widget.ImageView closeImage;

  /**
   * The list view, final and public, so callers configure it on the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView selectGameList;

  /**
   * Held here and written through setEventListener, which the subclass implements.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.SelectGameListDialog.ClickHandler eventListener;

  protected DialogSelectGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeImage,
      androidx.recyclerview.widget.RecyclerView selectGameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.selectGameList = selectGameList;
  }

  /**
   * Each subclass defines what storing the handler entails beyond the field.
   */
  public abstract void setEventListener(@Nullable com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.SelectGameListDialog.ClickHandler eventListener);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.SelectGameListDialog.ClickHandler getEventListener() {
    return eventListener;
  }

  /**
   * An alias that forwards to setEventListener, so both setters end in the same subclass logic and
   * the same field.
   */
  public void setListener(@Nullable com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.SelectGameListDialog.ClickHandler listener) {
    setEventListener(listener);
  }

  /**
   * Returns the same field as getEventListener, so the two getters always agree.
   */
  @Nullable
  public com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.SelectGameListDialog.ClickHandler getListener() {
    return eventListener;
  }

  @NonNull
  public static DialogSelectGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding built for it, typed as
    // this class.
    return ViewDataBinding.<DialogSelectGameListBinding>inflateInternal(inflater, R.layout.dialog_select_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the view
    // gets a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectGameListBinding>inflateInternal(inflater, R.layout.dialog_select_game_list, null, false, component);
  }

  public static DialogSelectGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_select_game_list layout, or the cast to this
    // type fails.
    return (DialogSelectGameListBinding)bind(component, view, R.layout.dialog_select_game_list);
  }
}
