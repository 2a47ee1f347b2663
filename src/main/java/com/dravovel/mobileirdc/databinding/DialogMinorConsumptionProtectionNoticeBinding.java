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
 * Typed binding for R.layout.dialog_minor_consumption_protection_notice. It exposes the tvContent
 * text view and the bindable click handler. The Impl sends taps on two other text views to that
 * handler.
 */
public abstract class DialogMinorConsumptionProtectionNoticeBinding extends ViewDataBinding {
  /**
   * This is the only view given to the constructor; the Impl fills it from binding slot 1, which
   * the id tv_content maps to.
   */
  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * It is set only through setClick so that the rebind and the property notification happen
   * together.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.dialog.MinorConsumptionProtectionNoticeDialog.ClickHandler click;

  /**
   * tvContent is passed in by the subclass after mapBindings has located it, so the field is final
   * and never null afterward.
   */
  protected DialogMinorConsumptionProtectionNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * The Impl stores the handler, sets dirty bit 0x1 and notifies property id 4.
   */
  public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.dialog.MinorConsumptionProtectionNoticeDialog.ClickHandler click);

  @Nullable
  public com.dravovel.mobileirdc.ui.dialog.MinorConsumptionProtectionNoticeDialog.ClickHandler getClick() {
    return click;
  }

  @NonNull
  public static DialogMinorConsumptionProtectionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload supplies the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMinorConsumptionProtectionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root. It is attached only when attachToRoot is true.
    return ViewDataBinding.<DialogMinorConsumptionProtectionNoticeBinding>inflateInternal(inflater, R.layout.dialog_minor_consumption_protection_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMinorConsumptionProtectionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMinorConsumptionProtectionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false returns a detached view without parent layout params.
    return ViewDataBinding.<DialogMinorConsumptionProtectionNoticeBinding>inflateInternal(inflater, R.layout.dialog_minor_consumption_protection_notice, null, false, component);
  }

  public static DialogMinorConsumptionProtectionNoticeBinding bind(@NonNull View view) {
    // This binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMinorConsumptionProtectionNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id; the cast fails if view was inflated from
    // another layout.
    return (DialogMinorConsumptionProtectionNoticeBinding)bind(component, view, R.layout.dialog_minor_consumption_protection_notice);
  }
}
