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
 * Exposes fourteen views of the activity_mobileirdc layout as final fields and declares no
 * bindable variable. Callers use it only to reach views after inflate or bind.
 */
public abstract class ActivityMobileirdcBinding extends ViewDataBinding {
  /**
   * arrow1, arrow2 and arrow3 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final android.view.View arrow1;

  @NonNull
  public final android.view.View arrow2;

  @NonNull
  public final android.widget.TextView arrow2Text;

  @NonNull
  public final android.view.View arrow3;

  @NonNull
  public final android.widget.TextView arrow3Text;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.widget.ImageView gameLogo;

  /**
   * The subclass's cast succeeds only if the view mapped to limit_scroller is a LimitScrollerView.
   */
  @NonNull
  public final com.dravovel.mobileirdc.app.utils.LimitScrollerView limitScroller;

  @NonNull
  public final android.widget.ImageView loadingImage;

  @NonNull
  public final android.widget.TextView loadingText;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final android.widget.TextView percentText;

  @NonNull
  public final android.widget.SeekBar progressView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout wechatView;

  /**
   * Parameters follow alphabetical field order, not slot order. ActivityMobileirdcBindingImpl
   * passes slot 7 for arrow1 and slot 1 for wechatView, so any change to this order must be
   * mirrored there.
   */
  protected ActivityMobileirdcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View arrow1,
      android.view.View arrow2,
      android.widget.TextView arrow2Text,
      android.view.View arrow3,
      android.widget.TextView arrow3Text,
      android.widget.FrameLayout frameLayout,
      android.widget.ImageView gameLogo,
      com.dravovel.mobileirdc.app.utils.LimitScrollerView limitScroller,
      android.widget.ImageView loadingImage,
      android.widget.TextView loadingText,
      android.view.View loadingView,
      android.widget.TextView percentText,
      android.widget.SeekBar progressView,
      androidx.constraintlayout.widget.ConstraintLayout wechatView) {
    // Each field is assigned exactly once here and, being final, cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow2Text = arrow2Text;
    this.arrow3 = arrow3;
    this.arrow3Text = arrow3Text;
    this.frameLayout = frameLayout;
    this.gameLogo = gameLogo;
    this.limitScroller = limitScroller;
    this.loadingImage = loadingImage;
    this.loadingText = loadingText;
    this.loadingView = loadingView;
    this.percentText = percentText;
    this.progressView = progressView;
    this.wechatView = wechatView;
  }

  @NonNull
  public static ActivityMobileirdcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileirdcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to root; otherwise root, if
    // given, only supplies the layout parameters.
    return ViewDataBinding.<ActivityMobileirdcBinding>inflateInternal(inflater, R.layout.activity_mobileirdc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileirdcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileirdcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the inflated tree is returned detached.
    return ViewDataBinding.<ActivityMobileirdcBinding>inflateInternal(inflater, R.layout.activity_mobileirdc, null, false, component);
  }

  public static ActivityMobileirdcBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileirdcBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_mobileirdc layout, or the result cannot be cast to this
    // type.
    return (ActivityMobileirdcBinding)bind(component, view, R.layout.activity_mobileirdc);
  }
}
