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
 * Binds one welfare reward entry to a row holding a background view, an icon, a title and a
 * description. The constructor resolves the five views once through mapBindings and then calls
 * invalidateAll, so the first rebind runs even if no item is ever set. setItem stores the bean,
 * marks bit 0x1 dirty and requests a rebind. The library later calls executeBindings, which clears
 * the flags and copies the icon, title and description from the bean into the views. The flag word
 * is read and written only inside blocks synchronized on this object.
 */
public class ItemWelfareRewardListBindingImpl extends ItemWelfareRewardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The indices must match the array slots read in the constructor. Slot 0 is the root and
        // slots 1 to 4 are these ids, which gives the count of 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reward_bg, 1);
        sViewsWithIds.put(R.id.welfare_reward_icon, 2);
        sViewsWithIds.put(R.id.welfare_reward_title, 3);
        sViewsWithIds.put(R.id.welfare_reward_des, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView rewardIcon;
    @NonNull
    private final android.widget.TextView rewardTitle;
    @NonNull
    private final android.widget.TextView rewardDes;

    public ItemWelfareRewardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemWelfareRewardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        this.rewardIcon = (android.widget.ImageView) bindings[2];
        this.rewardTitle = (android.widget.TextView) bindings[3];
        this.rewardDes = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 0x2 means rebind everything and replaces any
            // pending bits, so a pending 0x1 becomes 0x2.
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
        // Every variable id is reported as not handled, so the item reaches this binding only
        // through setItem.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dravovel.mobileirdc.data.model.bean.WelfareRewordBean item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. Right after construction the flags go from 0x2 to
            // 0x3 here.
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
            // The flags are cleared before item is read, so a setItem that arrives during the view
            // writes sets 0x1 again.
            mDirtyFlags = 0;
        }
        // A null item leaves the views as they were, and nothing is reset.
        if (item != null) {
            rewardIcon.setImageResource(item.getRewardIcon());
            rewardTitle.setText(item.getRewardTitle());
            com.dravovel.mobileirdc.ext.WelfareBindingAdapters.showRewardDes(rewardDes, item.getRewardDes());
        }
    }

    /**
     * The field starts with every bit set, but the constructor's invalidateAll overwrites it with
     * 0x2 right after super returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
