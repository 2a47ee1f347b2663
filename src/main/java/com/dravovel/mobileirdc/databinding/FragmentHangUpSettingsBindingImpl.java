// Generated data binding class, written from its callers.
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

/**
 * Concrete binding that resolves the six id-mapped views plus an unnamed TextView, and routes that
 * TextView's clicks to the clickHandler variable.
 */
public class FragmentHangUpSettingsBindingImpl extends FragmentHangUpSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the id-mapped views; slot 0 is the root and slot 7 is left for the
        // unnamed TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_adjust_seek_bar, 1);
        sViewsWithIds.put(R.id.hang_up_time_text, 2);
        sViewsWithIds.put(R.id.setting_duration_reduction_button, 3);
        sViewsWithIds.put(R.id.setting_duration_plus_button, 4);
        sViewsWithIds.put(R.id.standby_time_list, 5);
        sViewsWithIds.put(R.id.hang_up_button, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentHangUpSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, six ids and mboundView7; mapBindings fills slot 7 from the
        // binding tag the layout carries for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentHangUpSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Super expects the views in field declaration order, so the slots appear out of numeric
        // order, e.g. hangUpButton is slot 6 and settingAdjustSeekBar is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        // Both private views carried binding tags; clearing them frees the tags once the views are
        // held in fields.
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 (rebind everything), so the first executeBindings installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means everything is stale; bit 0x1 is used only for clickHandler changes.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is clickHandler; a value of another type throws ClassCastException at the
        // cast, and any other id returns false.
        if (4 == variableId) {
            setClickHandler((com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.HangUpSettingsFragment.ButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.HangUpSettingsFragment.ButtonClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Only bit 0x1 is set, which executeBindings does not act on, because the installed
            // listener reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 4 changed before the rebind runs.
        notifyPropertyChanged(4);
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
            // Flags are copied and cleared under the lock, so a setter called during binding sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is set once; a later
        // setClickHandler leaves 0x1, 0x1 & 0x2 is 0, and the listener stays as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView7.setOnClickListener(v -> {
                // The field is read on each click, so a handler set after binding is used without
                // reinstalling the listener; with null, the click is ignored.
                com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.HangUpSettingsFragment.ButtonClickListener handler = this.clickHandler;
                if (handler != null) {
                    handler.onClick(v);
                }
            });
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
