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
 * Typed references to the eleven views of fragment_verify_phone, all supplied by the subclass
 * constructor; no bindable variables exist, so callers work with the views directly.
 */
public abstract class FragmentVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView ivClose;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutBindPhone;

  /**
   * The two EditText fields are the editable inputs of this layout; with no variable bound to
   * them, their text is reached only through these references.
   */
  @NonNull
  public final android.widget.EditText tfAuthCode;

  @NonNull
  public final android.widget.EditText tfPhoneNumber;

  @NonNull
  public final android.widget.ImageView imageBindPhone;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutCode;

  @NonNull
  public final android.widget.TextView txtBindCancel;

  @NonNull
  public final android.widget.TextView txtBindConfirm;

  @NonNull
  public final android.widget.TextView txtGetAuthCode;

  @NonNull
  public final android.widget.TextView txtLogout;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View viewTopBg;

  /**
   * Each argument is stored as given, so the subclass must pass the views in exactly this
   * parameter order.
   */
  protected FragmentVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView ivClose,
      androidx.constraintlayout.widget.ConstraintLayout layoutBindPhone,
      android.widget.EditText tfAuthCode,
      android.widget.EditText tfPhoneNumber,
      android.widget.ImageView imageBindPhone,
      androidx.constraintlayout.widget.ConstraintLayout layoutCode,
      android.widget.TextView txtBindCancel,
      android.widget.TextView txtBindConfirm,
      android.widget.TextView txtGetAuthCode,
      android.widget.TextView txtLogout,
      android.view.View viewTopBg) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its observable-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutBindPhone = layoutBindPhone;
    this.tfAuthCode = tfAuthCode;
    this.tfPhoneNumber = tfPhoneNumber;
    this.imageBindPhone = imageBindPhone;
    this.layoutCode = layoutCode;
    this.txtBindCancel = txtBindCancel;
    this.txtBindConfirm = txtBindConfirm;
    this.txtGetAuthCode = txtGetAuthCode;
    this.txtLogout = txtLogout;
    this.viewTopBg = viewTopBg;
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component and defers to the deprecated overload that performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the fragment_verify_phone layout id with root and attachToRoot
    // unchanged.
    return ViewDataBinding.<FragmentVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned hierarchy is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_phone, null, false, component);
  }

  public static FragmentVerifyPhoneBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_verify_phone, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout id; the cast relies on the view coming from
    // fragment_verify_phone.
    return (FragmentVerifyPhoneBinding)bind(component, view, R.layout.fragment_verify_phone);
  }
}
