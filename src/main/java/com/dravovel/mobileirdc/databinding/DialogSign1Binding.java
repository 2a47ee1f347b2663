/*
 * Holds direct references to a dialog's views: a close image, a title and a subtitle, seven
 * per-day images, a guideline, a sign button, a bottom text, an ad banner container and an inner
 * rootLayout. The constructor only stores the views it is handed. Callers get an instance from the
 * inflate overloads, which inflate dialog_sign1, or from bind, which wraps an existing view. No
 * variables or listeners are declared, so any behaviour is attached by whoever holds the binding.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public abstract class DialogSign1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonSign;

  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final ImageView imageClose;

  /**
   * The day images are declared in alphabetical order (fifth, first, fourth, second, seventh,
   * sixth, third), not in day order.
   */
  @NonNull
  public final ImageView itemFifthDay;

  @NonNull
  public final ImageView itemFirstDay;

  @NonNull
  public final ImageView itemFourthDay;

  @NonNull
  public final ImageView itemSecondDay;

  @NonNull
  public final ImageView itemSeventhDay;

  @NonNull
  public final ImageView itemSixthDay;

  @NonNull
  public final ImageView itemThirdDay;

  /**
   * This is a container only; nothing here places content in it.
   */
  @NonNull
  public final FrameLayout layoutAdBanner;

  /**
   * This is an inner layout, separate from the binding's own root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textViewBottom;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow the same alphabetical order as the fields. A caller passing the day
   * images in day order would store them under the wrong names, and the compiler would not catch
   * it, since all seven are ImageViews.
   */
  protected DialogSign1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonSign, Guideline guidelineFirst, ImageView imageClose, ImageView itemFifthDay,
      ImageView itemFirstDay, ImageView itemFourthDay, ImageView itemSecondDay,
      ImageView itemSeventhDay, ImageView itemSixthDay, ImageView itemThirdDay,
      FrameLayout layoutAdBanner, ConstraintLayout rootLayout, TextView textViewBottom,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSign = buttonSign;
    this.guidelineFirst = guidelineFirst;
    this.imageClose = imageClose;
    this.itemFifthDay = itemFifthDay;
    this.itemFirstDay = itemFirstDay;
    this.itemFourthDay = itemFourthDay;
    this.itemSecondDay = itemSecondDay;
    this.itemSeventhDay = itemSeventhDay;
    this.itemSixthDay = itemSixthDay;
    this.itemThirdDay = itemThirdDay;
    this.layoutAdBanner = layoutAdBanner;
    this.rootLayout = rootLayout;
    this.textViewBottom = textViewBottom;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSign1Binding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component and forwards to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSign1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root comes back detached.
    return (DialogSign1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign1, null, false, bindingComponent);
  }

  @NonNull
  public static DialogSign1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSign1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes the parent so its layout params apply to the inflated root.
    return (DialogSign1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign1, root, attachToRoot, bindingComponent);
  }

  public static DialogSign1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSign1Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to a view already inflated from dialog_sign1 instead of creating one.
    return (DialogSign1Binding)bind(bindingComponent, view, R.layout.dialog_sign1);
  }
}
