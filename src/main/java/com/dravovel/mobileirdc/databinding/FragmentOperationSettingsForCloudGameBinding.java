/*
 * Declares the typed binding for the fragment_operation_settings_for_cloud_game layout: it holds
 * nine views found by id and one bindable demonstration click handler whose setter is left to the
 * implementing subclass. Every static inflate and bind method resolves to
 * ViewDataBinding.inflateInternal or bind with that layout resource, falling back to
 * DataBindingUtil's default component.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.OperationSettingsForCloudGameFragment;

public abstract class FragmentOperationSettingsForCloudGameBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView equipmentOperationModeList;

    @NonNull
    public final RecyclerView gameOperationModeList;

    @NonNull
    public final AppCompatCheckBox hideKeyboardSwitch;

    @NonNull
    public final AppCompatSeekBar keyTransparencyAdjust;

    @NonNull
    public final AppCompatSeekBar mouseSensitivityAdjust;

    @NonNull
    public final AppCompatTextView mouseSensitivityPercentage;

    @NonNull
    public final AppCompatTextView transparencyPercentage;

    @NonNull
    public final AppCompatCheckBox vibrationSwitch;

    @NonNull
    public final TextView viewOperationDemonstration;

    /**
     * Unlike the other settings binding, this field has no m prefix; the getter reads it directly,
     * so a subclass setter must assign this exact field for getOnClickViewEventListener to see the
     * value.
     */
    @Bindable
    protected OperationSettingsForCloudGameFragment.DemonstrationClickHandler onClickViewEventListener;

    /**
     * Assigns the nine views in parameter order; callers must keep that order, because several
     * arguments share a type (two AppCompatSeekBar, two AppCompatCheckBox, two AppCompatTextView,
     * two RecyclerView), so a swap still compiles.
     */
    protected FragmentOperationSettingsForCloudGameBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView equipmentOperationModeList, RecyclerView gameOperationModeList, AppCompatCheckBox hideKeyboardSwitch, AppCompatSeekBar keyTransparencyAdjust, AppCompatSeekBar mouseSensitivityAdjust, AppCompatTextView mouseSensitivityPercentage, AppCompatTextView transparencyPercentage, AppCompatCheckBox vibrationSwitch, TextView viewOperationDemonstration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.equipmentOperationModeList = equipmentOperationModeList;
        this.gameOperationModeList = gameOperationModeList;
        this.hideKeyboardSwitch = hideKeyboardSwitch;
        this.keyTransparencyAdjust = keyTransparencyAdjust;
        this.mouseSensitivityAdjust = mouseSensitivityAdjust;
        this.mouseSensitivityPercentage = mouseSensitivityPercentage;
        this.transparencyPercentage = transparencyPercentage;
        this.vibrationSwitch = vibrationSwitch;
        this.viewOperationDemonstration = viewOperationDemonstration;
    }

    /**
     * Abstract: the implementing subclass decides how the handler is stored and applied to the
     * views.
     */
    public abstract void setOnClickViewEventListener(@Nullable OperationSettingsForCloudGameFragment.DemonstrationClickHandler OnClickViewEventListener);

    @Nullable
    public OperationSettingsForCloudGameFragment.DemonstrationClickHandler getOnClickViewEventListener() {
        return onClickViewEventListener;
    }

    @NonNull
    public static FragmentOperationSettingsForCloudGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOperationSettingsForCloudGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOperationSettingsForCloudGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the new view has no parent until the caller adds it.
        return ViewDataBinding.<FragmentOperationSettingsForCloudGameBinding>inflateInternal(inflater, R.layout.fragment_operation_settings_for_cloud_game, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOperationSettingsForCloudGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOperationSettingsForCloudGameBinding>inflateInternal(inflater, R.layout.fragment_operation_settings_for_cloud_game, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view; the cast depends on the view having been inflated from
     * fragment_operation_settings_for_cloud_game.
     */
    public static FragmentOperationSettingsForCloudGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOperationSettingsForCloudGameBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOperationSettingsForCloudGameBinding)bind(component, view, R.layout.fragment_operation_settings_for_cloud_game);
    }
}
