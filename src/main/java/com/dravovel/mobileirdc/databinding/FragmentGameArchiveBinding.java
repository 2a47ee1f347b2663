/*
 * Gives typed access to the views of the fragment_game_archive layout and to one bindable
 * click-handler variable. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, so callers get an instance whose
 * view fields are already filled. The non-deprecated overloads only add DataBindingUtil's default
 * component before delegating. The abstract setViewEventListener is left to the subclass, which
 * stores the handler in mViewEventListener and schedules a rebind that wires it to the clickable
 * views.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.GameArchiveFragment;

public abstract class FragmentGameArchiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView archiveInUseTime;

  @NonNull
  public final AppCompatCheckBox archiveSwitch;

  @NonNull
  public final FrameLayout fileBg;

  @NonNull
  public final ImageView fileInfoTag;

  @NonNull
  public final LinearLayoutCompat fileInfoTagArea;

  @NonNull
  public final AppCompatTextView gameSteamArchiveVipTag;

  @NonNull
  public final LinearLayoutCompat hasGameArchiveArea;

  @NonNull
  public final LinearLayoutCompat noGameArchiveArea;

  @NonNull
  public final AppCompatCheckBox steamArchiveSwitch;

  @NonNull
  public final FrameLayout steamArchiveSwitchArea;

  @NonNull
  public final LinearLayout steamFileArea;

  @NonNull
  public final ImageView steamFileInfoTag;

  @NonNull
  public final LinearLayoutCompat steamFileInfoTagArea;

  @NonNull
  public final TextView steamFileOpen;

  @Bindable
  protected GameArchiveFragment.ClickHandler mViewEventListener;

  /**
   * Each view argument is stored unchanged in its final field; _localFieldCount sizes
   * ViewDataBinding's tracking of observable fields, and the subclass passes 0.
   */
  protected FragmentGameArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView archiveInUseTime, AppCompatCheckBox archiveSwitch, FrameLayout fileBg,
      ImageView fileInfoTag, LinearLayoutCompat fileInfoTagArea,
      AppCompatTextView gameSteamArchiveVipTag, LinearLayoutCompat hasGameArchiveArea,
      LinearLayoutCompat noGameArchiveArea, AppCompatCheckBox steamArchiveSwitch,
      FrameLayout steamArchiveSwitchArea, LinearLayout steamFileArea, ImageView steamFileInfoTag,
      LinearLayoutCompat steamFileInfoTagArea, TextView steamFileOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveInUseTime = archiveInUseTime;
    this.archiveSwitch = archiveSwitch;
    this.fileBg = fileBg;
    this.fileInfoTag = fileInfoTag;
    this.fileInfoTagArea = fileInfoTagArea;
    this.gameSteamArchiveVipTag = gameSteamArchiveVipTag;
    this.hasGameArchiveArea = hasGameArchiveArea;
    this.noGameArchiveArea = noGameArchiveArea;
    this.steamArchiveSwitch = steamArchiveSwitch;
    this.steamArchiveSwitchArea = steamArchiveSwitchArea;
    this.steamFileArea = steamFileArea;
    this.steamFileInfoTag = steamFileInfoTag;
    this.steamFileInfoTagArea = steamFileInfoTagArea;
    this.steamFileOpen = steamFileOpen;
  }

  /**
   * The subclass stores the handler and requests a rebind; after passing null, the next binding
   * pass leaves the clickable views with no listener.
   */
  public abstract void setViewEventListener(@Nullable GameArchiveFragment.ClickHandler viewEventListener);

  @Nullable
  public GameArchiveFragment.ClickHandler getViewEventListener() {
    return mViewEventListener;
  }

  /**
   * attachToRoot true adds the inflated tree to root at once; false only uses root to resolve
   * layout parameters.
   */
  @NonNull
  public static FragmentGameArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentGameArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_game_archive inflation, since that layout id is what
   * bind matches against.
   */
  public static FragmentGameArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here; the type argument fixes the return type for this layout id.
    return ViewDataBinding.<FragmentGameArchiveBinding>inflateInternal(inflater, R.layout.fragment_game_archive, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGameArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameArchiveBinding>inflateInternal(inflater, R.layout.fragment_game_archive, null, false, component);
  }

  @Deprecated
  public static FragmentGameArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameArchiveBinding)bind(component, view, R.layout.fragment_game_archive);
  }
}
