/*
 * Data-binding implementation for a settings layout. The static table gives three view ids slots 1
 * to 3 in the bindings array, and slot 0 holds the root FrameLayout. The public constructor fills
 * that array through mapBindings and passes the views to the superclass by slot. The single
 * variable, an audience callback, is only stored, because executeBindings writes nothing to views.
 * Pending state therefore runs from invalidateAll until the next executeBindings clears the flags.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravovel.mobileirdc.R;

public class SettingsBindingImpl extends SettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.settings_action_container, 1);
        sViewsWithIds.put(R.id.ear_back, 2);
        sViewsWithIds.put(R.id.recording_volume_control, 3);
    }

    public SettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the total slot count: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots cast here must match the table: 2 is the switch, 3 the seek bar, 1 the
        // relative layout and 0 the root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.settingsRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, so hasPendingBindings reports true until executeBindings
                // resets the flags to 0.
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
        // Only variable id 3 is accepted. Any other id returns false, telling the caller that
        // nothing was set.
        if (3 == variableId) {
            setAudienceState((com.dravovel.mobileirdc.ui.activity.room.GangUpAudienceActivity.AudienceCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudienceState(@Nullable com.dravovel.mobileirdc.ui.activity.room.GangUpAudienceActivity.AudienceCallback AudienceState) {
        // No dirty bit is set and no rebind is requested, since no view reads this value.
        this.mAudienceState = AudienceState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view depends on the stored
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
