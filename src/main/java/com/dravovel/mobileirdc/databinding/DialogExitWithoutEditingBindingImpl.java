// Generated data binding class, written from its callers and its binding base class.
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

/**
 * Binds the exit-without-editing dialog. Both the cancel and OK buttons share one listener, which
 * is installed again whenever that listener changes.
 */
public class DialogExitWithoutEditingBindingImpl extends DialogExitWithoutEditingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding array slots, so mapBindings places these six views at indices 1
        // to 6 and keeps slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_dialog_cancel_add_cancel, 1);
        sViewsWithIds.put(R.id.btn_dialog_cancel_add_ok, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.space1, 4);
        sViewsWithIds.put(R.id.tv_dialog_title, 5);
        sViewsWithIds.put(R.id.tv_exit_edittext_keyboard_message, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogExitWithoutEditingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogExitWithoutEditingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six views are passed in the order of their slot numbers, 1 through 6, including the
        // Guideline and Space that take no bindings.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag. The id-mapped views are found by id and keep their
        // tags.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full pass, and executeBindings tests 0x3, so the first pass
            // installs the button listeners.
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
        // Only variable id 4 is accepted. Any other id returns false, and an object of the wrong
        // type fails the cast.
        if (4 == variableId) {
            setListener((com.dravovel.mobileirdc.app.utils.ExitWithoutEditingDialog.ButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dravovel.mobileirdc.app.utils.ExitWithoutEditingDialog.ButtonClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Unlike a tap-only binding, this bit is tested by executeBindings, so a new listener
            // is installed on the buttons at the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Same id 4 that setVariable handles.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared atomically with respect to the setter, so a listener
            // set during a pass triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers bit 0x1 from setListener and bit 0x2 from invalidateAll. Either one
        // reinstalls the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // Captured once per pass. Later changes to the field reach the buttons only through
            // the rebind that setListener requests.
            final com.dravovel.mobileirdc.app.utils.ExitWithoutEditingDialog.ButtonClickListener clickHandler = listener;
            // A null listener yields a null OnClickListener, which clears any earlier one on both
            // buttons.
            View.OnClickListener onClick = clickHandler == null ? null : clickHandler::onClick;
            // Both buttons get the same callback, so the listener can tell them apart only by the
            // View it is passed.
            btnDialogCancelAddCancel.setOnClickListener(onClick);
            btnDialogCancelAddOk.setOnClickListener(onClick);
        }
    }

    /**
     * All bits set before the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
