/*
 * Declares the typed binding for the item_reply_evaluation_list layout: eleven public view fields
 * filled once by the constructor, and one bindable GameEvaluateBean that a concrete subclass
 * renders into those views. Callers get an instance by inflating the layout with the static
 * inflate overloads, or by wrapping a view already built from it with bind. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource, and uses
 * DataBindingUtil's default component when none is passed. setGameEvaluate then supplies the data,
 * and getGameEvaluate returns the last value stored.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemReplyEvaluationListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView evaluateReplyContent;

  @NonNull
  public final RoundedImageView headIcon;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView masterTag;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final TextView tvAdminTag;

  @NonNull
  public final TextView tvHostEvaluationInfo;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final View viewDiverBottom;

  /**
   * Holds the last value passed to setGameEvaluate. It is protected so the subclass can assign it
   * and read it again on each rebind.
   */
  @Bindable
  protected GameEvaluateBean mGameEvaluate;

  /**
   * The subclass passes views by position, so the sixth view argument, named name, ends up in
   * userName. Because name and time have the same type, swapping them here without changing the
   * caller would compile and silently exchange the two views.
   */
  protected ItemReplyEvaluationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView evaluateReplyContent, RoundedImageView headIcon, ImageView ivComment,
      ImageView ivLike, TextView masterTag, AppCompatTextView name, AppCompatTextView time,
      TextView tvAdminTag, TextView tvHostEvaluationInfo, AppCompatTextView tvLikeCount,
      View viewDiverBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluateReplyContent = evaluateReplyContent;
    this.headIcon = headIcon;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.masterTag = masterTag;
    this.userName = name;
    this.time = time;
    this.tvAdminTag = tvAdminTag;
    this.tvHostEvaluationInfo = tvHostEvaluationInfo;
    this.tvLikeCount = tvLikeCount;
    this.viewDiverBottom = viewDiverBottom;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. Null is accepted and
   * leaves the bound text views with null text.
   */
  public abstract void setGameEvaluate(@Nullable GameEvaluateBean gameEvaluate);

  @Nullable
  public GameEvaluateBean getGameEvaluate() {
    return mGameEvaluate;
  }

  @NonNull
  public static ItemReplyEvaluationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReplyEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument decides which binding component the adapters are resolved through. The
   * shorter overloads always pass DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static ItemReplyEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReplyEvaluationListBinding>inflateInternal(inflater, R.layout.item_reply_evaluation_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemReplyEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the caller must attach
    // the returned root itself.
    return ViewDataBinding.<ItemReplyEvaluationListBinding>inflateInternal(inflater, R.layout.item_reply_evaluation_list, null, false, component);
  }

  /**
   * Wraps a view that was already built from item_reply_evaluation_list rather than inflating a
   * new one.
   */
  public static ItemReplyEvaluationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyEvaluationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReplyEvaluationListBinding)bind(component, view, R.layout.item_reply_evaluation_list);
  }
}
