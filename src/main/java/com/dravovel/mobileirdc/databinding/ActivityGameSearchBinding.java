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
 * Defines the typed binding for the activity_game_search layout, exposing the search EditText and
 * a clear TextView as fixed fields plus a bindable SearchEventHandler. Every static inflate and
 * bind overload resolves to activity_game_search, and the short forms pass the library's default
 * binding component to the deprecated long forms. The subclass maps the views and routes clicks to
 * the handler, which callers provide through setClickHandler after creating the binding.
 */
public abstract class ActivityGameSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView clearButton;

  @NonNull
  public final android.widget.EditText editSearch;

  /**
   * Null until setClickHandler runs. The subclass's listeners read it on each click, so while it
   * is null those clicks do nothing.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.game.GameSearchActivity.SearchEventHandler clickHandler;

  /**
   * Both views are assigned once here and never change afterward.
   */
  protected ActivityGameSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView clearButton,
      android.widget.EditText editSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.editSearch = editSearch;
  }

  public abstract void setClickHandler(@Nullable com.dravovel.mobileirdc.ui.activity.game.GameSearchActivity.SearchEventHandler clickHandler);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.game.GameSearchActivity.SearchEventHandler getClickHandler() {
    return clickHandler;
  }

  /**
   * Root gives layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameSearchBinding>inflateInternal(inflater, R.layout.activity_game_search, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameSearchBinding>inflateInternal(inflater, R.layout.activity_game_search, null, false, component);
  }

  /**
   * Use on a view that was inflated from activity_game_search; no new views are created.
   */
  public static ActivityGameSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameSearchBinding)bind(component, view, R.layout.activity_game_search);
  }
}
