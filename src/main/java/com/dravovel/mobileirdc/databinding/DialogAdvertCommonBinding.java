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
 * Typed access point for the common advert dialog layout, exposing four views: a clickable text
 * view, an image view, a close image and a banner FrameLayout. Subclasses pass those views into
 * the constructor once, and they stay fixed in final fields for the binding's life. The static
 * inflate overloads without a component add DataBindingUtil's default component. They pass to the
 * forms that inflate R.layout.dialog_advert_common through inflateInternal, while bind wraps an
 * existing root view of that layout.
 */
public abstract class DialogAdvertCommonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dialogAdvertCommonClickTv;

  @NonNull
  public final android.widget.ImageView dialogAdvertCommonIv;

  @NonNull
  public final android.widget.ImageView imageClose;

  @NonNull
  public final android.widget.FrameLayout layoutAdBanner;

  /**
   * Each view argument is stored as given. The subclass supplies them from its mapped slots, so
   * its argument order must match the parameter order here.
   */
  protected DialogAdvertCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dialogAdvertCommonClickTv,
      android.widget.ImageView dialogAdvertCommonIv,
      android.widget.ImageView imageClose,
      android.widget.FrameLayout layoutAdBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAdvertCommonClickTv = dialogAdvertCommonClickTv;
    this.dialogAdvertCommonIv = dialogAdvertCommonIv;
    this.imageClose = imageClose;
    this.layoutAdBanner = layoutAdBanner;
  }

  @NonNull
  public static DialogAdvertCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, the same one the one-argument inflate and bind choose.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdvertCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdvertCommonBinding>inflateInternal(inflater, R.layout.dialog_advert_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdvertCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdvertCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied
    // and the caller must place the root view.
    return ViewDataBinding.<DialogAdvertCommonBinding>inflateInternal(inflater, R.layout.dialog_advert_common, null, false, component);
  }

  public static DialogAdvertCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdvertCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind builds the binding for dialog_advert_common before the
    // cast narrows it.
    return (DialogAdvertCommonBinding)bind(component, view, R.layout.dialog_advert_common);
  }
}
