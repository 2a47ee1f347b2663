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
 * Typed binding for R.layout.dialog_not_saved_tips. It exposes four text views and a bindable
 * clickProxy listener. The subclass implements setClickProxy, and the getter returns whatever was
 * last set, possibly null.
 */
public abstract class DialogNotSavedTipsBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once, from slots that a subclass resolves before
   * calling this constructor.
   */
  @NonNull
  public final android.widget.TextView cancelInfo;

  @NonNull
  public final android.widget.TextView savedInfo;

  @NonNull
  public final android.widget.TextView tips;

  @NonNull
  public final android.widget.TextView tipsTitle;

  /**
   * The field is protected, so it can change only through setClickProxy; that keeps property
   * notification and rebinding tied to each change.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.NotSavedResetTipsDialog.NotSavedButtonClickListener clickProxy;

  /**
   * The argument order cancelInfo, savedInfo, tips, tipsTitle must match the order in which a
   * subclass passes its slots.
   */
  protected DialogNotSavedTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelInfo,
      android.widget.TextView savedInfo,
      android.widget.TextView tips,
      android.widget.TextView tipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelInfo = cancelInfo;
    this.savedInfo = savedInfo;
    this.tips = tips;
    this.tipsTitle = tipsTitle;
  }

  /**
   * A null listener is allowed, as the annotation shows.
   */
  public abstract void setClickProxy(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.NotSavedResetTipsDialog.NotSavedButtonClickListener clickProxy);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.NotSavedResetTipsDialog.NotSavedButtonClickListener getClickProxy() {
    return clickProxy;
  }

  @NonNull
  public static DialogNotSavedTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotSavedTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_not_saved_tips and wraps it in this binding, attaching it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<DialogNotSavedTipsBinding>inflateInternal(inflater, R.layout.dialog_not_saved_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotSavedTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotSavedTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the view is returned detached and has no parent layout params.
    return ViewDataBinding.<DialogNotSavedTipsBinding>inflateInternal(inflater, R.layout.dialog_not_saved_tips, null, false, component);
  }

  public static DialogNotSavedTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotSavedTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_not_saved_tips.
    return (DialogNotSavedTipsBinding)bind(component, view, R.layout.dialog_not_saved_tips);
  }
}
