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
 * Abstract binding type that callers hold; the generated subclass supplies the two views below
 * from the views that mapBindings finds.
 */
public abstract class FragmentWelfarePunchInCalendarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.TextView signCardCount;

  /**
   * Receives views already looked up by the subclass rather than finding them itself;
   * _localFieldCount is the number of observed fields, which the subclass passes as 0.
   */
  protected FragmentWelfarePunchInCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list, android.widget.TextView signCardCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.signCardCount = signCardCount;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params and may be null.
   */
  @NonNull
  public static FragmentWelfarePunchInCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the process-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfarePunchInCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_welfare_punch_in_calendar and returns the binding created
    // for that layout, cast to this type.
    return ViewDataBinding.<FragmentWelfarePunchInCalendarBinding>inflateInternal(inflater, R.layout.fragment_welfare_punch_in_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelfarePunchInCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfarePunchInCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above but passes null as parent and false for attachToRoot explicitly.
    return ViewDataBinding.<FragmentWelfarePunchInCalendarBinding>inflateInternal(inflater, R.layout.fragment_welfare_punch_in_calendar, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, for example one received after a
   * fragment's view is created.
   */
  public static FragmentWelfarePunchInCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelfarePunchInCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to fragment_welfare_punch_in_calendar; a view from another
    // layout yields another binding type and the cast throws.
    return (FragmentWelfarePunchInCalendarBinding)bind(component, view, R.layout.fragment_welfare_punch_in_calendar);
  }
}
