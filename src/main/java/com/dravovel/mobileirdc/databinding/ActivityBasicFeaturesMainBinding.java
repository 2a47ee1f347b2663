/*
 * Gives callers typed access to the RecyclerView of activity_basic_features_main, which the
 * subclass supplies from its mapped views; the two static factories inflate the layout or attach
 * to an existing view, both using DataBindingUtil's default component.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

/**
 * Generated-style binding for activity_basic_features_main: the game list.
 */
public abstract class ActivityBasicFeaturesMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityBasicFeaturesMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityBasicFeaturesMainBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and attachToRoot is false, so the returned root is detached.
    return ViewDataBinding.<ActivityBasicFeaturesMainBinding>inflateInternal(inflater, R.layout.activity_basic_features_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBasicFeaturesMainBinding bind(@NonNull View view) {
    // The cast assumes the view belongs to this layout.
    return (ActivityBasicFeaturesMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_basic_features_main);
  }
}
