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
 * Base binding for R.layout.fragment_key_edit_handle. It exposes two LinearLayoutCompat areas and
 * fifteen image views (a cross key plus fourteen handle keys), along with a single bindable click
 * listener.
 */
public abstract class FragmentKeyEditHandleBinding extends ViewDataBinding {
  /**
   * Each view field below is final and set once in the constructor; callers read them directly to
   * find a key's view.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat bottomArea;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat centerArea;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView keyEditingCrossKey;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView keyEditingHandleA;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView keyEditingHandleB;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView keyEditingHandleL;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView keyEditingHandleLb;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView keyEditingHandleLs;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView keyEditingHandleLt;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView keyEditingHandleR;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView keyEditingHandleRb;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView keyEditingHandleRs;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView keyEditingHandleRt;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView keyEditingHandleSelect;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView keyEditingHandleStart;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView keyEditingHandleX;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView keyEditingHandleY;

  /**
   * The one listener shared by setClickListener and the setClick alias; getClickListener and
   * getClick both read this field.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditHandleFragment.KeyEditClickListener clickListener;

  /**
   * Arguments are positional: a subclass must pass all seventeen views in exactly this order.
   * Fifteen of them share the AppCompatImageView type, so a swapped pair still compiles but ties
   * each field to the wrong key view.
   */
  protected FragmentKeyEditHandleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.LinearLayoutCompat bottomArea,
      androidx.appcompat.widget.LinearLayoutCompat centerArea,
      androidx.appcompat.widget.AppCompatImageView keyEditingCrossKey,
      androidx.appcompat.widget.AppCompatImageView keyEditingHandleA,
      androidx.appcompat.widget.AppCompatImageView keyEditingHandleB,
      androidx.appcompat.widget.AppCompatImageView keyEditingHandleL,
      androidx.appcompat.widget.AppCompatImageView keyEditingHandleLb,
      androidx.appcompat.widget.AppCompatImageView keyEditingHandleLs,
      androidx.appcompat.widget.AppCompatImageView keyEditingHandleLt,
      androidx.appcompat.widget.AppCompatImageView keyEditingHandleR,
      androidx.appcompat.widget.AppCompatImageView keyEditingHandleRb,
      androidx.appcompat.widget.AppCompatImageView keyEditingHandleRs,
      androidx.appcompat.widget.AppCompatImageView keyEditingHandleRt,
      androidx.appcompat.widget.AppCompatImageView keyEditingHandleSelect,
      androidx.appcompat.widget.AppCompatImageView keyEditingHandleStart,
      androidx.appcompat.widget.AppCompatImageView keyEditingHandleX,
      androidx.appcompat.widget.AppCompatImageView keyEditingHandleY) {
    // Only the superclass state is set up here; the view assignments follow and do not depend on
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomArea = bottomArea;
    this.centerArea = centerArea;
    this.keyEditingCrossKey = keyEditingCrossKey;
    this.keyEditingHandleA = keyEditingHandleA;
    this.keyEditingHandleB = keyEditingHandleB;
    this.keyEditingHandleL = keyEditingHandleL;
    this.keyEditingHandleLb = keyEditingHandleLb;
    this.keyEditingHandleLs = keyEditingHandleLs;
    this.keyEditingHandleLt = keyEditingHandleLt;
    this.keyEditingHandleR = keyEditingHandleR;
    this.keyEditingHandleRb = keyEditingHandleRb;
    this.keyEditingHandleRs = keyEditingHandleRs;
    this.keyEditingHandleRt = keyEditingHandleRt;
    this.keyEditingHandleSelect = keyEditingHandleSelect;
    this.keyEditingHandleStart = keyEditingHandleStart;
    this.keyEditingHandleX = keyEditingHandleX;
    this.keyEditingHandleY = keyEditingHandleY;
  }

  /**
   * Abstract; the concrete binding decides how storing the listener marks bindings for rebind.
   */
  public abstract void setClickListener(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditHandleFragment.KeyEditClickListener clickListener);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditHandleFragment.KeyEditClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Alias: it forwards to setClickListener, so both names store into clickListener and take the
   * same path.
   */
  public void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditHandleFragment.KeyEditClickListener click) {
    setClickListener(click);
  }

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditHandleFragment.KeyEditClickListener getClick() {
    // Returns the same field as getClickListener.
    return clickListener;
  }

  @NonNull
  public static FragmentKeyEditHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyEditHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_key_edit_handle; with attachToRoot false, root is used only for
    // layout params.
    return ViewDataBinding.<FragmentKeyEditHandleBinding>inflateInternal(inflater, R.layout.fragment_key_edit_handle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKeyEditHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyEditHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentKeyEditHandleBinding>inflateInternal(inflater, R.layout.fragment_key_edit_handle, null, false, component);
  }

  public static FragmentKeyEditHandleBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeyEditHandleBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this layout's type.
    return (FragmentKeyEditHandleBinding)bind(component, view, R.layout.fragment_key_edit_handle);
  }
}
