/*
 * Gives typed access to the views of a multi image and word dialog layout, namely cancel and
 * success texts, an icon, a message, a success card and a spacer, and holds one bindable click
 * handler. The setter is abstract, so a concrete subclass must store the handler and schedule a
 * rebind, while the getter only returns the stored field. All the static inflate and bind
 * overloads reach inflateInternal or bind with this layout's id.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.dialog.CommonMultiDialog;

public abstract class DialogMultiImageWordBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final CardView successCard;

  @NonNull
  public final TextView successTv;

  @NonNull
  public final Space space;

  /**
   * Null until setClickProxy is called; getClickProxy returns whatever was last stored.
   */
  @Bindable
  protected CommonMultiDialog.ClickHandler clickProxy;

  /**
   * Arguments are assigned in the order given, so a caller must pass the views in the same order
   * as the parameters.
   */
  protected DialogMultiImageWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, ImageView icon, TextView messageTv,
      CardView successCard, TextView successTv, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.icon = icon;
    this.messageTv = messageTv;
    this.successCard = successCard;
    this.successTv = successTv;
    this.space = space;
  }

  @Nullable
  public CommonMultiDialog.ClickHandler getClickProxy() {
    return clickProxy;
  }

  public abstract void setClickProxy(@Nullable CommonMultiDialog.ClickHandler clickProxy);

  @NonNull
  public static DialogMultiImageWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMultiImageWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMultiImageWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the multi image word layout into parent, attaching it only when attachToParent is
    // true.
    return ViewDataBinding.<DialogMultiImageWordBinding>inflateInternal(inflater, R.layout.dialog_multi_image_word, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogMultiImageWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMultiImageWordBinding>inflateInternal(inflater, R.layout.dialog_multi_image_word, null, false, component);
  }

  public static DialogMultiImageWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMultiImageWordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes bind returns the binding for this layout id.
    return (DialogMultiImageWordBinding)bind(component, view, R.layout.dialog_multi_image_word);
  }
}
