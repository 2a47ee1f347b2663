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
 * Concrete binding for the integral reward row that writes a ShopItem's name and formatted price
 * into two text views on each pass where an item is present.
 */
public class ItemWelfareIntegralRewardListBindingImpl extends ItemWelfareIntegralRewardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the name view's id to slot 1 and the price view's id to slot 2, so mapBindings
        // finds both by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welfare_shop_name, 1);
        sViewsWithIds.put(R.id.welfare_shop_price, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The name text view, from bindings[1].
     */
    @NonNull
    private final android.widget.TextView shopName;
    /**
     * The price text view, from bindings[2].
     */
    @NonNull
    private final android.widget.TextView shopPrice;

    public ItemWelfareIntegralRewardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0, the name at 1 and the price at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemWelfareIntegralRewardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopName = (android.widget.TextView) bindings[1];
        // Both views are found through sViewsWithIds, so unlike the root they are not given
        // setTag(null).
        this.shopPrice = (android.widget.TextView) bindings[2];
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
        // Returns false for every id, so the item reaches this binding only through setItem.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dravovel.mobileirdc.data.model.bean.ShopItem item) {
        // The field is stored before the flag so the pass sees the new item.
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
            // The flags are reset without being read, so every pass rebinds whenever an item is
            // present, whichever bit was set.
            mDirtyFlags = 0;
        }
        // A null item leaves both text views showing their previous text.
        if (item != null) {
            shopName.setText(item.getName());
            // The welfare_integral_price string resource formats getPrice() as its argument, and
            // the resource is looked up through the root view's context.
            shopPrice.setText(getRoot().getContext().getString(R.string.welfare_integral_price, item.getPrice()));
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
