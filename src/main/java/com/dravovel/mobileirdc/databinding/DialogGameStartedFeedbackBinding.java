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
 * Abstract binding for dialog_game_started_feedback; it exposes three id-bearing views and the
 * factories to inflate or bind the layout.
 */
public abstract class DialogGameStartedFeedbackBinding extends ViewDataBinding {
  /**
   * Found by R.id.close_button and set once in the constructor; not null after construction.
   */
  @NonNull
  public final android.widget.TextView closeButton;

  /**
   * Found by R.id.qr_code_image; the binding sets no image on it, so callers must supply the
   * content.
   */
  @NonNull
  public final android.widget.ImageView qrCodeImage;

  /**
   * Found by R.id.save_button; no click handling is bound here, so callers attach their own.
   */
  @NonNull
  public final android.widget.TextView saveButton;

  protected DialogGameStartedFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView closeButton,
      android.widget.ImageView qrCodeImage,
      android.widget.TextView saveButton) {
    // The three views are assigned after the base constructor and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.qrCodeImage = qrCodeImage;
    this.saveButton = saveButton;
  }

  @NonNull
  public static DialogGameStartedFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defers to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameStartedFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the matching binding; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<DialogGameStartedFeedbackBinding>inflateInternal(inflater, R.layout.dialog_game_started_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameStartedFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameStartedFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout_ attributes have no parent to apply them.
    return ViewDataBinding.<DialogGameStartedFeedbackBinding>inflateInternal(inflater, R.layout.dialog_game_started_feedback, null, false, component);
  }

  public static DialogGameStartedFeedbackBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameStartedFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from dialog_game_started_feedback.
    return (DialogGameStartedFeedbackBinding)bind(component, view, R.layout.dialog_game_started_feedback);
  }
}
