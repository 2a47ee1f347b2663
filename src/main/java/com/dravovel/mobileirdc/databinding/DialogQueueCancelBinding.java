/*
 * Holds five TextView references from the queue cancel dialog layout, along with bind and inflate
 * factories keyed on R.layout.dialog_queue_cancel. Three of the views arrive through the
 * constructor from the subclass's slot array. tvQueueInfo and btnKeepQueue are looked up by id on
 * the root inside the constructor itself. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public abstract class DialogQueueCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelQueue;

  @NonNull
  public final TextView btnNoCancelQueue;

  @NonNull
  public final TextView ivDialogMessage;

  @NonNull
  public final TextView tvQueueInfo;

  @NonNull
  public final TextView btnKeepQueue;

  /**
   * Only the three views in the subclass's id table are passed in, in the order cancel, no-cancel,
   * message.
   */
  protected DialogQueueCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelQueue, TextView btnNoCancelQueue, TextView ivDialogMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelQueue = btnCancelQueue;
    this.btnNoCancelQueue = btnNoCancelQueue;
    this.ivDialogMessage = ivDialogMessage;
    // These two are found with findViewById on _root rather than from the slot array, so each
    // depends on the inflated tree containing its id; findViewById returns null when an id is
    // absent.
    this.tvQueueInfo = _root.findViewById(R.id.tv_queue_info);
    this.btnKeepQueue = _root.findViewById(R.id.btn_keep_queue);
  }

  /**
   * Wraps an already inflated tree of this layout rather than inflating a new one.
   */
  public static DialogQueueCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQueueCancelBinding bind(@NonNull View view,
         @Nullable Object component) {
       return (DialogQueueCancelBinding) ViewDataBinding.bind(component, view, R.layout.dialog_queue_cancel);
      }

  @NonNull
  public static DialogQueueCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQueueCancelBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
    // Inflates with no parent, so the tree comes back unattached.
    return (DialogQueueCancelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_queue_cancel, null,
        false, component);
  }

  @NonNull
  public static DialogQueueCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQueueCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  // attachToRoot only takes effect when root is non-null.
  return (DialogQueueCancelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_queue_cancel, root,
      attachToRoot, component);
  }

}
