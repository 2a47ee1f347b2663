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
 * Defines the typed binding for the activity_game_more_type layout: four view fields that are
 * fixed once constructed, one bindable back handler, and static factories that either inflate that
 * layout or wrap an already inflated root. Every factory ends in ViewDataBinding.inflateInternal
 * or the base bind with the same layout id, and the concrete subclass fills the view fields and
 * installs the click wiring. Callers set the handler after creation through setClickHandler, and
 * until then getClickHandler returns null.
 */
public abstract class ActivityGameMoreTypeBinding extends ViewDataBinding {
  /**
   * Like the three fields below, this is assigned once from the subclass's mapped views and never
   * reassigned, so references taken from it stay valid for the binding's lifetime.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlGameMore;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * Stored by the subclass's setClickHandler. The click listeners read it when a click happens, so
   * it may be null or replaced at any time.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.game.GameMoreTypeActivity.BackHandler clickHandler;

  protected ActivityGameMoreTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rlGameMore,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlGameMore = rlGameMore;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setClickHandler(@Nullable com.dravovel.mobileirdc.ui.activity.game.GameMoreTypeActivity.BackHandler clickHandler);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.game.GameMoreTypeActivity.BackHandler getClickHandler() {
    return clickHandler;
  }

  /**
   * Root supplies layout parameters, and attachToRoot decides whether the new view is also added
   * to it. Passes the library's default binding component.
   */
  @NonNull
  public static ActivityGameMoreTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameMoreTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameMoreTypeBinding>inflateInternal(inflater, R.layout.activity_game_more_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityGameMoreTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameMoreTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameMoreTypeBinding>inflateInternal(inflater, R.layout.activity_game_more_type, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_game_more_type instead of inflating a new one.
   */
  public static ActivityGameMoreTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameMoreTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameMoreTypeBinding)bind(component, view, R.layout.activity_game_more_type);
  }
}
