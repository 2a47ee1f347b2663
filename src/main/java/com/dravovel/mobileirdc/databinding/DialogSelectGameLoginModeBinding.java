/*
 * Declares the view handles and the click-listener property for the dialog_select_game_login_mode
 * layout, plus the static entry points that inflate it or attach to it. Each overload without a
 * component argument supplies DataBindingUtil's default component and forwards to the deprecated
 * overload, which passes the layout id to ViewDataBinding. A subclass implements setEventListener,
 * which stores the listener and arranges for it to be applied.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.SelectGameLoginModeDialog;

public abstract class DialogSelectGameLoginModeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView assistantList;

  @NonNull
  public final ImageView closeImage;

  @Bindable
  protected SelectGameLoginModeDialog.ClickListener mEventListener;

  /**
   * Views arrive list first, then close image, so a subclass must pass the RecyclerView before the
   * ImageView. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected DialogSelectGameLoginModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView assistantList, ImageView redEnvelopesSecurityVerificationCancelled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantList = assistantList;
    this.closeImage = redEnvelopesSecurityVerificationCancelled;
  }

  public abstract void setEventListener(@Nullable SelectGameLoginModeDialog.ClickListener eventListener);

  @Nullable
  public SelectGameLoginModeDialog.ClickListener getEventListener() {
    return mEventListener;
  }

  @NonNull
  public static DialogSelectGameLoginModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectGameLoginModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // params applied.
    return (DialogSelectGameLoginModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_game_login_mode, null, false, bindingComponent);
  }

  @NonNull
  public static DialogSelectGameLoginModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectGameLoginModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a parent and attachToRoot true, the root view is also added to that parent.
    return (DialogSelectGameLoginModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_game_login_mode, root, attachToRoot, bindingComponent);
  }

  public static DialogSelectGameLoginModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectGameLoginModeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (DialogSelectGameLoginModeBinding)bind(bindingComponent, view, R.layout.dialog_select_game_login_mode);
  }
}
