/*
 * Wires the edit key name tips layout to its click handler, reapplying listeners only when dirty
 * bits say so. The constructor maps five slots, passes the views to the superclass, clears their
 * tags and calls invalidateAll. setListener stores a handler and sets a bit. executeBindings takes
 * and clears the bits under a lock and sets one reused EditKeyNameTipsClickListener on both cards.
 * Each click is forwarded to the handler and then reported to the analytics helper.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogEditKeyNameTipsBindingImpl extends DialogEditKeyNameTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts tips in slot 3 and input_key_name in slot 4, found by id. Slot 0 is the root, and slots
     * 1 and 2 are the defaultName and confirm cards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tips, 3);
        sViewsWithIds.put(R.id.input_key_name, 4);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Built on the first pass with a non-null handler and then reused for both cards.
     */
    private EditKeyNameTipsClickListener clickListener;

    public DialogEditKeyNameTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogEditKeyNameTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. For example, slot 2 becomes
        // confirm and slot 1 becomes defaultName.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.confirm.setTag(null);
        this.defaultName.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets null listeners on both cards until a handler
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, but 0x2 alone still passes the 0x3 mask, so the
                // listener is reapplied.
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
            setListener((com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.EditKeyNameTipsDialog.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.EditKeyNameTipsDialog.ClickListener Listener) {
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
        // Snapshotting and zeroing the flags under the lock keeps a concurrent setListener from
        // being lost, since its bit forces another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.EditKeyNameTipsDialog.ClickListener listener = this.listener;
        com.dravovel.mobileirdc.databinding.DialogEditKeyNameTipsBindingImpl.EditKeyNameTipsClickListener listenerOnClickListener = null;

        // Example: flags 0x1 after setListener give 0x1 & 0x3 = 1, so a non-null handler is
        // wrapped. With a null handler the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (listener != null) {
                    // the click wrapper is created once and reused for later listeners
                    listenerOnClickListener = ((this.clickListener == null) ? (this.clickListener = new com.dravovel.mobileirdc.databinding.DialogEditKeyNameTipsBindingImpl.EditKeyNameTipsClickListener()) : this.clickListener).setValue(listener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listenerOnClickListener removes the click listeners from both cards.
            this.confirm.setOnClickListener(listenerOnClickListener);
            this.defaultName.setOnClickListener(listenerOnClickListener);
        }
    }
    public static class EditKeyNameTipsClickListener implements android.view.View.OnClickListener{
        private com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.EditKeyNameTipsDialog.ClickListener value;
        public EditKeyNameTipsClickListener setValue(com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.EditKeyNameTipsDialog.ClickListener value) {
            this.value = value;
            // A null handler yields null, so the cards are left without a listener rather than
            // with an empty wrapper.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // value is non-null while attached, because setValue returns this wrapper only for a
            // non-null handler.
            this.value.onClick(arg0); com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flags: 0x1L = listener changed, 0x2L = full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
