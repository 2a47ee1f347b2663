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
 * Gives typed access to the views of fragment_mobileirdc_by_kaopu plus one bindable flag; the
 * class is abstract, so instances come only from the static inflate and bind factories, which
 * return the concrete subclass the data binding library pairs with this layout id.
 */
public abstract class FragmentMobileirdcByKaopuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final android.view.View flVkey;

  @NonNull
  public final com.dravovel.mobileirdc.ui.view.textkeyboard.DLKeyboardView fullTextKeyboard;

  @NonNull
  public final android.widget.CheckBox handleSwitch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView help;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * This field, noviceStrategy, viewConnect30Minutes, viewKeyEditing and viewRemainingGameDuration
   * are typed with classes from this binding package rather than view classes, so the views inside
   * them are reached through those objects' own fields.
   */
  @NonNull
  public final com.dravovel.mobileirdc.databinding.LayoutStartGameScheduleBinding mobileIrdcStartGameSchedule;

  @NonNull
  public final android.widget.ImageView ivMouse;

  @NonNull
  public final com.dravovel.mobileirdc.ui.view.jview.JKeyBoardView keyboard;

  @NonNull
  public final android.widget.RelativeLayout layoutKeyboard;

  @NonNull
  public final com.dravovel.mobileirdc.ui.view.MobileirdcInsufficientBalanceLockView mobileirdcInsufficientBalanceLockView;

  @NonNull
  public final com.dravovel.mobileirdc.databinding.DialogNoviceGuideStrategyBinding noviceStrategy;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final com.zjrx.jyengine.JySurfaceView videoRender;

  @NonNull
  public final com.dravovel.mobileirdc.databinding.ViewConnectedForMoreThan30MinutesBinding viewConnect30Minutes;

  @NonNull
  public final com.dravovel.mobileirdc.databinding.ViewKeyEditingBinding viewKeyEditing;

  @NonNull
  public final com.dravovel.mobileirdc.databinding.ViewRemainingGameDurationBinding viewRemainingGameDuration;

  @NonNull
  public final android.view.View viewTouch;

  @NonNull
  public final android.view.View virtualHandleView;

  /**
   * Holds false until setShowBackgroundView runs; it is protected so the implementing subclass can
   * store into it, and getShowBackgroundView reads it back unchanged.
   */
  @Bindable
  protected boolean mShowBackgroundView;

  protected FragmentMobileirdcByKaopuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainer,
      android.view.View flVkey,
      com.dravovel.mobileirdc.ui.view.textkeyboard.DLKeyboardView fullTextKeyboard,
      android.widget.CheckBox handleSwitch,
      androidx.appcompat.widget.AppCompatImageView help,
      android.widget.ImageView ivClose,
      com.dravovel.mobileirdc.databinding.LayoutStartGameScheduleBinding mobileIrdcStartGameSchedule,
      android.widget.ImageView ivMouse,
      com.dravovel.mobileirdc.ui.view.jview.JKeyBoardView keyboard,
      android.widget.RelativeLayout layoutKeyboard,
      com.dravovel.mobileirdc.ui.view.MobileirdcInsufficientBalanceLockView mobileirdcInsufficientBalanceLockView,
      com.dravovel.mobileirdc.databinding.DialogNoviceGuideStrategyBinding noviceStrategy,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.zjrx.jyengine.JySurfaceView videoRender,
      com.dravovel.mobileirdc.databinding.ViewConnectedForMoreThan30MinutesBinding viewConnect30Minutes,
      com.dravovel.mobileirdc.databinding.ViewKeyEditingBinding viewKeyEditing,
      com.dravovel.mobileirdc.databinding.ViewRemainingGameDurationBinding viewRemainingGameDuration,
      android.view.View viewTouch,
      android.view.View virtualHandleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.flVkey = flVkey;
    this.fullTextKeyboard = fullTextKeyboard;
    this.handleSwitch = handleSwitch;
    this.help = help;
    this.ivClose = ivClose;
    this.mobileIrdcStartGameSchedule = mobileIrdcStartGameSchedule;
    this.ivMouse = ivMouse;
    this.keyboard = keyboard;
    this.layoutKeyboard = layoutKeyboard;
    this.mobileirdcInsufficientBalanceLockView = mobileirdcInsufficientBalanceLockView;
    this.noviceStrategy = noviceStrategy;
    this.rootLayout = rootLayout;
    this.videoRender = videoRender;
    this.viewConnect30Minutes = viewConnect30Minutes;
    this.viewKeyEditing = viewKeyEditing;
    this.viewRemainingGameDuration = viewRemainingGameDuration;
    this.viewTouch = viewTouch;
    this.virtualHandleView = virtualHandleView;
  }

  /**
   * Left abstract, so the concrete subclass decides how a new value is recorded and passed on; the
   * getter below only returns the field.
   */
  public abstract void setShowBackgroundView(@Nullable boolean showBackgroundView);

  @Nullable
  public boolean getShowBackgroundView() {
    // The result is a primitive boolean, so it is never null; before any setter call it is false.
    return mShowBackgroundView;
  }

  @NonNull
  public static FragmentMobileirdcByKaopuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app set one
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileirdcByKaopuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mobileirdc_by_kaopu and binds the result; with
    // attachToRoot true the new views are added to root, with false root only supplies layout
    // parameters for the new root view.
    return ViewDataBinding.<FragmentMobileirdcByKaopuBinding>inflateInternal(inflater, R.layout.fragment_mobileirdc_by_kaopu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMobileirdcByKaopuBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the next overload inflates with a null parent and no attaching, so the
    // layout's root layout parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileirdcByKaopuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentMobileirdcByKaopuBinding>inflateInternal(inflater, R.layout.fragment_mobileirdc_by_kaopu, null, false, component);
  }

  public static FragmentMobileirdcByKaopuBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one; the view is expected to be
    // the root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileirdcByKaopuBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class from the layout id, and the cast narrows the result
    // to this type.
    return (FragmentMobileirdcByKaopuBinding)bind(component, view, R.layout.fragment_mobileirdc_by_kaopu);
  }
}
