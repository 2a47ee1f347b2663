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
 * Fills a task center row from a TaskItem. Title and award go straight into TextViews, while
 * progress text and the action button's look go through WelfareBindingAdapters. setItem stores the
 * item, sets dirty bit 0x1 and queues a rebind, while invalidateAll sets 0x2 instead.
 * executeBindings clears the flags and, whenever item is non-null, rewrites every view whichever
 * bit was set, ending with a button label chosen from the item's status.
 */
public class ItemTaskCenterBindingImpl extends ItemTaskCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the array that mapBindings fills; slot 0 stays the
        // root, so the ids start at 1.
        sViewsWithIds.put(R.id.task_view, 1);
        sViewsWithIds.put(R.id.welfare_task_title, 2);
        sViewsWithIds.put(R.id.welfare_task_progress, 3);
        sViewsWithIds.put(R.id.welfare_task_award, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView taskTitle;
    @NonNull
    private final android.widget.TextView taskProgress;
    @NonNull
    private final android.widget.TextView taskAward;

    public ItemTaskCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTaskCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, found under R.id.task_view, becomes the parent's public taskView; the three
        // TextViews stay private here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taskTitle = (android.widget.TextView) bindings[2];
        this.taskProgress = (android.widget.TextView) bindings[3];
        this.taskAward = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dravovel.mobileirdc.data.model.bean.TaskItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A null item leaves all views as they were, so a reused row keeps the previous task's
        // texts. The dirty bits are not checked, so any pass that has an item rewrites everything.
        if (item != null) {
            taskTitle.setText(item.getTitle());
            com.dravovel.mobileirdc.ext.WelfareBindingAdapters.setTaskProgress(taskProgress, item);
            taskAward.setText(item.getAward());
            // The cast throws ClassCastException if the view under R.id.task_view is not a
            // StrokeTextView.
            com.dravovel.mobileirdc.ui.view.StrokeTextView button = (com.dravovel.mobileirdc.ui.view.StrokeTextView) taskView;
            com.dravovel.mobileirdc.ext.WelfareBindingAdapters.setTaskButtonStatus(button, item);
            // 0 not finished, 1 finished with its award waiting, 2 award taken.
            Integer status = item.getStatus();
            // This label is written after setTaskButtonStatus, so it is the last text the button
            // gets. Any status other than null, 0 or 1, such as 5, falls through to
            // welfare_task_claimed.
            button.setText(status == null || status == 0 ? R.string.welfare_task_todo
                    : status == 1 ? R.string.welfare_task_claim : R.string.welfare_task_claimed);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
