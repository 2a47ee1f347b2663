/*
 * Resolves the operation settings menu's views from the inflated tree and routes taps on the close
 * and add-duration icons to the dialog's ClickHandler. mapBindings fills a seven-slot array using
 * the id table from the static block, and the constructor takes each view from a fixed slot. A
 * listener change sets a dirty bit that executeBindings later consumes. One reused
 * OnClickListenerImpl forwards each click to the current handler and then reports it to
 * SensorsDataAutoTrackHelper. Flags are read and cleared under the instance lock, so a setListener
 * that arrives mid-pass sets a new bit rather than being lost.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OperationSettingsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogOperationSettingsMenuBindingImpl extends DialogOperationSettingsMenuBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 3 to 6; slot 0 is the root and slots 1 and 2 hold the two tagged
        // image icons, which mapBindings locates by binding tag instead.
        sViewsWithIds.put(R.id.operation_settings_list_area, 3);
        sViewsWithIds.put(R.id.operation_settings_list, 4);
        sViewsWithIds.put(R.id.remain_duration, 5);
        sViewsWithIds.put(R.id.right_content, 6);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set so the binding counts as pending until the first pass; bit 0x1
     * marks a listener change and 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public DialogOperationSettingsMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogOperationSettingsMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the static table: 4 list, 3 list area, 5 remaining-duration
        // text, 6 right content, 2 close icon, 1 add-duration icon.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (FrameLayout) bindings[3], (TextView) bindings[5], (FrameLayout) bindings[6], (ImageView) bindings[2], (ImageView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.settingClose.setTag(null);
        this.toAddDuration.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and requests a pass, so the buttons get the current listener,
        // even a null one, the first time bindings run.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a change made while bindings run sets a fresh bit
        // and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OperationSettingsDialog.ClickHandler listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // Either bit means the click listener must be refreshed; after setListener the flags are
        // 0x1, and 0x1 & 0x3 is nonzero, so the handler is rewrapped.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listener != null) {
                // The wrapper is created once and reused; when the handler is null this block is
                // skipped and the local stays null.
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null local here removes both icons' click listeners; otherwise both share one
            // wrapper and differ only in the View passed to onClick.
            this.settingClose.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.toAddDuration.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, dropping a pending 0x1, but 0x2 is inside the 0x3 mask
            // so the listener is still rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the binding id of the listener variable
        if (31 == variableId) {
            setListener((OperationSettingsDialog.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable OperationSettingsDialog.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 31, then requestRebind schedules executeBindings to apply
        // the handler.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private OperationSettingsDialog.ClickHandler value;

        public OnClickListenerImpl setValue(OperationSettingsDialog.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the view's listener instead
            // of installing a wrapper with nothing to call.
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The handler runs before the tracking call, so an exception thrown by the handler
            // skips the tracking.
            this.value.onClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        }
    }
}
