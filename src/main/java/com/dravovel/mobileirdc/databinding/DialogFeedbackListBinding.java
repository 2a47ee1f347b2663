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
 * Abstract binding for R.layout.dialog_feedback_list. It exposes the RecyclerView and a bindable
 * cancel listener, plus factories that inflate or bind the layout.
 */
public abstract class DialogFeedbackListBinding extends ViewDataBinding {
  /**
   * RecyclerView found by id rv_feedback_list. The subclass passes it in from binding slot 1.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFeedbackList;

  /**
   * Nullable. setClickListener is the only writer that also marks the binding dirty and notifies
   * observers.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.dialog.FeedbackListDialog.CancelClickListener clickListener;

  protected DialogFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvFeedbackList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFeedbackList = rvFeedbackList;
  }

  /**
   * The implementation stores the listener, sets bit 0x1 and requests a rebind. A null value keeps
   * the view's listener but makes clicks do nothing.
   */
  public abstract void setClickListener(@Nullable com.dravovel.mobileirdc.ui.dialog.FeedbackListDialog.CancelClickListener clickListener);

  @Nullable
  public com.dravovel.mobileirdc.ui.dialog.FeedbackListDialog.CancelClickListener getClickListener() {
    // Returns the last listener set, or null if none was set.
    return clickListener;
  }

  @NonNull
  public static DialogFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component. root, if present, determines the top view's layout params, and
    // attachToRoot controls whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_feedback_list through DataBindingUtil and returns the
    // matching binding.
    return ViewDataBinding.<DialogFeedbackListBinding>inflateInternal(inflater, R.layout.dialog_feedback_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's root element are not applied against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view is returned detached.
    return ViewDataBinding.<DialogFeedbackListBinding>inflateInternal(inflater, R.layout.dialog_feedback_list, null, false, component);
  }

  public static DialogFeedbackListBinding bind(@NonNull View view) {
    // Binds a hierarchy already inflated from dialog_feedback_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcast from the base type the shared bind helper returns.
    return (DialogFeedbackListBinding)bind(component, view, R.layout.dialog_feedback_list);
  }
}
