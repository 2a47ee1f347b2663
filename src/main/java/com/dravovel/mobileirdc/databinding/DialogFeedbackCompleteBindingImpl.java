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
 * Concrete binding for the feedback-complete dialog. It captures the root, the id-mapped
 * feedbackCancelled view and a tagged TextView whose clicks go to the current handler.
 */
public class DialogFeedbackCompleteBindingImpl extends DialogFeedbackCompleteBinding {

    /**
     * No included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only feedback_cancelled is found by id and placed in slot 1. The root and the clickable
        // TextView are found by tag at slots 0 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedback_cancelled, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * TextView at binding slot 2 that takes the click listener. It is a different view from
     * feedbackCancelled.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogFeedbackCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, feedbackCancelled and the clickable TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogFeedbackCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag now that the view is captured. feedbackCancelled was found by id
        // and keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, which the first executeBindings needs in order to attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 outright, the only bit that executeBindings checks.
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
        // Only id 4 is handled. Any other variable returns false.
        if (4 == variableId) {
            setClick((com.dravovel.mobileirdc.ui.dialog.FeedbackCompleteDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dravovel.mobileirdc.ui.dialog.FeedbackCompleteDialog.ClickHandler click) {
        this.click = click;
        synchronized(this) {
            // executeBindings ignores bit 0x1. The installed listener looks up click on each tap,
            // so no reinstall is needed.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 that setVariable accepts.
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
            // Reading and resetting under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Installed only under bit 0x2. Because it reads this.click per tap, replacing or
            // clearing the handler later works without touching the view.
            this.mboundView2.setOnClickListener(v -> {
                com.dravovel.mobileirdc.ui.dialog.FeedbackCompleteDialog.ClickHandler handler = this.click;
                if (handler != null) {
                    handler.onClick(v);
                }
            });
        }
    }

    /**
     * Every bit set at first, then narrowed to 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
