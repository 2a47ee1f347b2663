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
 * Holds the four lists and the title area of fragment_screen_settings plus one nullable Boolean
 * variable, isKaoPuCloud; instances come from the static inflate and bind factories.
 */
public abstract class FragmentScreenSettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView definitionModeList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fpsModeList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pictureSizeList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView resolutionList;

  @NonNull
  public final android.view.View resolutionTitleArea;

  /**
   * A boxed Boolean, so it is null until set and readers must handle null as well as true and
   * false.
   */
  @Bindable
  protected java.lang.Boolean isKaoPuCloud;

  /**
   * References are stored as passed; FragmentScreenSettingsBindingImpl supplies them already cast
   * from its mapped view array.
   */
  protected FragmentScreenSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView definitionModeList,
      androidx.recyclerview.widget.RecyclerView fpsModeList,
      androidx.recyclerview.widget.RecyclerView pictureSizeList,
      androidx.recyclerview.widget.RecyclerView resolutionList,
      android.view.View resolutionTitleArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.definitionModeList = definitionModeList;
    this.fpsModeList = fpsModeList;
    this.pictureSizeList = pictureSizeList;
    this.resolutionList = resolutionList;
    this.resolutionTitleArea = resolutionTitleArea;
  }

  /**
   * Abstract so the concrete binding can raise its dirty bit and notify listeners whenever the
   * value changes.
   */
  public abstract void setIsKaoPuCloud(@Nullable java.lang.Boolean isKaoPuCloud);

  @Nullable
  public java.lang.Boolean getIsKaoPuCloud() {
    // Returns the stored value as it is, including null.
    return isKaoPuCloud;
  }

  @NonNull
  public static FragmentScreenSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentScreenSettingsBinding>inflateInternal(inflater, R.layout.fragment_screen_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenSettingsBinding>inflateInternal(inflater, R.layout.fragment_screen_settings, null, false, component);
  }

  public static FragmentScreenSettingsBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_screen_settings instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class by layout id; the cast narrows the result.
    return (FragmentScreenSettingsBinding)bind(component, view, R.layout.fragment_screen_settings);
  }
}
