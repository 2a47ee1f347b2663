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
 * Binding for the operation mode row. It is the only one here whose binding pass actually writes
 * to views: an image and a title taken from the mode bean.
 */
public class ItemGameOperationModeListBindingImpl extends ItemGameOperationModeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only keyboard_custom has an id. The image and title views are still captured, at slots 2
        // and 3, without being listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.keyboard_custom, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGameOperationModeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests four slots: root 0, keyboard_custom 1, image 2, title 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemGameOperationModeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is handed to the superclass as keyboardCustom.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        // Each captured view drops its mapping tag once it has been stored.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Lets bind on this root return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with the full-refresh bit, absorbing a pending 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every id; the bean has to be supplied through setGameOperationMode.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setGameOperationMode(@Nullable app.data.model.GameOperationModeBean gameOperationMode) {
        // The bean is written before the flag, so the scheduled pass reads the new value.
        this.gameOperationMode = gameOperationMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so edits inside the bean alone do not refresh the
        // row.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before reading, so a setter that raises a bit after this point
            // still leaves a pass pending.
            mDirtyFlags = 0;
        }
        // Read into a local once, so both views below are built from the same bean even if the
        // field changes mid-pass.
        app.data.model.GameOperationModeBean gameOperationMode = this.gameOperationMode;
        // Passes the bean's image id, or 0 when the bean is null; for example, no bean gives 0 to
        // setBackgroundResourceOrHide.
        com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter.setBackgroundResourceOrHide(this.mboundView2, gameOperationMode == null ? 0 : gameOperationMode.readImageId());
        // Sets the title from the bean, or null text when there is no bean. Both writes run
        // whichever flag bits were set.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, gameOperationMode == null ? null : gameOperationMode.readTitle());
    }

    /**
     * Overwritten with 0x2 by invalidateAll during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
