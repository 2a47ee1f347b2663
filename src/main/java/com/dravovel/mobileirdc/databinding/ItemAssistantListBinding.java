/*
 * Declares the abstract binding for the item_assistant_list layout. It exposes three image views
 * as public final fields and holds the bindable AssistantAccountData, leaving setAssistantAccount
 * to the subclass. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.item_assistant_list, and the default component is used when none is
 * passed.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData;

public abstract class ItemAssistantListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView assistantDelete;

  @NonNull
  public final AppCompatImageView assistantEdit;

  @NonNull
  public final AppCompatImageView assistantSelect;

  /**
   * Written by the subclass setter and returned by getAssistantAccount. It is null until a value
   * is set.
   */
  @Bindable
  protected AssistantAccountData mAssistantAccount;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the base class needs it
   * to size its listener storage.
   */
  protected ItemAssistantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView assistantDelete, AppCompatImageView assistantEdit,
      AppCompatImageView assistantSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantDelete = assistantDelete;
    this.assistantEdit = assistantEdit;
    this.assistantSelect = assistantSelect;
  }

  public abstract void setAssistantAccount(@Nullable AssistantAccountData assistantAccount);

  @Nullable
  public AssistantAccountData getAssistantAccount() {
    return mAssistantAccount;
  }

  @NonNull
  public static ItemAssistantListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, which passes a null parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAssistantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAssistantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters to the inflated view, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<ItemAssistantListBinding>inflateInternal(inflater, R.layout.item_assistant_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAssistantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssistantListBinding>inflateInternal(inflater, R.layout.item_assistant_list, null, false, component);
  }

  public static ItemAssistantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistantListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_assistant_list.
    return (ItemAssistantListBinding)bind(component, view, R.layout.item_assistant_list);
  }
}
