/*
 * Holds direct references to the special-package dialog's views and provides the static ways to
 * get them. The inflate overloads create the dialog_special_package layout, with or without a
 * parent, and bind wraps a view already inflated from it. The constructor stores each view under a
 * field name that differs from its parameter name, so the parameter position, not the name,
 * decides where a view ends up. No bindable properties or listeners are declared.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public abstract class DialogSpecialPackageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView bukaText;

  @NonNull
  public final LinearLayout packageLayout;

  /**
   * Two horizontal and two vertical guidelines are exposed; nothing here moves them.
   */
  @NonNull
  public final Guideline horizontalGuidelineOne;

  @NonNull
  public final Guideline horizontalGuidelineTwo;

  @NonNull
  public final Guideline verticalGuidelineOne;

  @NonNull
  public final Guideline verticalGuidelineTwo;

  @NonNull
  public final ImageView closeImage;

  /**
   * Order: button, content, buka text, package layout, horizontal 1 and 2, vertical 1 and 2, close
   * image. Swapping two guidelines would still compile, since they share a type, so a subclass
   * must keep this exact sequence.
   */
  protected DialogSpecialPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout button, ConstraintLayout content, TextView dialogSpecialPackageBukaTv,
      LinearLayout dialogSpecialPackageLayout, Guideline guidelineHorizontal1,
      Guideline guidelineHorizontal2, Guideline guidelineVertical1, Guideline guidelineVertical2,
      ImageView imageClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = button;
    this.contentLayout = content;
    this.bukaText = dialogSpecialPackageBukaTv;
    this.packageLayout = dialogSpecialPackageLayout;
    this.horizontalGuidelineOne = guidelineHorizontal1;
    this.horizontalGuidelineTwo = guidelineHorizontal2;
    this.verticalGuidelineOne = guidelineVertical1;
    this.verticalGuidelineTwo = guidelineVertical2;
    this.closeImage = imageClose;
  }

  @NonNull
  public static DialogSpecialPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component before forwarding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpecialPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false return the dialog root unattached.
    return (DialogSpecialPackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_special_package, null, false, bindingComponent);
  }

  @NonNull
  public static DialogSpecialPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true, the root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpecialPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent's layout params apply to the inflated root even when it is not attached.
    return (DialogSpecialPackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_special_package, root, attachToRoot, bindingComponent);
  }

  public static DialogSpecialPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpecialPackageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to a view already inflated from dialog_special_package instead of inflating a new
    // one.
    return (DialogSpecialPackageBinding)bind(bindingComponent, view, R.layout.dialog_special_package);
  }
}
