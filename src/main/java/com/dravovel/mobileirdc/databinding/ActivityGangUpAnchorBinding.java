/*
 * Declares view handles and two bindable listeners for the activity_gang_up_anchor layout, with
 * static factories that inflate or bind it. Besides its own views, it holds the binding of an
 * included voice room layout, which the constructor links to this one. Both listeners are stored
 * here but set through abstract setters that a generated subclass implements. The public inflate
 * overloads fill in DataBindingUtil's default component and end in inflateInternal with this
 * layout's resource ID.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.room.GangUpAnchorActivity;
import com.dravovel.mobileirdc.ui.activity.room.GangUpBaseVoiceRoomActivity;

public abstract class ActivityGangUpAnchorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SeekBar seekBarFirst;

  @NonNull
  public final FrameLayout flFirst;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final SeekBar seekBarSecond;

  @NonNull
  public final FrameLayout flSecond;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvSixth;

  @NonNull
  public final TextView tvSeventh;

  @NonNull
  public final TextView tvEighth;

  @NonNull
  public final TextView tvNinth;

  /**
   * Binding of the included layout; the included views are reached through this field.
   */
  @NonNull
  public final BaseGangUpVoiceRoomBinding baseVoiceRoomBinding;

  /**
   * Bindable handler for this screen's own controls, set only through setAnchorListener.
   */
  @Bindable
  protected GangUpAnchorActivity.AnchorHandler anchorListener;

  /**
   * Listener typed for the shared voice room base activity, set through setVoiceRoomListener.
   */
  @Bindable
  protected GangUpBaseVoiceRoomActivity.GangUpVoiceRoomListener voiceRoomListener;

  /**
   * Called by the generated subclass with views cast from the array the runtime fills when mapping
   * the inflated layout.
   */
  protected ActivityGangUpAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, SeekBar seekBarFirst, FrameLayout flFirst, ImageView ivFirst,
      ImageView ivSecond, ImageView ivThird, LinearLayout llFirst, LinearLayout llSecond,
      SeekBar seekBarSecond, FrameLayout flSecond, RelativeLayout rlContainer, TextView tvFirst,
      TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvFifth, TextView tvSixth,
      TextView tvSeventh, TextView tvEighth, TextView tvNinth,
      BaseGangUpVoiceRoomBinding baseVoiceRoomBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.seekBarFirst = seekBarFirst;
    this.flFirst = flFirst;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.seekBarSecond = seekBarSecond;
    this.flSecond = flSecond;
    this.rlContainer = rlContainer;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
    this.tvSeventh = tvSeventh;
    this.tvEighth = tvEighth;
    this.tvNinth = tvNinth;
    this.baseVoiceRoomBinding = baseVoiceRoomBinding;
    // Marks this binding as the included binding's container, so rebind requests from the included
    // binding are passed up to this one.
    setContainedBinding(this.baseVoiceRoomBinding);
  }

  /**
   * Abstract, so the generated subclass decides how the handler is stored and applied.
   */
  public abstract void setAnchorListener(
      @Nullable GangUpAnchorActivity.AnchorHandler anchorListener);

  @Nullable
  public GangUpAnchorActivity.AnchorHandler getAnchorListener() {
    return anchorListener;
  }

  public abstract void setVoiceRoomListener(
      @Nullable GangUpBaseVoiceRoomActivity.GangUpVoiceRoomListener voiceRoomListener);

  @Nullable
  public GangUpBaseVoiceRoomActivity.GangUpVoiceRoomListener getVoiceRoomListener() {
    return voiceRoomListener;
  }

  /**
   * Parentless inflation with the default component; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityGangUpAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated root; with attachToRoot true the view is also
   * added to root.
   */
  @NonNull
  public static ActivityGangUpAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGangUpAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGangUpAnchorBinding>inflateInternal(inflater, R.layout.activity_gang_up_anchor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGangUpAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGangUpAnchorBinding>inflateInternal(inflater, R.layout.activity_gang_up_anchor, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_gang_up_anchor layout, because the lookup is
   * keyed on that layout ID and the result is cast to this type.
   */
  public static ActivityGangUpAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGangUpAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGangUpAnchorBinding)bind(component, view, R.layout.activity_gang_up_anchor);
  }
}
