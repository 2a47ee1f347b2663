/*
 * Wires the settings dialog layout to its click handler, using a pair of dirty bits to decide when
 * the view listeners must be reapplied. The constructor maps the layout's views into a
 * fourteen-slot array, hands them to the superclass and calls invalidateAll to schedule the first
 * pass. setListener stores a handler and sets a bit. executeBindings later takes and clears the
 * bits under a lock, wraps the handler in one reused CloudPhoneGameSettingsClickListener and sets
 * it on the five clickable views. Each click goes to the handler first and is then reported to the
 * analytics helper.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogCloudPhoneGameSettingsMenuBindingImpl extends DialogCloudPhoneGameSettingsMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 13 of the binding array, so those views are found by id. Slot 0
     * is the root, and slots 1 to 5 hold the views that receive click listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.operation_settings_list_area, 6);
        sViewsWithIds.put(R.id.vip_icon, 7);
        sViewsWithIds.put(R.id.tv_vip_type, 8);
        sViewsWithIds.put(R.id.vip_status_info, 9);
        sViewsWithIds.put(R.id.remain_duration, 10);
        sViewsWithIds.put(R.id.right_content, 11);
        sViewsWithIds.put(R.id.definition_mode_list, 12);
        sViewsWithIds.put(R.id.voice_switch, 13);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Created lazily on the first bind with a non-null handler, then shared by all five clickable
     * views.
     */
    private CloudPhoneGameSettingsClickListener clickListener;

    public DialogCloudPhoneGameSettingsMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the binding array size, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogCloudPhoneGameSettingsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order. For example, bindings[12] becomes
        // definitionModeList and bindings[13] becomes voiceSwitch.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            );
        // Clears the tags the mapper used to locate slots 1 to 5 and the root once they are
        // resolved.
        this.leaveTemporarily.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.settingClose.setTag(null);
        this.settingDismount.setTag(null);
        this.toAddDuration.setTag(null);
        this.toOpenVip.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass, which sets the click listeners to null until a
        // handler is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 bit is therefore dropped, but the 0x3
                // mask in executeBindings still matches 0x2.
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
        if (31 == variableId) {
            setListener((com.dravovel.mobileirdc.ui.activity.mobileirdc.phone.CloudPhoneGameSettingsDialog.ButtonClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.phone.CloudPhoneGameSettingsDialog.ButtonClickHandler Listener) {
        // The field is set before the dirty bit and the rebind request, so the pass that follows
        // reads the new handler.
        this.listener = Listener;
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
        // Reading and zeroing the flags under the lock means that a setListener arriving during
        // this pass sets fresh bits for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravovel.mobileirdc.ui.activity.mobileirdc.phone.CloudPhoneGameSettingsDialog.ButtonClickHandler listener = this.listener;
        com.dravovel.mobileirdc.databinding.DialogCloudPhoneGameSettingsMenuBindingImpl.CloudPhoneGameSettingsClickListener listenerOnClickListener = null;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so with no
        // handler yet the listener stays null. A later setListener makes the flags 0x1, which also
        // matches, and the wrapper is built.
        if ((dirtyFlags & 0x3L) != 0) {
                if (listener != null) {
                    // the click wrapper is created once and reused for later listeners
                    listenerOnClickListener = ((this.clickListener == null) ? (this.clickListener = new com.dravovel.mobileirdc.databinding.DialogCloudPhoneGameSettingsMenuBindingImpl.CloudPhoneGameSettingsClickListener()) : this.clickListener).setValue(listener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves listenerOnClickListener null, which removes the click
            // listeners from all five views.
            this.leaveTemporarily.setOnClickListener(listenerOnClickListener);
            this.settingClose.setOnClickListener(listenerOnClickListener);
            this.settingDismount.setOnClickListener(listenerOnClickListener);
            this.toAddDuration.setOnClickListener(listenerOnClickListener);
            this.toOpenVip.setOnClickListener(listenerOnClickListener);
        }
    }
    public static class CloudPhoneGameSettingsClickListener implements android.view.View.OnClickListener{
        private com.dravovel.mobileirdc.ui.activity.mobileirdc.phone.CloudPhoneGameSettingsDialog.ButtonClickHandler value;
        public CloudPhoneGameSettingsClickListener setValue(com.dravovel.mobileirdc.ui.activity.mobileirdc.phone.CloudPhoneGameSettingsDialog.ButtonClickHandler value) {
            this.value = value;
            // Returns null for a null handler so the views get no listener, instead of a wrapper
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flags: 0x1L = listener changed, 0x2L = full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
