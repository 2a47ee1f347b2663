/*
 * Implements the operation settings binding: it unpacks five inflated views and keeps one bound
 * variable, the demonstration click listener, wired to viewOperationDemonstration.
 * setOnClickViewEventListener stores the listener, sets bit 0x1 and requests a rebind.
 * executeBindings then wraps the listener in a cached OnClickListenerImpl, or uses null, and sets
 * the result on the view. The layout has no included layouts and no observed fields, so pending
 * work depends only on mDirtyFlags.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FragmentOperationSettingsBindingImpl extends FragmentOperationSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings gets null for them; the id table covers slots 2 to
        // 4, while slots 0 and 1 are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.game_operation_mode_list, 2);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.vibration_switch, 3);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.equipment_operation_mode_list, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickViewEventListenerOnDemonstrationClickAndroidViewViewOnClickListener;

    public FragmentOperationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOperationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root NestedScrollView is kept only here, since the base class exposes no field for
        // it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.viewOperationDemonstration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidateAll bit; together with the listener bit 0x1 it forms the
                // 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is this layout's id for the click listener variable; other ids return false and
        // change nothing.
        if (31 == variableId) {
            setOnClickViewEventListener((com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.OperationSettingsFragment.DemonstrationClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickViewEventListener(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.OperationSettingsFragment.DemonstrationClickListener OnClickViewEventListener) {
        this.mOnClickViewEventListener = OnClickViewEventListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.OperationSettingsFragment.DemonstrationClickListener onClickViewEventListener = mOnClickViewEventListener;
        OnClickListenerImpl onClickViewEventListenerOnDemonstrationClickAndroidViewViewOnClickListener = null;

        // Either a new listener (0x1) or a full invalidate (0x2) rebuilds the click wiring.
        if ((dirtyFlags & 0x3L) != 0) {



                // One OnClickListenerImpl is created on first use and reused afterwards, with only
                // its target swapped; a null listener leaves the local null, so the view's click
                // listener is cleared.
                if (onClickViewEventListener != null) {
                    // read onClickViewEventListener::onDemonstrationClick
                    onClickViewEventListenerOnDemonstrationClickAndroidViewViewOnClickListener = (((mOnClickViewEventListenerOnDemonstrationClickAndroidViewViewOnClickListener == null) ? (mOnClickViewEventListenerOnDemonstrationClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickViewEventListenerOnDemonstrationClickAndroidViewViewOnClickListener).setValue(onClickViewEventListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.viewOperationDemonstration.setOnClickListener(onClickViewEventListenerOnDemonstrationClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forwarded click, replaced on each rebind that has a non-null listener.
         */
        private com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.OperationSettingsFragment.DemonstrationClickListener value;
        /**
         * Returns this for a non-null value and null otherwise, so the caller can pass the result
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.OperationSettingsFragment.DemonstrationClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to onDemonstrationClick first, then reports it through
         * SensorsDataAutoTrackHelper.trackViewOnClick for click auto-tracking.
         */
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onDemonstrationClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickViewEventListener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
