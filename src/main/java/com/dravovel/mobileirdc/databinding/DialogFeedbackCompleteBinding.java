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
 * Abstract binding for R.layout.dialog_feedback_complete. It exposes the feedbackCancelled
 * TextView and a bindable click handler, and offers the inflate and bind factories.
 */
public abstract class DialogFeedbackCompleteBinding extends ViewDataBinding {
  /**
   * The view whose id is feedback_cancelled. The subclass fills it from binding slot 1. Click
   * wiring goes to a different view.
   */
  @NonNull
  public final android.widget.TextView feedbackCancelled;

  /**
   * Nullable. Assign it through setClick so that the binding is marked dirty and observers are
   * told.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.dialog.FeedbackCompleteDialog.ClickHandler click;

  protected DialogFeedbackCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView feedbackCancelled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackCancelled = feedbackCancelled;
  }

  /**
   * The implementation stores the handler, sets bit 0x1 and requests a rebind. A null handler
   * leaves the listener in place but makes clicks do nothing.
   */
  public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.dialog.FeedbackCompleteDialog.ClickHandler click);

  @Nullable
  public com.dravovel.mobileirdc.ui.dialog.FeedbackCompleteDialog.ClickHandler getClick() {
    // Returns the last handler passed to setClick, or null.
    return click;
  }

  @NonNull
  public static DialogFeedbackCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. root supplies layout params when given, and the view is attached
    // to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal, which returns the binding DataBindingUtil produced for
    // dialog_feedback_complete.
    return ViewDataBinding.<DialogFeedbackCompleteBinding>inflateInternal(inflater, R.layout.dialog_feedback_complete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_* attributes on the layout's top element are not
    // applied against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always detached: null root and false are passed.
    return ViewDataBinding.<DialogFeedbackCompleteBinding>inflateInternal(inflater, R.layout.dialog_feedback_complete, null, false, component);
  }

  public static DialogFeedbackCompleteBinding bind(@NonNull View view) {
    // Binds an existing dialog_feedback_complete hierarchy with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared helper returns ViewDataBinding, so the result is downcast.
    return (DialogFeedbackCompleteBinding)bind(component, view, R.layout.dialog_feedback_complete);
  }
}
