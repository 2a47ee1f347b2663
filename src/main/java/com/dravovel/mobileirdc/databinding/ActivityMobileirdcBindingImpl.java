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
 * Maps the layout into fifteen slots and passes fourteen of them to the base constructor. There
 * are no variables, so the binding cycle only clears a flag.
 */
public class ActivityMobileirdcBindingImpl extends ActivityMobileirdcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its array slot, 1 to 14, with slot 0 kept for the root; these numbers
        // are the indices the constructor casts.
        sViewsWithIds.put(R.id.wechat_view, 1);
        sViewsWithIds.put(R.id.loading_text, 2);
        sViewsWithIds.put(R.id.loading_image, 3);
        sViewsWithIds.put(R.id.game_logo, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.progress_view, 6);
        sViewsWithIds.put(R.id.arrow1, 7);
        sViewsWithIds.put(R.id.arrow2, 8);
        sViewsWithIds.put(R.id.arrow2_text, 9);
        sViewsWithIds.put(R.id.arrow3, 10);
        sViewsWithIds.put(R.id.arrow3_text, 11);
        sViewsWithIds.put(R.id.percent_text, 12);
        sViewsWithIds.put(R.id.limit_scroller, 13);
        sViewsWithIds.put(R.id.frame_layout, 14);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMobileirdcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityMobileirdcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base constructor's parameter order. For example, arrow1 takes
        // bindings[7], frameLayout takes bindings[14] and wechatView takes bindings[1].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.dravovel.mobileirdc.app.utils.LimitScrollerView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.SeekBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
        // The root FrameLayout in slot 0 has no id entry and is kept privately.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings is true until executeBindings next runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // This layout defines no variable ids, so any id is refused with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; only the pending mask is reset.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until invalidateAll in the constructor narrows the mask to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
