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
 * Base binding for the personalized content screen: a checkbox, a toolbar, a back button and a
 * title, plus one bindable handler.
 */
public abstract class ActivityPersonalizedContentRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox personalizedSwitch;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * getClick returns this field. The abstract setClick takes a value of the same handler type.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.PersonalizedContentRecommendationActivity.BackHandler backHandler;

  /**
   * Views must arrive in this order. backButton and toolbarTitle have different types, so swapping
   * them fails to compile, but reordering the other parameters changes which view each field
   * holds.
   */
  protected ActivityPersonalizedContentRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatCheckBox personalizedSwitch,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.ImageView backButton,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalizedSwitch = personalizedSwitch;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The subclass implements this; the matching getter reads backHandler.
   */
  public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.PersonalizedContentRecommendationActivity.BackHandler click);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.PersonalizedContentRecommendationActivity.BackHandler getClick() {
    return backHandler;
  }

  /**
   * Inflates R.layout.activity_personalized_content_recommendation with the default binding
   * component. attachToRoot decides whether the tree joins root.
   */
  @NonNull
  public static ActivityPersonalizedContentRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the overload above reaches it with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalizedContentRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalizedContentRecommendationBinding>inflateInternal(inflater, R.layout.activity_personalized_content_recommendation, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, leaving placement of the root view to the caller.
   */
  @NonNull
  public static ActivityPersonalizedContentRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalizedContentRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false for parent and attachment, matching the single-argument overload that
    // calls it.
    return ViewDataBinding.<ActivityPersonalizedContentRecommendationBinding>inflateInternal(inflater, R.layout.activity_personalized_content_recommendation, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPersonalizedContentRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalizedContentRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from activity_personalized_content_recommendation.
    return (ActivityPersonalizedContentRecommendationBinding)bind(component, view, R.layout.activity_personalized_content_recommendation);
  }
}
