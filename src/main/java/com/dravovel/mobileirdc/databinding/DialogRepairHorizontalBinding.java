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
 * Base binding for the dialog_repair_horizontal layout, with four TextViews that have ids and one
 * click variable. Its static inflate and bind methods return the subclass instance the mapper
 * creates for that layout id.
 */
public abstract class DialogRepairHorizontalBinding extends ViewDataBinding {
  /**
   * Taken from the btn_cancel slot; the subclass binding pass attaches no listener to it.
   */
  @NonNull
  public final android.widget.TextView btnCancel;

  /**
   * Taken from the btn_confirm slot; the binding pass attaches nothing to it either.
   */
  @NonNull
  public final android.widget.TextView btnConfirm;

  /**
   * tvDesc and tvTitle come from tv_desc and tv_title, and the binding pass never sets their text.
   */
  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Written only through setClick in the subclass, which flags the change and schedules a rebind.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.RepairConfirmDialog.RepairClickListener click;

  protected DialogRepairHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancel,
      android.widget.TextView btnConfirm,
      android.widget.TextView tvDesc,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the listener, sets bit 0x1, notifies variable 4 and requests a rebind.
   */
  public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.RepairConfirmDialog.RepairClickListener click);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.RepairConfirmDialog.RepairClickListener getClick() {
    return click;
  }

  @NonNull
  public static DialogRepairHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRepairHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding built for it, typed as
    // this class.
    return ViewDataBinding.<DialogRepairHorizontalBinding>inflateInternal(inflater, R.layout.dialog_repair_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRepairHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes stay unresolved until the view is
    // placed in a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRepairHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRepairHorizontalBinding>inflateInternal(inflater, R.layout.dialog_repair_horizontal, null, false, component);
  }

  public static DialogRepairHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRepairHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_repair_horizontal layout, or the cast to
    // this type does not hold.
    return (DialogRepairHorizontalBinding)bind(component, view, R.layout.dialog_repair_horizontal);
  }
}
