/*
 * Declares the typed binding for the fragment_operation_settings layout: it holds four views by
 * their layout ids and a bindable click listener for the demonstration view, and leaves the
 * listener setter to the implementing subclass. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout resource, using DataBindingUtil's
 * default component when none is given.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.OperationSettingsFragment;

public abstract class FragmentOperationSettingsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView equipmentOperationModeList;

    @NonNull
    public final RecyclerView gameOperationModeList;

    @NonNull
    public final AppCompatCheckBox vibrationSwitch;

    @NonNull
    public final TextView viewOperationDemonstration;

    @Bindable
    protected OperationSettingsFragment.DemonstrationClickListener mOnClickViewEventListener;

    /**
     * Only stores the views the subclass found; _localFieldCount tells ViewDataBinding how many
     * observable fields to track.
     */
    protected FragmentOperationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView equipmentOperationModeList, RecyclerView gameOperationModeList, AppCompatCheckBox vibrationSwitch, TextView viewOperationDemonstration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.equipmentOperationModeList = equipmentOperationModeList;
        this.gameOperationModeList = gameOperationModeList;
        this.vibrationSwitch = vibrationSwitch;
        this.viewOperationDemonstration = viewOperationDemonstration;
    }

    public abstract void setOnClickViewEventListener(@Nullable OperationSettingsFragment.DemonstrationClickListener OnClickViewEventListener);

    @Nullable
    public OperationSettingsFragment.DemonstrationClickListener getOnClickViewEventListener() {
        return mOnClickViewEventListener;
    }

    @NonNull
    public static FragmentOperationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOperationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOperationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOperationSettingsBinding>inflateInternal(inflater, R.layout.fragment_operation_settings, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOperationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOperationSettingsBinding>inflateInternal(inflater, R.layout.fragment_operation_settings, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view; the cast depends on the view having been inflated from
     * fragment_operation_settings.
     */
    public static FragmentOperationSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOperationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOperationSettingsBinding)bind(component, view, R.layout.fragment_operation_settings);
    }
}
