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
 * Abstract binding for one withdrawal amount row, with a bindable wechat.WithdrawalAmount item and
 * no public view fields. The inflate overloads turn item_withdrawal_amount_list into a binding
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from
 * that layout. Each overload without a component forwards DataBindingUtil's default component, and
 * the subclass implements setItem.
 */
public abstract class ItemWithdrawalAmountListBinding extends ViewDataBinding {
  /**
   * Set through setItem and returned unchanged by getItem. It may be null.
   */
  @Bindable
  protected wechat.WithdrawalAmount item;

  protected ItemWithdrawalAmountListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable wechat.WithdrawalAmount item);

  @Nullable
  public wechat.WithdrawalAmount getItem() {
    return item;
  }

  @NonNull
  public static ItemWithdrawalAmountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawalAmountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawalAmountListBinding>inflateInternal(inflater, R.layout.item_withdrawal_amount_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawalAmountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawalAmountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned row stands alone until the caller
    // adds it to a parent.
    return ViewDataBinding.<ItemWithdrawalAmountListBinding>inflateInternal(inflater, R.layout.item_withdrawal_amount_list, null, false, component);
  }

  public static ItemWithdrawalAmountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawalAmountListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of
    // item_withdrawal_amount_list.
    return (ItemWithdrawalAmountListBinding)bind(component, view, R.layout.item_withdrawal_amount_list);
  }
}
