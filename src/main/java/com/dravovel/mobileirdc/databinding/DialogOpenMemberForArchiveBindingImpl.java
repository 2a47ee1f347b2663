/*
 * Wires the archive variant of the open-member dialog to an
 * OpenMemberForArchiveDialog.ClickListener, so that the cancel frame and the confirm card both
 * report taps to it. setClickListener or setVariable keeps the listener, flags bit 0x1 and
 * requests a rebind, and invalidateAll flags bit 0x2. executeBindings swaps the flags out under
 * the lock and installs one shared OnClickListenerImpl6 on both views, or null when no listener is
 * set. Each tap is handled by the listener, then logged through the SensorsData tracker.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravovel.mobileirdc.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogOpenMemberForArchiveBindingImpl extends DialogOpenMemberForArchiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the views that are found by id. For example, R.id.text_title goes to
        // slot 3 and becomes the title TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.recharge_meal_list, 5);
        sViewsWithIds.put(R.id.recharge_type_list, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // variables
    private OnClickListenerImpl6 clickListener6;

    public DialogOpenMemberForArchiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at 0, the cancel frame at 1, the confirm card at 2 and the
        // id-mapped views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogOpenMemberForArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor reads slot 2 for the confirm card and slot 1 for the cancel frame, so
        // the argument order here must match the superclass parameters.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags exist only so that mapBindings can find these three views, which is why
        // each one is nulled afterwards.
        this.dialogPayConfirmCenterCv.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.rlCenterCancel.setTag(null);
        setRootTag(root);
        // Forces an initial pass so both views get a listener state, null if no listener has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with just the refresh bit 0x2, which the 0x3 test in
                // executeBindings accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the initial all-ones, reports that work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 is the only one handled; others leave the variable untouched and return false.
        if (31 == variableId) {
            setClickListener((com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OpenMemberForArchiveDialog.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OpenMemberForArchiveDialog.ClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Adding 0x1 with OR preserves a refresh bit that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified at once, but the views are rewired only in the rebind.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so this binding is never
        // invalidated this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset are atomic, so setter calls racing this pass leave their bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object clickListenerRlCenterCancelAndroidViewViewOnClickListener = null;
        com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OpenMemberForArchiveDialog.ClickListener clickListener = this.clickListener;
        java.lang.Object clickListenerDialogPayConfirmCenterCvAndroidViewViewOnClickListener1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object in clickListener6 is made once and then re-pointed, so both
                // views share it. When the handler is null both locals stay null and the old
                // listeners are removed.
                if (clickListener != null) {
                    // read clickListener::onClick
                    clickListenerRlCenterCancelAndroidViewViewOnClickListener = (((clickListener6 == null) ? (clickListener6 = new OnClickListenerImpl6()) : clickListener6).setValue(clickListener));
                    // read clickListener::onClick
                    clickListenerDialogPayConfirmCenterCvAndroidViewViewOnClickListener1 = (((clickListener6 == null) ? (clickListener6 = new OnClickListenerImpl6()) : clickListener6).setValue(clickListener));
                }
        }
        // For example, after setClickListener the flags are 0x1, and 0x1 & 0x3 = 0x1, so the views
        // are updated.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dialogPayConfirmCenterCv.setOnClickListener((android.view.View.OnClickListener)clickListenerDialogPayConfirmCenterCvAndroidViewViewOnClickListener1);
            this.rlCenterCancel.setOnClickListener((android.view.View.OnClickListener)clickListenerRlCenterCancelAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        /**
         * The listener to call, refreshed by setValue on every binding pass.
         */
        private com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OpenMemberForArchiveDialog.ClickListener value;
        public OnClickListenerImpl6 setValue(com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OpenMemberForArchiveDialog.ClickListener value) {
            this.value = value;
            // A null listener yields null, which clears the view's click listener instead of
            // installing an empty forwarder.
            return value == null ? null : this;
        }
        @SensorsDataInstrumented
        @Override
        public void onClick(View arg0) {
            // The listener is called before tracking, so an exception from it prevents the tap
            // from being logged.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
