/*
 * Typed holder for the base_gang_up_voice_room layout: twenty view references fixed at
 * construction, plus one bindable ClickHandler that the concrete subclass routes taps to. Every
 * bind and inflate overload delegates to ViewDataBinding with that layout id, supplying
 * DataBindingUtil's default component when none is passed. Callers install the handler through
 * setCallbacks after inflating. getCallbacks reads the same protected field, which stays null
 * until then.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.room.GangUpBaseVoiceRoomActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseGangUpVoiceRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final ImageView liverAudioCloseImage;

  @NonNull
  public final Space space;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView card;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final TextView roomIdText;

  @NonNull
  public final CircleImageView masterHeadImage;

  @NonNull
  public final TextView masterNameText;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final TextView roomNameText;

  @NonNull
  public final RecyclerView onMikeRecycler;

  @NonNull
  public final ImageView onlinePeopleImage;

  @NonNull
  public final TextView onlinePeopleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView firstImage;

  @Bindable
  protected GangUpBaseVoiceRoomActivity.ClickHandler callbacks;

  /**
   * Receives views already cast by the subclass from the mapped array. The argument order must
   * match the subclass's super call exactly, because several ImageView and TextView parameters sit
   * next to each other and a swap would compile yet wire the wrong view.
   */
  protected BaseGangUpVoiceRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleImage, TextView inputText, ImageView liverAudioCloseImage, Space space,
      Toolbar toolbar, CardView card, RecyclerView chatRecycler, ImageView collectImage,
      TextView roomIdText, CircleImageView masterHeadImage, TextView masterNameText,
      ImageView actionImage, TextView roomNameText, RecyclerView onMikeRecycler,
      ImageView onlinePeopleImage, TextView onlinePeopleText, ConstraintLayout rootLayout,
      ImageView thirdImage, ImageView secondImage, ImageView firstImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImage = circleImage;
    this.inputText = inputText;
    this.liverAudioCloseImage = liverAudioCloseImage;
    this.space = space;
    this.toolbar = toolbar;
    this.card = card;
    this.chatRecycler = chatRecycler;
    this.collectImage = collectImage;
    this.roomIdText = roomIdText;
    this.masterHeadImage = masterHeadImage;
    this.masterNameText = masterNameText;
    this.actionImage = actionImage;
    this.roomNameText = roomNameText;
    this.onMikeRecycler = onMikeRecycler;
    this.onlinePeopleImage = onlinePeopleImage;
    this.onlinePeopleText = onlinePeopleText;
    this.rootLayout = rootLayout;
    this.thirdImage = thirdImage;
    this.secondImage = secondImage;
    this.firstImage = firstImage;
  }

  /**
   * Abstract so the concrete class can raise its dirty bit and notify observers along with storing
   * the handler; passing null turns taps into no-ops.
   */
  public abstract void setCallbacks(@Nullable GangUpBaseVoiceRoomActivity.ClickHandler callbacks);

  @Nullable
  public GangUpBaseVoiceRoomActivity.ClickHandler getCallbacks() {
    return callbacks;
  }

  public static BaseGangUpVoiceRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseGangUpVoiceRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from this layout.
    return (BaseGangUpVoiceRoomBinding)bind(component, view, R.layout.base_gang_up_voice_room);
  }

  @NonNull
  public static BaseGangUpVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseGangUpVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseGangUpVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root still supplies layout params for the
    // inflated tree but does not adopt it.
    return (BaseGangUpVoiceRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_gang_up_voice_room, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseGangUpVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent yields a detached view whose root layout params are not applied.
    return (BaseGangUpVoiceRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_gang_up_voice_room, null, false, component);
  }
}
