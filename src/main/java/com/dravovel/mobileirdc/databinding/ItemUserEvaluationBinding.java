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
 * Abstract face of the item_user_evaluation layout that exposes the card view and the
 * GameFeedBackBean item. Its inflate and bind factories resolve R.layout.item_user_evaluation
 * through ViewDataBinding to produce the concrete binding.
 */
public abstract class ItemUserEvaluationBinding extends ViewDataBinding {
  /**
   * The card view taken from the inflated layout. It is set once in the constructor and is never
   * null.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  /**
   * The feedback bean shown by this row. Only setItem in the subclass writes it, and getItem reads
   * it back.
   */
  @Bindable
  protected com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean item;

  protected ItemUserEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardView) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setItem(@Nullable com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean item);

  @Nullable
  public com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean getItem() {
    return item;
  }

  @NonNull
  public static ItemUserEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app's default DataBindingComponent. When attachToRoot is true the view is added to
    // root, and when it is false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_user_evaluation and returns its binding, typed here through
    // the explicit generic argument.
    return ViewDataBinding.<ItemUserEvaluationBinding>inflateInternal(inflater, R.layout.item_user_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemUserEvaluationBinding>inflateInternal(inflater, R.layout.item_user_evaluation, null, false, component);
  }

  public static ItemUserEvaluationBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_user_evaluation layout, because the result is cast to
    // this type.
    return (ItemUserEvaluationBinding)bind(component, view, R.layout.item_user_evaluation);
  }
}
