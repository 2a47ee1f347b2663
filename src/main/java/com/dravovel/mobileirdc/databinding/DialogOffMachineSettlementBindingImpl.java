/*
 * Binds the off-machine settlement dialog layout to an OffMachineButtonClickListener held in
 * clickProxy, so that the cancel and confirm cards both pass their taps to it. Calling
 * setClickProxy or setVariable stores the handler, raises dirty bit 0x1 and requests a rebind,
 * while invalidateAll raises bit 0x2. executeBindings later reads and clears mDirtyFlags under the
 * object lock. It then attaches one shared OnClickListenerImpl to both cards, or clears both
 * listeners when the handler is null. Each tap reaches the handler first and is then reported to
 * the SensorsData click tracker.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravovel.mobileirdc.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogOffMachineSettlementBindingImpl extends DialogOffMachineSettlementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view that needs a field but has no binding expression is found by id, and the value
        // is its slot in the array that mapBindings fills. For example, R.id.tv_unit lands at
        // index 6 and becomes the unit TextView passed to the superclass. Slots 0 to 2 hold the
        // root and the two cards, which are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.big_text_view_0, 3);
        sViewsWithIds.put(R.id.text_view_4, 4);
        sViewsWithIds.put(R.id.current_control_online_time, 5);
        sViewsWithIds.put(R.id.tv_unit, 6);
        sViewsWithIds.put(R.id.banner_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private OnClickListenerImpl clickListener;

    public DialogOffMachineSettlementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array: slots 0 to 7 cover the root, the two tagged
        // cards and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogOffMachineSettlementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked by index into the superclass fields. The local field count is 0
        // because no observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The cards and the root carry binding tags that are only used to find them during
        // mapBindings, so the tags are reset to null once the lookup is done.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs even if no handler is ever
        // set; in that case both cards get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-invalidation bit, and executeBindings
                // tests 0x3, so either bit alone triggers the listener setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the only variable id this layout accepts. Any other id returns false so the caller
        // can tell the value was not applied.
        if (31 == variableId) {
            setClickProxy((com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OffMachineSettlementDialog.OffMachineButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OffMachineSettlementDialog.OffMachineButtonClickListener ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized(this) {
            // The OR keeps a pending full invalidation (0x2) while adding the handler bit.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks fire for id 31 right away, but the views themselves change only when
        // the requested rebind runs executeBindings.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // fresh bits, which survive for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object clickProxyCancelAndroidViewViewOnClickListener = null;
        com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OffMachineSettlementDialog.OffMachineButtonClickListener clickProxy = this.clickProxy;
        java.lang.Object clickProxyConfirmAndroidViewViewOnClickListener1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler both locals stay null, so the calls below remove any
                // listener attached earlier. Otherwise one OnClickListenerImpl is created once and
                // re-pointed by setValue, so cancel and confirm share that object, and the handler
                // receives the tapped View.
                if (clickProxy != null) {
                    // read clickProxy::onClick
                    clickProxyCancelAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(clickProxy));
                    // read clickProxy::onClick
                    clickProxyConfirmAndroidViewViewOnClickListener1 = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(clickProxy));
                }
        }
        // Views are touched only when a bit was set. For example, 0x1 from setClickProxy passes,
        // because 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancel.setOnClickListener((android.view.View.OnClickListener)clickProxyCancelAndroidViewViewOnClickListener);
            this.confirm.setOnClickListener((android.view.View.OnClickListener)clickProxyConfirmAndroidViewViewOnClickListener1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The handler that this shared listener forwards to; it is replaced on each rebind.
         */
        private com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OffMachineSettlementDialog.OffMachineButtonClickListener value;
        public OnClickListenerImpl setValue(com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OffMachineSettlementDialog.OffMachineButtonClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @SensorsDataInstrumented
        @Override
        public void onClick(View arg0) {
            // The handler runs first, and the tap is tracked only after it returns, so a throwing
            // handler skips tracking.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
