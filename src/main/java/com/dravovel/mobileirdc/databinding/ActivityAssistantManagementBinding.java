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
 * Gives callers typed access to this layout's two id views and its click handler; all static
 * factories end in inflateInternal or bind with R.layout.activity_assistant_management.
 */
public abstract class ActivityAssistantManagementBinding extends ViewDataBinding {
  /**
   * Filled by the subclass constructor from its mapped binding slots; being final, these fields
   * never change after construction.
   */
  @NonNull
  public final android.widget.TextView flCommonTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView gamesRv;

  /**
   * Bindable, so the subclass setter announces changes under its property id; the getter only
   * reads it.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.assistant.ui.AssistantManagementActivity.ClickHandler clickHandler;

  protected ActivityAssistantManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView flCommonTitle,
      androidx.recyclerview.widget.RecyclerView gamesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCommonTitle = flCommonTitle;
    this.gamesRv = gamesRv;
  }

  /**
   * The implementation stores the handler, sets a dirty bit and requests a rebind; null is
   * allowed, and a tap then does nothing.
   */
  public abstract void setClickHandler(@Nullable com.dravovel.mobileirdc.ui.activity.assistant.ui.AssistantManagementActivity.ClickHandler clickHandler);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.assistant.ui.AssistantManagementActivity.ClickHandler getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static ActivityAssistantManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssistantManagementBinding>inflateInternal(inflater, R.layout.activity_assistant_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssistantManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, which inflates with no parent and attachToRoot false, so
    // the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssistantManagementBinding>inflateInternal(inflater, R.layout.activity_assistant_management, null, false, component);
  }

  public static ActivityAssistantManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssistantManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityAssistantManagementBinding)bind(component, view, R.layout.activity_assistant_management);
  }
}
