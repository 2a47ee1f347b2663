/*
 * Gives typed access to the views of the game server select dialog layout: a confirm card, a close
 * icon, a list and a title. It declares no bindable variables. All its static inflate and bind
 * overloads end in inflateInternal or bind with this layout's id, and use the default component
 * when none is given.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;

/**
 * Each field is final and set once from the constructor arguments, in the order btnSure, close,
 * recyclerView, title.
 */
public abstract class DialogMobileGameServerSelectBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnSure;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  protected DialogMobileGameServerSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnSure, ImageView close, RecyclerView recyclerView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.close = close;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static DialogMobileGameServerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMobileGameServerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMobileGameServerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the server select layout into parent, attaching it only when attachToParent is
    // true.
    return ViewDataBinding.<DialogMobileGameServerSelectBinding>inflateInternal(inflater, R.layout.dialog_mobile_game_server_select, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogMobileGameServerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and no attachment, leaving it to the caller to add
    // the root view.
    return ViewDataBinding.<DialogMobileGameServerSelectBinding>inflateInternal(inflater, R.layout.dialog_mobile_game_server_select, null, false, component);
  }

  public static DialogMobileGameServerSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMobileGameServerSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes bind returns the binding for this
    // layout id.
    return (DialogMobileGameServerSelectBinding)bind(component, view, R.layout.dialog_mobile_game_server_select);
  }
}
