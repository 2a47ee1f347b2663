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
 * Abstract binding for the activity_card_package layout. It holds the four views that carry ids
 * and one bindable handler. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with that layout id, and those calls return the concrete subclass.
 */
public abstract class ActivityCardPackageBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final, so the reference stays the same for the binding's whole
   * life.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * Handler that the subclass's click listener forwards to. It is null until setClick is called,
   * and getClick returns whatever was stored last.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.activity.card_package.CardPackageActivity.FinishHandler click;

  /**
   * Only the subclass calls this, passing views it has already located in the inflated tree. The
   * int is handed to ViewDataBinding unchanged.
   */
  protected ActivityCardPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract so that the subclass can both store the handler and mark the binding dirty for a
   * rebind.
   */
  public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.card_package.CardPackageActivity.FinishHandler click);

  /**
   * Returns the last handler passed to setClick, or null if none has been set.
   */
  @Nullable
  public com.dravovel.mobileirdc.ui.activity.card_package.CardPackageActivity.FinishHandler getClick() {
    return click;
  }

  /**
   * Uses the default component. With attachToRoot true the new tree is added to root. Otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCardPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardPackageBinding>inflateInternal(inflater, R.layout.activity_card_package, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityCardPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardPackageBinding>inflateInternal(inflater, R.layout.activity_card_package, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from activity_card_package, using the default
   * component.
   */
  public static ActivityCardPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, so the result is cast back to this type.
    return (ActivityCardPackageBinding)bind(component, view, R.layout.activity_card_package);
  }
}
