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

public abstract class ActivityTeenagersVerificationCodeBinding extends ViewDataBinding {
  /**
   * The view fields are set once by the subclass constructor from the array that mapBindings
   * filled, and are final.
   */
  @NonNull
  public final android.widget.TextView buttonGetCode;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Holds the handler for taps on this screen. It stays null until setClick is called, and the
   * subclass's listeners check for null before calling it.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersVerificationCodeActivity.ClickHandler click;

  protected ActivityTeenagersVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonGetCode,
      android.widget.EditText etCode,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGetCode = buttonGetCode;
    this.etCode = etCode;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the handler, sets a dirty bit, raises a property change and requests a
   * rebind.
   */
  public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersVerificationCodeActivity.ClickHandler click);

  @Nullable
  public com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersVerificationCodeActivity.ClickHandler getClick() {
    // Returns the handler last passed to setClick, or null if none has been set.
    return click;
  }

  @NonNull
  public static ActivityTeenagersVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_teenagers_verification_code and returns the binding made for it;
    // the other inflate overloads lead here or to the root-less call below.
    return ViewDataBinding.<ActivityTeenagersVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_teenagers_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagersVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent container, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityTeenagersVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_teenagers_verification_code, null, false, component);
  }

  public static ActivityTeenagersVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenagersVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_teenagers_verification_code, since the result is cast to
    // this binding type.
    return (ActivityTeenagersVerificationCodeBinding)bind(component, view, R.layout.activity_teenagers_verification_code);
  }
}
