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
 * Puts a topic name into the single TextView of a conversation topic row, taking it from item when
 * set and otherwise from topic. Each setter marks its own dirty bit, 0x1 for item and 0x2 for
 * topic, and queues a rebind, while invalidateAll marks 0x4. executeBindings snapshots and clears
 * the flags under the lock, then rewrites the text whenever any of the three bits is set.
 */
public class ItemTopicOfConversationBindingImpl extends ItemTopicOfConversationBinding {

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

    public ItemTopicOfConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root at 0 and the TextView at 1; no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTopicOfConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies above the two variable bits, so a full invalidate never looks like a setter
            // call.
            mDirtyFlags = 0x4L;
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
    public void setItem(@Nullable com.dravovel.mobileirdc.data.model.bean.TopicBean item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setTopic(@Nullable com.dravovel.mobileirdc.data.model.bean.TopicBean topic) {
        this.topic = topic;
        synchronized(this) {
            // Setting topic does not clear item, so a non-null item still decides the text.
            mDirtyFlags |= 0x2L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under one lock keeps bits set by a setter during the pass for
            // the next one.
            mDirtyFlags = 0;
        }
        // The row shows the topic's name from whichever variable its adapter sets.
        com.dravovel.mobileirdc.data.model.bean.TopicBean shown = item != null ? item : topic;
        // 0x7 is all three bits, so any change rebinds the text. With item null and topic set, the
        // text is topic's name; once item is set, it takes over; with both null, the TextView is
        // cleared rather than left stale.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shown != null ? shown.getTopicName() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
