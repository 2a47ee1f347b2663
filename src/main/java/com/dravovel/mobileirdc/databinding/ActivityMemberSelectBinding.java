/*
 * Declares the member-selection screen binding. It exposes seven views of the layout as final
 * fields and holds one bindable click handler, with static helpers to inflate or bind the layout.
 * The subclass passes the views in through the protected constructor and implements setHandler.
 * getHandler returns the last handler set, which may be null.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.room.MemberSelectNewActivity;

public abstract class ActivityMemberSelectBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and then stays fixed for the life of the
   * binding.
   */
  @NonNull
  public final TextView emptyButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView peopleRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass reads this when the image view is clicked, so a new handler takes effect on the
   * next click.
   */
  @Bindable
  protected MemberSelectNewActivity.MemberSelectHandler handler;

  /**
   * _localFieldCount is the number of observed fields; the view parameters must follow in exactly
   * this order.
   */
  protected ActivityMemberSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyButton, TextView emptyText, LinearLayout emptyLayout,
      RecyclerView peopleRecyclerView, Toolbar toolbar, ImageView imageView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyButton = emptyButton;
    this.emptyText = emptyText;
    this.emptyLayout = emptyLayout;
    this.peopleRecyclerView = peopleRecyclerView;
    this.toolbar = toolbar;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  public abstract void setHandler(
      @Nullable MemberSelectNewActivity.MemberSelectHandler handler);

  @Nullable
  public MemberSelectNewActivity.MemberSelectHandler getHandler() {
    return handler;
  }

  @NonNull
  public static ActivityMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the app-wide default component; the deprecated overloads take an explicit one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ActivityMemberSelectBinding>inflateInternal(inflater, R.layout.activity_member_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberSelectBinding>inflateInternal(inflater, R.layout.activity_member_select, null, false, component);
  }

  public static ActivityMemberSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated member-select view instead of inflating a new one.
    return (ActivityMemberSelectBinding)bind(component, view, R.layout.activity_member_select);
  }
}
