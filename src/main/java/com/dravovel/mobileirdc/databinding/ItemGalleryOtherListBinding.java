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
 * Abstract handle for the second gallery item layout. It exposes one image info variable and
 * static factories.
 */
public abstract class ItemGalleryOtherListBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter; null until a value is set.
   */
  @Bindable
  protected com.dravovel.mobileirdc.data.model.bean.ImageViewInfo imageViewInfo;

  protected ItemGalleryOtherListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations record the value and request a rebinding pass.
   */
  public abstract void setImageViewInfo(@Nullable com.dravovel.mobileirdc.data.model.bean.ImageViewInfo imageViewInfo);

  @Nullable
  public com.dravovel.mobileirdc.data.model.bean.ImageViewInfo getImageViewInfo() {
    // Returns the stored reference unchanged.
    return imageViewInfo;
  }

  @NonNull
  public static ItemGalleryOtherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryOtherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_gallery_other_list. attachToRoot decides whether the new view is
    // added to root or only takes layout parameters from it.
    return ViewDataBinding.<ItemGalleryOtherListBinding>inflateInternal(inflater, R.layout.item_gallery_other_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryOtherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument call with no parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryOtherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the new view has no container-supplied layout parameters.
    return ViewDataBinding.<ItemGalleryOtherListBinding>inflateInternal(inflater, R.layout.item_gallery_other_list, null, false, component);
  }

  public static ItemGalleryOtherListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryOtherListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast expects a view inflated from
    // item_gallery_other_list.
    return (ItemGalleryOtherListBinding)bind(component, view, R.layout.item_gallery_other_list);
  }
}
