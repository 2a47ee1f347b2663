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
 * Base binding for the wallet screen: the five public view fields are fixed when the object is
 * built, and the click variable is stored here but assigned only through setClick, which the
 * subclass implements.
 */
public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView balanceText;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tipText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Stays null until setClick is called. The subclass's click listener reads this field at click
   * time, so a later setClick changes which handler runs without installing a new listener. While
   * it is null, clicks do nothing.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.wallet.ui.MyWalletActivity.ClickProxy click;

  /**
   * Receives views the subclass has already looked up, in this parameter order. _localFieldCount
   * goes straight to the base class; the subclass passes 0 because this binding observes no
   * fields.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView balanceText,
      android.view.View emptyView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tipText,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceText = balanceText;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.tipText = tipText;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the handler, marks bit 0x1 dirty and requests a rebind.
   */
  public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.wallet.ui.MyWalletActivity.ClickProxy click);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.wallet.ui.MyWalletActivity.ClickProxy getClick() {
    return click;
  }

  /**
   * Inflates R.layout.activity_my_wallet with the default binding component. attachToRoot decides
   * whether the inflated tree is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every non-deprecated inflate overload ends here or in the two-argument form below, passing the
   * default component.
   */
  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must install the root view
   * itself, for example as activity content.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  /**
   * Binds to a tree already inflated from activity_my_wallet rather than inflating a new one.
   */
  public static ActivityMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result looked up for activity_my_wallet, so the view must come from that layout.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
