/*
 * Declares the abstract binding for the dialog_voice_room_look_user_info layout, holding final
 * references to eighteen of its views and three bindable variables: seat position, user info and
 * an action listener. Each view field is assigned once in the constructor, in the order a subclass
 * passes them. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with this layout id; the shorter ones fill in DataBindingUtil's default component.
 * Subclasses decide what each setter does, while the getters here only return the protected
 * fields.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.UserInfoData;
import com.dravovel.mobileirdc.ui.dialog.VoiceRoomLookUserInfoDialog;

/**
 * View fields are public and final, so callers read them directly, and each holds whatever view
 * the subclass passed in that constructor position.
 */
public abstract class DialogVoiceRoomLookUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final CardView closeSeatCard;

  @NonNull
  public final CardView kickOutCard;

  @NonNull
  public final CardView levelSeatCard;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final FrameLayout closeIv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView reportIv;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final Group tagGroup;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final Space voiceRoomSpace;

  @NonNull
  public final TextView mikeStatusTv;

  /**
   * Nullable and null until a setter runs; getSeatPosition returns whatever was last stored.
   */
  @Bindable
  protected Integer seatPosition;

  /**
   * Holds the user data shown by the dialog; null until setUserInfo is called.
   */
  @Bindable
  protected UserInfoData userInfo;

  /**
   * The dialog's callback interface; the concrete binding forwards clicks on contentLayout to it
   * and skips the call while it is null.
   */
  @Bindable
  protected VoiceRoomLookUserInfoDialog.ActionListener listener;

  /**
   * Parameter order must match the casts in the subclass constructor exactly, or a view lands in
   * the wrong field or the cast fails; _localFieldCount goes to the superclass unchanged.
   */
  protected DialogVoiceRoomLookUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space bottomSpace, CardView closeSeatCard, CardView kickOutCard,
      CardView levelSeatCard, ImageView avatarIv, FrameLayout closeIv,
      ConstraintLayout rootLayout, TextView nameTv, ConstraintLayout contentLayout,
      ImageView reportIv, TextView reportTv, Group tagGroup, Guideline guideline,
      ImageView topImageView, ConstraintLayout infoLayout, Space spaceEnd, Space voiceRoomSpace,
      TextView mikeStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.closeSeatCard = closeSeatCard;
    this.kickOutCard = kickOutCard;
    this.levelSeatCard = levelSeatCard;
    this.avatarIv = avatarIv;
    this.closeIv = closeIv;
    this.rootLayout = rootLayout;
    this.nameTv = nameTv;
    this.contentLayout = contentLayout;
    this.reportIv = reportIv;
    this.reportTv = reportTv;
    this.tagGroup = tagGroup;
    this.guideline = guideline;
    this.topImageView = topImageView;
    this.infoLayout = infoLayout;
    this.spaceEnd = spaceEnd;
    this.voiceRoomSpace = voiceRoomSpace;
    this.mikeStatusTv = mikeStatusTv;
  }

  public abstract void setSeatPosition(@Nullable Integer seatPosition);

  @Nullable
  public Integer getSeatPosition() {
    return seatPosition;
  }

  public abstract void setUserInfo(@Nullable UserInfoData userInfo);

  @Nullable
  public UserInfoData getUserInfo() {
    return userInfo;
  }

  public abstract void setListener(@Nullable VoiceRoomLookUserInfoDialog.ActionListener listener);

  @Nullable
  public VoiceRoomLookUserInfoDialog.ActionListener getListener() {
    return listener;
  }

  @NonNull
  public static DialogVoiceRoomLookUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVoiceRoomLookUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceRoomLookUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id, so the returned object always
    // belongs to this layout.
    return ViewDataBinding.<DialogVoiceRoomLookUserInfoBinding>inflateInternal(inflater, R.layout.dialog_voice_room_look_user_info, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogVoiceRoomLookUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToParent false leave the new view tree detached.
    return ViewDataBinding.<DialogVoiceRoomLookUserInfoBinding>inflateInternal(inflater, R.layout.dialog_voice_room_look_user_info, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating; it uses the default component.
   */
  public static DialogVoiceRoomLookUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceRoomLookUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this type.
    return (DialogVoiceRoomLookUserInfoBinding)bind(component, view, R.layout.dialog_voice_room_look_user_info);
  }
}
