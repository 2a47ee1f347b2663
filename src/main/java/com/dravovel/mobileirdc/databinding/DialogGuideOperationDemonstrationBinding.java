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
 * Abstract binding for dialog_guide_operation_demonstration: it exposes a banner, a title and a
 * next-click listener variable, while the Impl does the wiring.
 */
public abstract class DialogGuideOperationDemonstrationBinding extends ViewDataBinding {
  /**
   * Found by R.id.banner_view; the binding gives it no data, so callers must fill it.
   */
  @NonNull
  public final com.stx.xhb.androidx.XBanner bannerView;

  /**
   * Found by R.id.title_text; its text is not bound, so callers set it.
   */
  @NonNull
  public final android.widget.TextView titleText;

  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.GuideOperationDemonstrationDialog.NextClickListener click;

  /**
   * The banner and title are assigned once after the base constructor.
   */
  protected DialogGuideOperationDemonstrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.stx.xhb.androidx.XBanner bannerView,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.titleText = titleText;
  }

  /**
   * The Impl stores the listener, sets its dirty bit and schedules a rebind.
   */
  public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.GuideOperationDemonstrationDialog.NextClickListener click);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.GuideOperationDemonstrationDialog.NextClickListener getClick() {
    // Returns the last listener set, or null if none was set.
    return click;
  }

  @NonNull
  public static DialogGuideOperationDemonstrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defers to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideOperationDemonstrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding; the view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogGuideOperationDemonstrationBinding>inflateInternal(inflater, R.layout.dialog_guide_operation_demonstration, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideOperationDemonstrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideOperationDemonstrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes are not applied.
    return ViewDataBinding.<DialogGuideOperationDemonstrationBinding>inflateInternal(inflater, R.layout.dialog_guide_operation_demonstration, null, false, component);
  }

  public static DialogGuideOperationDemonstrationBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideOperationDemonstrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from this same layout.
    return (DialogGuideOperationDemonstrationBinding)bind(component, view, R.layout.dialog_guide_operation_demonstration);
  }
}
