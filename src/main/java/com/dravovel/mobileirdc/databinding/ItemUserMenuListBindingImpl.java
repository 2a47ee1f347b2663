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
 * Concrete binding for item_user_menu_list. setItem marks bit 0x1 and invalidateAll marks bit 0x2,
 * and executeBindings writes the icon, the name and the red dot from the item when either bit is
 * set.
 */
public class ItemUserMenuListBindingImpl extends ItemUserMenuListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all three child views are found by their binding tags, not by id.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The icon view, filled by loadUserMenuIcon.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The menu name text view.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The red dot image view, driven by isShowRedNotice.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemUserMenuListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the three bound children at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemUserMenuListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass binds the item if one is already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit, and 0x1 marks an item change.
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
        // Returns false for every id, so the item reaches this binding only through setItem.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable com.dravovel.mobileirdc.data.model.bean.UserCenterMenu item) {
        // The field is stored before the flag so that the scheduled pass reads the new item.
        this.mItem = item;
        synchronized(this) {
            // OR keeps a pending full rebind. For example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setItem call during the pass sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one item even if setItem runs concurrently.
        com.dravovel.mobileirdc.data.model.bean.UserCenterMenu item = mItem;
        // 0x3 covers both bits, so binding runs after setItem (0x1), after invalidateAll (0x2) or
        // after both. A null item leaves all three views as they were.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // Passes the whole item, not a single field, to ImageBindingAdapter.loadUserMenuIcon
            // for the icon view.
            com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter.loadUserMenuIcon(this.mboundView1, item);
            // Shows getMenuName() in the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item.getMenuName());
            // Hands the isShowRedNotice() flag to ImageBindingAdapter.setWelfareRedDot for the dot
            // view.
            com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter.setWelfareRedDot(this.mboundView3, item.isShowRedNotice());
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
