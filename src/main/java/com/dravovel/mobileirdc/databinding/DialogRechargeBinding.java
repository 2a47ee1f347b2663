/*
 * Holds typed references to the eight views of the recharge dialog layout, including the
 * rechargeTypeList and rechargeMealList RecyclerViews, plus a bindable
 * RechargeDialog.ButtonClickListener. setListener is abstract, so a subclass stores the handler
 * and applies it to views, while getListener returns the stored value. The factories resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_recharge. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.RechargeDialog;

public abstract class DialogRechargeBinding extends ViewDataBinding {
  @NonNull
  public final CardView dialogPayConfirmCenterCv;

  @NonNull
  public final TextView dialogPayConfirmCenterTv;

  @NonNull
  public final TextView dialogPayTypeLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rechargeMealList;

  @NonNull
  public final RecyclerView rechargeTypeList;

  @NonNull
  public final FrameLayout rlCenterCancel;

  @NonNull
  public final TextView textTitle;

  /**
   * Written only through the subclass's setListener; null until a handler is set.
   */
  @Bindable
  protected RechargeDialog.ButtonClickListener mListener;

  /**
   * The subclass supplies every view already resolved; the constructor only stores them.
   */
  protected DialogRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dialogPayConfirmCenterCv, TextView dialogPayConfirmCenterTv,
      TextView dialogPayTypeLayout, ImageView ivBack, RecyclerView rechargeMealList,
      RecyclerView rechargeTypeList, FrameLayout rlCenterCancel, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogPayConfirmCenterCv = dialogPayConfirmCenterCv;
    this.dialogPayConfirmCenterTv = dialogPayConfirmCenterTv;
    this.dialogPayTypeLayout = dialogPayTypeLayout;
    this.ivBack = ivBack;
    this.rechargeMealList = rechargeMealList;
    this.rechargeTypeList = rechargeTypeList;
    this.rlCenterCancel = rlCenterCancel;
    this.textTitle = textTitle;
  }

  /**
   * Implementations are expected to mark the binding dirty and request a rebind, so the handler
   * reaches its views on the next pass, not at once.
   */
  public abstract void setListener(@Nullable RechargeDialog.ButtonClickListener listener);

  @Nullable
  public RechargeDialog.ButtonClickListener getListener() {
    return mListener;
  }

  /**
   * Wraps an existing tree of this layout; nothing is inflated here.
   */
  public static DialogRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeBinding bind(@NonNull View view,
         @Nullable Object component) {
       return (DialogRechargeBinding) ViewDataBinding.bind(component, view, R.layout.dialog_recharge);
      }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot only takes effect when root is non-null.
   */
  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
  // With a null parent and attachToRoot false, the result is detached and the caller must add it
  // somewhere.
  return (DialogRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recharge, null, false,
      component);
  }

  @Deprecated
  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
  // The inflate overloads all end here or in the two-argument form, which differ only in the
  // parent handed to inflateInternal.
  return (DialogRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recharge, root,
      attachToRoot, component);
  }
}
