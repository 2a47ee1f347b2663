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
 * Concrete binding that installs one click listener on sendMsg during a full pass. The listener
 * forwards each click to the current click field.
 */
public class DialogReplyEvaluationBindingImpl extends DialogReplyEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // et_content and send_msg take slots 1 and 2; the root and the TextView without an id take
        // slots 0 and 3.
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.send_msg, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogReplyEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, two views with ids, and the TextView without an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogReplyEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes etContent and slot 2 becomes sendMsg, in the order the superclass
        // constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The TextView in slot 3 has its tag cleared and is held, but the binding pass does not
        // touch it.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh, and it is the bit executeBindings checks.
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
        // Only variable id 4 maps to setClick; any other id returns false.
        if (4 == variableId) {
            setClick((com.dravovel.mobileirdc.ui.dialog.ReplyEvaluationDialog.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dravovel.mobileirdc.ui.dialog.ReplyEvaluationDialog.ClickListener click) {
        // The field is set before the flag and notification, so the rebind pass and the listener
        // see the new value.
        this.click = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copy and clear under the lock, so a setter that runs during the pass re-raises its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener goes on sendMsg, not on the TextView in slot 3. Only the 0x2 refresh
        // installs it, since the lambda reads click at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sendMsg.setOnClickListener(v -> {
                // A null click field leaves the press without effect instead of throwing.
                com.dravovel.mobileirdc.ui.dialog.ReplyEvaluationDialog.ClickListener handler = this.click;
                if (handler != null) {
                    handler.onClick(v);
                }
            });
        }
    }

    /**
     * Assigned after the superclass constructor, so all bits read as pending until invalidateAll
     * sets 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
