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
 * Base binding type for the dialog_reminder_insufficient_balance layout. It exposes one view with
 * an id and a click-handler variable, and its static inflate and bind methods return the concrete
 * subclass that the mapper creates for that layout id.
 */
public abstract class DialogReminderInsufficientBalanceBinding extends ViewDataBinding {
  /**
   * Filled by the subclass constructor from the slot for notice_text; it is set once and never
   * reassigned.
   */
  @NonNull
  public final android.widget.TextView noticeText;

  /**
   * Kept here but written only through the subclass setter, which also marks the binding dirty and
   * schedules a rebind. Reading it through the getter triggers no work.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.dialog.ReminderInsufficientBalanceDialog.ButtonClickListener clickHandler;

  protected DialogReminderInsufficientBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView noticeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeText = noticeText;
  }

  /**
   * The subclass stores the handler, sets its dirty bit, notifies property callbacks and requests
   * a rebind, so callers should go through this method rather than the field.
   */
  public abstract void setClickHandler(@Nullable com.dravovel.mobileirdc.ui.dialog.ReminderInsufficientBalanceDialog.ButtonClickListener clickHandler);

  @Nullable
  public com.dravovel.mobileirdc.ui.dialog.ReminderInsufficientBalanceDialog.ButtonClickListener getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static DialogReminderInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true, the inflated root is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReminderInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding built for it, typed as
    // this class.
    return ViewDataBinding.<DialogReminderInsufficientBalanceBinding>inflateInternal(inflater, R.layout.dialog_reminder_insufficient_balance, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReminderInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_ attributes are not turned into
    // LayoutParams until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReminderInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogReminderInsufficientBalanceBinding>inflateInternal(inflater, R.layout.dialog_reminder_insufficient_balance, null, false, component);
  }

  public static DialogReminderInsufficientBalanceBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReminderInsufficientBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_reminder_insufficient_balance layout,
    // because the cast relies on the mapper returning this binding type for that layout id.
    return (DialogReminderInsufficientBalanceBinding)bind(component, view, R.layout.dialog_reminder_insufficient_balance);
  }
}
