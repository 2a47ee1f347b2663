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
 * Typed handle for item_discovery. It keeps four views supplied by a subclass and a recommendData
 * variable written by setRecommendData.
 */
public abstract class ItemDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  /**
   * Declared as RoundedImageView, so it must be that type in the inflated tree for the subclass's
   * cast to succeed.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

  @NonNull
  public final android.widget.TextView descText;

  /**
   * Protected so the subclass's setter can write it; getRecommendData reads it back unchanged.
   */
  @Bindable
  protected com.dravovel.mobileirdc.data.model.bean.PlayContentRecommendData recommendData;

  /**
   * Views come in already looked up, so this constructor only stores them in final fields, which
   * are never reassigned.
   */
  protected ItemDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView,
      androidx.cardview.widget.CardView cardView,
      com.makeramen.roundedimageview.RoundedImageView ivAvatar,
      android.widget.TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.descText = descText;
  }

  /**
   * Abstract: the subclass provides the body, including any rebind it triggers.
   */
  public abstract void setRecommendData(@Nullable com.dravovel.mobileirdc.data.model.bean.PlayContentRecommendData recommendData);

  @Nullable
  public com.dravovel.mobileirdc.data.model.bean.PlayContentRecommendData getRecommendData() {
    return recommendData;
  }

  @NonNull
  public static ItemDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_discovery under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDiscoveryBinding>inflateInternal(inflater, R.layout.item_discovery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag leave the new tree detached.
    return ViewDataBinding.<ItemDiscoveryBinding>inflateInternal(inflater, R.layout.item_discovery, null, false, component);
  }

  public static ItemDiscoveryBinding bind(@NonNull View view) {
    // Passes the default component so callers don't have to supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_discovery tree.
    return (ItemDiscoveryBinding)bind(component, view, R.layout.item_discovery);
  }
}
