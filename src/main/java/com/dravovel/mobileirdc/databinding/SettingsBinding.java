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
 * Typed access to the settings layout: four views (a SwitchCompat, a SeekBar, a RelativeLayout and
 * the FrameLayout root) plus one bindable variable, mAudienceState. A subclass passes the located
 * views to the protected constructor, which stores them in public final fields, and implements
 * setAudienceState; getAudienceState only reads back the field. Static inflate and bind overloads
 * without a component argument add DataBindingUtil's default component. They then forward to
 * deprecated versions that call inflateInternal or bind with the settings layout id.
 */
public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat earBack;

  @NonNull
  public final android.widget.SeekBar recordingVolumeControl;

  @NonNull
  public final android.widget.RelativeLayout settingsActionContainer;

  @NonNull
  public final android.widget.FrameLayout settingsRoot;

  /**
   * Protected, so a subclass's setAudienceState can write it; it stays null until something does.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.room.GangUpAudienceActivity.AudienceCallback mAudienceState;

  /**
   * Parameters follow name order. A swap between the RelativeLayout and FrameLayout would not
   * compile because their types differ, but every argument still has to match the field of the
   * same name.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.SwitchCompat earBack,
      android.widget.SeekBar recordingVolumeControl,
      android.widget.RelativeLayout settingsActionContainer,
      android.widget.FrameLayout settingsRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earBack = earBack;
    this.recordingVolumeControl = recordingVolumeControl;
    this.settingsActionContainer = settingsActionContainer;
    this.settingsRoot = settingsRoot;
  }

  public abstract void setAudienceState(@Nullable com.dravovel.mobileirdc.ui.activity.room.GangUpAudienceActivity.AudienceCallback audienceState);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.room.GangUpAudienceActivity.AudienceCallback getAudienceState() {
    return mAudienceState;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.settings, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root that the caller must add to a hierarchy.
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.settings, null, false, component);
  }

  public static SettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from the settings layout; a view of another layout fails
    // it.
    return (SettingsBinding)bind(component, view, R.layout.settings);
  }
}
