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
 * Connects a dialog layout to a click listener. The constructor finds the root LinearLayout, four
 * TextViews known by id and a fifth TextView with no id. It passes the four to the base class and
 * keeps the other two. Every method shares mDirtyFlags under synchronized(this): bit 0x2 means
 * rebind everything and bit 0x1 means clickProxy changed. invalidateAll and setClickProxy set bits
 * and call requestRebind, and executeBindings later takes and clears the bits, attaching the click
 * handler to the fifth TextView only when 0x2 was set.
 */
public class DialogNotSavedTipsBindingImpl extends DialogNotSavedTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, slots 1 to 4; slot 0 is the root,
        // and slot 5 has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips_title, 1);
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.cancel_info, 3);
        sViewsWithIds.put(R.id.saved_info, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView5;

    public DialogNotSavedTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the four id'd views and the TextView that gets the click handler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogNotSavedTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 2, 1 (cancel_info, saved_info, tips, tips_title) go in the base
        // constructor's parameter order; the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; this narrows mDirtyFlags to 0x2 and schedules the
        // first executeBindings, which installs the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, so a pending 0x1 is dropped; nothing is lost, because
            // executeBindings acts only on 0x2.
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
        // Only the one variable id this layout declares is accepted; any other id returns false,
        // so the caller can tell it was not set.
        if (5 == variableId) {
            setClickProxy((com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.NotSavedResetTipsDialog.NotSavedButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.NotSavedResetTipsDialog.NotSavedButtonClickListener clickProxy) {
        this.clickProxy = clickProxy;
        synchronized(this) {
            // Bit 0x1 alone updates no view, but the handler installed earlier reads clickProxy on
            // each click, so a new or null listener still takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Copying and clearing under the lock means a setter called while bindings run marks a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView5.setOnClickListener(v -> {
                com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.NotSavedResetTipsDialog.NotSavedButtonClickListener handler = this.clickProxy;
                // With no clickProxy set, clicks are ignored instead of throwing.
                if (handler != null) {
                    handler.onClick(v);
                }
            });
        }
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor body replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
