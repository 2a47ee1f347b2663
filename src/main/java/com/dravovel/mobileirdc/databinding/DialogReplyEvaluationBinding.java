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
 * Base binding for the dialog_reply_evaluation layout, holding a text field, a send view and a
 * click variable. Its static methods inflate or bind that layout and return the subclass instance.
 */
public abstract class DialogReplyEvaluationBinding extends ViewDataBinding {
  /**
   * Taken from the et_content slot. The binding pass neither sets nor reads its text, so callers
   * read it directly.
   */
  @NonNull
  public final android.widget.EditText etContent;

  /**
   * Typed as a plain View from the send_msg slot; the subclass attaches the click listener to it.
   */
  @NonNull
  public final android.view.View sendMsg;

  /**
   * Written only through setClick in the subclass, which flags the change and schedules a rebind.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.dialog.ReplyEvaluationDialog.ClickListener click;

  protected DialogReplyEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etContent,
      android.view.View sendMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.sendMsg = sendMsg;
  }

  /**
   * The subclass stores the listener, sets bit 0x1, notifies variable 4 and requests a rebind.
   */
  public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.dialog.ReplyEvaluationDialog.ClickListener click);

  @Nullable
  public com.dravovel.mobileirdc.ui.dialog.ReplyEvaluationDialog.ClickListener getClick() {
    return click;
  }

  @NonNull
  public static DialogReplyEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The attachToRoot flag decides whether the inflated root joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReplyEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding built for it, typed as
    // this class.
    return ViewDataBinding.<DialogReplyEvaluationBinding>inflateInternal(inflater, R.layout.dialog_reply_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReplyEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the view
    // gets a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReplyEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogReplyEvaluationBinding>inflateInternal(inflater, R.layout.dialog_reply_evaluation, null, false, component);
  }

  public static DialogReplyEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReplyEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_reply_evaluation layout, or the cast fails.
    return (DialogReplyEvaluationBinding)bind(component, view, R.layout.dialog_reply_evaluation);
  }
}
