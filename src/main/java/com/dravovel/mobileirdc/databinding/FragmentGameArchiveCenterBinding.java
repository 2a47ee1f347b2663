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
 * Gives typed access to the game archive center layout. Its file-list FrameLayout and RecyclerView
 * are public final fields, which a subclass fills through the protected constructor. The static
 * inflate overloads all end in inflateInternal with R.layout.fragment_game_archive_center, and the
 * bind overloads wrap a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil's default one.
 */
public abstract class FragmentGameArchiveCenterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout layoutFileList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  protected FragmentGameArchiveCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout layoutFileList,
      androidx.recyclerview.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored after super returns. The subclass must pass the two views in this parameter order,
    // frame layout first and recycler view second.
    this.layoutFileList = layoutFileList;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentGameArchiveCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameArchiveCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, so the layout id is fixed here for the whole class.
    return ViewDataBinding.<FragmentGameArchiveCenterBinding>inflateInternal(inflater, R.layout.fragment_game_archive_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameArchiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameArchiveCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach; the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentGameArchiveCenterBinding>inflateInternal(inflater, R.layout.fragment_game_archive_center, null, false, component);
  }

  public static FragmentGameArchiveCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameArchiveCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so the view should come from fragment_game_archive_center.
    return (FragmentGameArchiveCenterBinding)bind(component, view, R.layout.fragment_game_archive_center);
  }
}
