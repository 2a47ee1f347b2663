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
 * Binds the account-delete confirmation dialog's layout: a LinearLayout root holding two
 * TextViews, both routed to one ClickHandler variable. setListener, also reached through
 * setVariable, stores the handler and requests a rebind. executeBindings then attaches one shared
 * click listener to both text views when the full-rebind bit is set. That listener looks up the
 * handler each time it fires, so a later swap takes effect without re-attaching, and a null
 * handler makes clicks do nothing. Dirty bits are read and written only under the instance lock.
 */
public class DialogAccountDeleteConfirmBindingImpl extends DialogAccountDeleteConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView1;

    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogAccountDeleteConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three bound views into slots 0 to 2. The layout has no included
        // layouts and no id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the view type the layout puts there; a layout that doesn't match fails
     * here with ClassCastException.
     */
    private DialogAccountDeleteConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the view carried for binding lookup, so the tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-rebind bit. Assigning it, rather than OR-ing, also drops a
            // pending 0x1, because a full pass covers that change too.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the listener bit or the full bit, means a binding pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the only variable this layout accepts, and any other id returns false so the
        // caller knows nothing was applied. The cast throws ClassCastException if the variable has
        // another type.
        if (4 == variableId) {
            setListener((com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.AccountDeleteConfirmDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.AccountDeleteConfirmDialog.ClickHandler listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x1 records the listener change, but executeBindings needs no work for it
            // because the click lambda reads listener on each click.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are told of the change before the rebind is scheduled.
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
        // Takes a snapshot and resets it under the lock, so a bit set while this pass runs stays
        // queued for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate, as after construction. A listener-only
        // change (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // Copying the field into a local keeps the null check and the call on the same
            // handler, even if setListener runs between them.
            View.OnClickListener click = v -> {
                com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.AccountDeleteConfirmDialog.ClickHandler handler = this.listener;
                if (handler != null) {
                    handler.onClick(v);
                }
            };
            this.mboundView1.setOnClickListener(click);
            // Both text views share one listener, so the handler tells them apart by the View
            // passed to onClick.
            this.mboundView2.setOnClickListener(click);
        }
    }

    /**
     * Every bit starts set; the constructor's invalidateAll then narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
