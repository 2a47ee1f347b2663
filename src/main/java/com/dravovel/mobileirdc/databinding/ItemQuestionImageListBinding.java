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
 * Abstract binding for item_question_image_list. It exposes one ImageView and holds a
 * QuestionImageBean variable that the Impl sets.
 */
public abstract class ItemQuestionImageListBinding extends ViewDataBinding {
  /**
   * ImageView from mapBindings slot 1, located through the img_feedback_remove_select id.
   */
  @NonNull
  public final android.widget.ImageView imgFeedbackRemoveSelect;

  /**
   * Holds the last value passed to setQuestionImage; getQuestionImage returns it unchanged,
   * including null.
   */
  @Bindable
  protected app.data.model.QuestionImageBean questionImage;

  /**
   * The subclass passes 0 local fields and the slot 1 view.
   */
  protected ItemQuestionImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgFeedbackRemoveSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFeedbackRemoveSelect = imgFeedbackRemoveSelect;
  }

  /**
   * The Impl stores the value and queues a rebind.
   */
  public abstract void setQuestionImage(@Nullable app.data.model.QuestionImageBean questionImage);

  @Nullable
  public app.data.model.QuestionImageBean getQuestionImage() {
    return questionImage;
  }

  @NonNull
  public static ItemQuestionImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; the default-component overload above delegates here.
   */
  @NonNull
  @Deprecated
  public static ItemQuestionImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionImageListBinding>inflateInternal(inflater, R.layout.item_question_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root is not attached and its XML layout params are not
   * applied.
   */
  @NonNull
  @Deprecated
  public static ItemQuestionImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionImageListBinding>inflateInternal(inflater, R.layout.item_question_image_list, null, false, component);
  }

  /**
   * Binds an already inflated view instead of creating one.
   */
  public static ItemQuestionImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_question_image_list.
    return (ItemQuestionImageListBinding)bind(component, view, R.layout.item_question_image_list);
  }
}
