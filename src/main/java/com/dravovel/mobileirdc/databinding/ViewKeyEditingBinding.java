/*
 * Declares the abstract binding for the key-editing panel layout. It holds one final field per
 * view in that layout, plus a bindable KeyEditManager.KeyEditListener that an implementing
 * subclass attaches to the clickable views. The static inflate overloads inflate
 * R.layout.view_key_editing and return its binding, while bind wraps a view tree that already came
 * from that layout. Callers create the binding with inflate or bind and pass a listener through
 * setKeyEditListener, before or after the views are shown. The subclass applies the listener on
 * its next binding pass.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.conponent.KeyEditManager;

/**
 * Holds view references only. Each view field is set once in the constructor and never reassigned,
 * so callers read views straight from these fields instead of searching with findViewById.
 */
public abstract class ViewKeyEditingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat combinationKey;

  @NonNull
  public final AppCompatTextView edit;

  @NonNull
  public final LinearLayoutCompat keyEdit;

  @NonNull
  public final LinearLayoutCompat keyEditingArea;

  @NonNull
  public final AppCompatImageView keyEditingClose;

  @NonNull
  public final AppCompatImageView keyEditingDelete;

  @NonNull
  public final FrameLayout keyEditingHide;

  @NonNull
  public final FrameLayout keyEditingStowArea;

  @NonNull
  public final AppCompatImageView keyEditingStowIcon;

  @NonNull
  public final LinearLayoutCompat keyName;

  @NonNull
  public final AppCompatTextView keyNameShow;

  /**
   * This class sets no listener on the seek bar, so any change handling has to be attached by the
   * caller.
   */
  @NonNull
  public final AppCompatSeekBar keySizeAdjust;

  @NonNull
  public final AppCompatTextView keySizeTips;

  /**
   * No adapter or layout manager is set here, and a RecyclerView shows nothing without them, so
   * the caller must supply both.
   */
  @NonNull
  public final RecyclerView keyTabList;

  @NonNull
  public final AppCompatTextView longPress;

  @NonNull
  public final LinearLayoutCompat nameEditTips;

  @NonNull
  public final RecyclerView otherKeyTabList;

  @NonNull
  public final AppCompatTextView reset;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final AppCompatTextView singleClick;

  @NonNull
  public final LinearLayoutCompat singleKey;

  @NonNull
  public final FrameLayout singleKeyArea;

  @NonNull
  public final AppCompatImageView singleKeyBack;

  @NonNull
  public final LinearLayoutCompat singleKeyChooseArea;

  @NonNull
  public final FrameLayout singleKeyChooseContent;

  @NonNull
  public final AppCompatTextView singleKeyClean;

  @NonNull
  public final AppCompatTextView singleKeyConfirm;

  @NonNull
  public final LinearLayoutCompat singleKeyEditArea;

  @NonNull
  public final FrameLayout viewKeyEditingArea;

  @NonNull
  public final LinearLayoutCompat wheelKey;

  @Bindable
  protected KeyEditManager.KeyEditListener mKeyEditListener;

  /**
   * The subclass resolves each view argument from the inflated tree and passes them in declaration
   * order. _localFieldCount is the number of observable fields the binding watches and is
   * forwarded unchanged to ViewDataBinding.
   */
  protected ViewKeyEditingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat combinationKey, AppCompatTextView edit, LinearLayoutCompat keyEdit,
      LinearLayoutCompat keyEditingArea, AppCompatImageView keyEditingClose,
      AppCompatImageView keyEditingDelete, FrameLayout keyEditingHide,
      FrameLayout keyEditingStowArea, AppCompatImageView keyEditingStowIcon,
      LinearLayoutCompat keyName, AppCompatTextView keyNameShow, AppCompatSeekBar keySizeAdjust,
      AppCompatTextView keySizeTips, RecyclerView keyTabList, AppCompatTextView longPress,
      LinearLayoutCompat nameEditTips, RecyclerView otherKeyTabList, AppCompatTextView reset,
      AppCompatTextView save, AppCompatTextView singleClick, LinearLayoutCompat singleKey,
      FrameLayout singleKeyArea, AppCompatImageView singleKeyBack,
      LinearLayoutCompat singleKeyChooseArea, FrameLayout singleKeyChooseContent,
      AppCompatTextView singleKeyClean, AppCompatTextView singleKeyConfirm,
      LinearLayoutCompat singleKeyEditArea, FrameLayout viewKeyEditingArea,
      LinearLayoutCompat wheelKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combinationKey = combinationKey;
    this.edit = edit;
    this.keyEdit = keyEdit;
    this.keyEditingArea = keyEditingArea;
    this.keyEditingClose = keyEditingClose;
    this.keyEditingDelete = keyEditingDelete;
    this.keyEditingHide = keyEditingHide;
    this.keyEditingStowArea = keyEditingStowArea;
    this.keyEditingStowIcon = keyEditingStowIcon;
    this.keyName = keyName;
    this.keyNameShow = keyNameShow;
    this.keySizeAdjust = keySizeAdjust;
    this.keySizeTips = keySizeTips;
    this.keyTabList = keyTabList;
    this.longPress = longPress;
    this.nameEditTips = nameEditTips;
    this.otherKeyTabList = otherKeyTabList;
    this.reset = reset;
    this.save = save;
    this.singleClick = singleClick;
    this.singleKey = singleKey;
    this.singleKeyArea = singleKeyArea;
    this.singleKeyBack = singleKeyBack;
    this.singleKeyChooseArea = singleKeyChooseArea;
    this.singleKeyChooseContent = singleKeyChooseContent;
    this.singleKeyClean = singleKeyClean;
    this.singleKeyConfirm = singleKeyConfirm;
    this.singleKeyEditArea = singleKeyEditArea;
    this.viewKeyEditingArea = viewKeyEditingArea;
    this.wheelKey = wheelKey;
  }

  /**
   * Implementations store the listener in mKeyEditListener and schedule a rebind so the new
   * listener reaches the views; passing null removes the click handlers.
   */
  public abstract void setKeyEditListener(@Nullable KeyEditManager.KeyEditListener keyEditListener);

  /**
   * Returns the stored listener even if the rebind that applies it to the views has not run yet.
   */
  @Nullable
  public KeyEditManager.KeyEditListener getKeyEditListener() {
    return mKeyEditListener;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ViewKeyEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root immediately; with false, root only
   * supplies layout params.
   */
  @NonNull
  public static ViewKeyEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves through ViewDataBinding.inflateInternal using the given component, which is handed to
   * binding adapters that need one; the shorter overloads pass the default component here.
   */
  @NonNull
  @Deprecated
  public static ViewKeyEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewKeyEditingBinding>inflateInternal(inflater, R.layout.view_key_editing, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewKeyEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewKeyEditingBinding>inflateInternal(inflater, R.layout.view_key_editing, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from view_key_editing, reusing its views instead of inflating
   * again.
   */
  public static ViewKeyEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewKeyEditingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewKeyEditingBinding)bind(component, view, R.layout.view_key_editing);
  }
}
