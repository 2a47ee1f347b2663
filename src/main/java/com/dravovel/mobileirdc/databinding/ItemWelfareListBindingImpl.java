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
 * Concrete binding for a welfare menu row that sets an icon, a name taken from a string array and
 * a red-dot view from a WelfareMenuBean on each pass where an item is present.
 */
public class ItemWelfareListBindingImpl extends ItemWelfareListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the icon, name and red-dot ids to slots 1, 2 and 3, so mapBindings finds each of
        // them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welfare_menu_icon, 1);
        sViewsWithIds.put(R.id.welfare_menu_name, 2);
        sViewsWithIds.put(R.id.welfare_menu_red_dot, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView menuIcon;
    @NonNull
    private final android.widget.TextView menuName;
    /**
     * Held as a plain View, since only its visibility-related state is passed on to the adapter.
     */
    @NonNull
    private final android.view.View menuRedDot;

    public ItemWelfareListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the three id-mapped children at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemWelfareListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuIcon = (android.widget.ImageView) bindings[1];
        this.menuName = (android.widget.TextView) bindings[2];
        // The children come from sViewsWithIds, so only the root has its tag cleared.
        this.menuRedDot = (android.view.View) bindings[3];
        setRootTag(root);
        // Marks the binding dirty so the first pass runs.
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
        // Returns false for every id, so the bean reaches this binding only through setItem.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dravovel.mobileirdc.data.model.bean.WelfareMenuBean item) {
        // The field is stored before the flag so that the pass sees the new bean.
        this.item = item;
        synchronized(this) {
            // OR keeps a pending full rebind. For example, 0x2 | 0x1 gives 0x3.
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
            // The flags are reset without being read, so each pass rebinds whenever a bean is
            // present.
            mDirtyFlags = 0;
        }
        // A null bean leaves the icon, the name and the dot as they were.
        if (item != null) {
            // getWelfareMenuIcon() is used directly as a drawable resource id.
            menuIcon.setImageResource(item.getWelfareMenuIcon());
            // getWelfareMenusId() indexes the welfare_menus string array and must lie between 0
            // and length minus 1. For example, 0 shows the first entry, while an id equal to the
            // array length throws ArrayIndexOutOfBoundsException.
            menuName.setText(getRoot().getResources().getStringArray(R.array.welfare_menus)[item.getWelfareMenusId()]);
            // Hands the dot view and getWelfareMsgRedDot() to
            // WelfareBindingAdapters.setCircleTabVisible.
            com.dravovel.mobileirdc.ext.WelfareBindingAdapters.setCircleTabVisible(menuRedDot, item.getWelfareMsgRedDot());
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
