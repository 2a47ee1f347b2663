/*
 * Holds typed references for the item_usercenter_menu_1 layout, namely a group, an icon, a
 * recycler view and a title, plus two bindable variables: an AppViewModel and a
 * UserCenterFragment.MenuItem. The subclass implements the abstract setters and decides which of
 * them schedule a rebind, while the getters only return the stored fields. Every static inflate
 * and bind overload resolves to R.layout.item_usercenter_menu_1 through ViewDataBinding.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.event.AppViewModel;
import com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment;

public abstract class ItemUsercenterMenu1Binding extends ViewDataBinding {
  /**
   * ConstraintLayout Group, slot 4 in the subclass's mapping.
   */
  @NonNull
  public final Group group;

  /**
   * Clickable icon; the subclass attaches the menu-item click callback to it.
   */
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final RecyclerView recyclerViewOftenPlay;

  @NonNull
  public final TextView titleText;

  /**
   * Stored by the subclass's setter without triggering a rebind.
   */
  @Bindable
  protected AppViewModel viewModel;

  /**
   * Receives the icon click through onItemClick; it may be null, in which case clicks do nothing.
   */
  @Bindable
  protected UserCenterFragment.MenuItem menuItem;

  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed.
   */
  protected ItemUsercenterMenu1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, ImageView imageIcon, RecyclerView recyclerViewOftenPlay, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.imageIcon = imageIcon;
    this.recyclerViewOftenPlay = recyclerViewOftenPlay;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable AppViewModel viewModel);

  @Nullable
  public AppViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract so the subclass can mark the change and schedule a rebind.
   */
  public abstract void setMenuItem(@Nullable UserCenterFragment.MenuItem menuItem);

  @Nullable
  public UserCenterFragment.MenuItem getMenuItem() {
    return menuItem;
  }

  @NonNull
  public static ItemUsercenterMenu1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUsercenterMenu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsercenterMenu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component; the other inflate overloads end here or in
    // the null-root sibling.
    return ViewDataBinding.<ItemUsercenterMenu1Binding>inflateInternal(inflater, R.layout.item_usercenter_menu_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUsercenterMenu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUsercenterMenu1Binding>inflateInternal(inflater, R.layout.item_usercenter_menu_1, null, false, component);
  }

  public static ItemUsercenterMenu1Binding bind(@NonNull View view) {
    // Wraps an already inflated row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsercenterMenu1Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.item_usercenter_menu_1, so the view must come from that
    // layout for the cast to hold.
    return (ItemUsercenterMenu1Binding)bind(component, view, R.layout.item_usercenter_menu_1);
  }
}
