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
 * Abstract binding for the dialog_video_compress layout. It exposes the loading image and the
 * progress text as public fields for callers to change directly, and it declares no bindable
 * variables.
 */
public abstract class DialogVideoCompressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLoading;

  @NonNull
  public final android.widget.TextView tvProgress;

  /**
   * The subclass passes the views that mapBindings already found, with ivLoading first and
   * tvProgress second.
   */
  protected DialogVideoCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLoading, android.widget.TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static DialogVideoCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_video_compress and returns its binding. Whether the tree joins root depends
    // on attachToRoot.
    return ViewDataBinding.<DialogVideoCompressBinding>inflateInternal(inflater, R.layout.dialog_video_compress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root.
    return ViewDataBinding.<DialogVideoCompressBinding>inflateInternal(inflater, R.layout.dialog_video_compress, null, false, component);
  }

  public static DialogVideoCompressBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoCompressBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which matches only a view inflated from
    // dialog_video_compress.
    return (DialogVideoCompressBinding)bind(component, view, R.layout.dialog_video_compress);
  }
}
