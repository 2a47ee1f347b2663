/*
 * Declares the audience gang-up room binding: the two included bindings, the voice-room and
 * audience callbacks, and static helpers that inflate or bind the audience layout. The subclass
 * fills the includes through the protected constructor and implements both setters. The getters
 * return whatever was last set, which may be null.
 */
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
import com.dravovel.mobileirdc.ui.activity.room.GangUpAudienceActivity;
import com.dravovel.mobileirdc.ui.activity.room.GangUpBaseVoiceRoomActivity;

public abstract class ActivityGangUpAudienceBinding extends ViewDataBinding {
  @NonNull
  public final BaseGangUpVoiceRoomBinding baseVoiceRoomBinding;

  @NonNull
  public final SettingsBinding settingsBinding;

  /**
   * The subclass reads these fields during executeBindings; set them through the setters so that a
   * rebind is scheduled.
   */
  @Bindable
  protected GangUpBaseVoiceRoomActivity.GangUpVoiceRoomListener voiceRoomHandler;

  @Bindable
  protected GangUpAudienceActivity.AudienceCallback audienceHandler;

  protected ActivityGangUpAudienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseGangUpVoiceRoomBinding baseVoiceRoomBinding,
      SettingsBinding settingsBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseVoiceRoomBinding = baseVoiceRoomBinding;
    // Each include is linked right after it is assigned, so both are linked before any subclass
    // constructor code runs.
    setContainedBinding(this.baseVoiceRoomBinding);
    this.settingsBinding = settingsBinding;
    setContainedBinding(this.settingsBinding);
  }

  public abstract void setVoiceRoomHandler(
      @Nullable GangUpBaseVoiceRoomActivity.GangUpVoiceRoomListener voiceRoomHandler);

  @Nullable
  public GangUpBaseVoiceRoomActivity.GangUpVoiceRoomListener getVoiceRoomHandler() {
    return voiceRoomHandler;
  }

  public abstract void setAudienceHandler(
      @Nullable GangUpAudienceActivity.AudienceCallback audienceHandler);

  @Nullable
  public GangUpAudienceActivity.AudienceCallback getAudienceHandler() {
    return audienceHandler;
  }

  @NonNull
  public static ActivityGangUpAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the app-wide default component; the deprecated overloads accept an explicit one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGangUpAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGangUpAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityGangUpAudienceBinding>inflateInternal(inflater, R.layout.activity_gang_up_audience, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGangUpAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGangUpAudienceBinding>inflateInternal(inflater, R.layout.activity_gang_up_audience, null, false, component);
  }

  public static ActivityGangUpAudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGangUpAudienceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the audience layout rather than inflating a new one.
    return (ActivityGangUpAudienceBinding)bind(component, view, R.layout.activity_gang_up_audience);
  }
}
