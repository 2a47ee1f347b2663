// Generated data binding class, written from its callers.
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public class ItemPunchInCalendarListBindingImpl extends ItemPunchInCalendarListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // sign_icon takes slot 1 and sign_badge takes slot 2, the reverse of the base
        // constructor's parameter order, so the casts below cross over.
        sViewsWithIds.put(R.id.sign_icon, 1);
        sViewsWithIds.put(R.id.sign_badge, 2);
        // welfare_day_text gets slot 3 so the Impl can hold it as dayText, although the base class
        // does not expose it.
        sViewsWithIds.put(R.id.welfare_day_text, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private day label from slot 3, passed to setDateTextColor on each bind with a non-null item.
     */
    @NonNull
    private final android.widget.TextView dayText;

    public ItemPunchInCalendarListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPunchInCalendarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        this.dayText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Sets the invalidate bit and queues the first bind. Because item is still null at that
        // point, that bind changes no view.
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
        // Always returns false, so item can be set only through setItem and not through generic
        // setVariable calls.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dravovel.mobileirdc.data.model.bean.WelfareSignDay item) {
        this.item = item;
        synchronized(this) {
            // Sets the item bit. executeBindings here never tests the bits, so every rebind runs
            // all four adapters.
            mDirtyFlags |= 0x1L;
        }
        // Queues a rebind without calling notifyPropertyChanged, so property-change callbacks on
        // this binding are not told that item changed.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the views are written, so a setItem arriving during the
            // adapter calls sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // When item is null, every adapter is skipped and the views keep whatever the last
        // non-null item set, which carries over when the row is reused.
        if (item != null) {
            com.dravovel.mobileirdc.ext.WelfareBindingAdapters.setDateTextColor(dayText, item);
            com.dravovel.mobileirdc.ext.WelfareBindingAdapters.loadDateIcon(signIcon, item);
            com.dravovel.mobileirdc.ext.WelfareBindingAdapters.setItemBackground(mboundView0, item);
            // The second adapter on signIcon, applied after loadDateIcon on the same view.
            com.dravovel.mobileirdc.ext.WelfareBindingAdapters.setItemDarkBackground(signIcon, item);
        }
    }

    /**
     * The initializer runs before the constructor body, and invalidateAll then sets the flags to
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
