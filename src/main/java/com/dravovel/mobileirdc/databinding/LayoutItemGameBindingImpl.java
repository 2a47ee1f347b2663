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
 * Concrete binding for the game detail item. The constructor resolves the root and eight
 * id-bearing views into a nine-slot array and passes slots 1 to 8 to the base class. setViewModel,
 * or setVariable with id 56, stores the view model, marks bit 0x1 dirty, notifies observers of
 * property 56 and requests a rebind. executeBindings clears the flags without writing to the
 * views, and invalidateAll uses bit 0x2.
 */
public class LayoutItemGameBindingImpl extends LayoutItemGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads slots 1 to 8 in the order of these ids. Adding a view needs a new
        // slot and a count larger than 9.
        sViewsWithIds.put(R.id.tv_discount_tag, 1);
        sViewsWithIds.put(R.id.tv_logout, 2);
        sViewsWithIds.put(R.id.tv_mall_game_price, 3);
        sViewsWithIds.put(R.id.tv_recharge, 4);
        sViewsWithIds.put(R.id.tv_reconnect, 5);
        sViewsWithIds.put(R.id.tv_start_game, 6);
        sViewsWithIds.put(R.id.view_account_bg, 7);
        sViewsWithIds.put(R.id.view_login_mode_bg, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutItemGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutItemGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type of its id. A mismatch throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything and overwrites any pending bits.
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
        // Only id 56 is accepted. The cast throws if the value is not a GameDetailViewModel, while
        // null passes through and clears the model.
        if (56 == variableId) {
            setViewModel((com.dravovel.mobileirdc.ui.activity.GameDetailViewModel) variable);
        }
        else {
            // Any other id returns false, so callers can tell the variable was not used.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravovel.mobileirdc.ui.activity.GameDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model change; after construction the flags go from 0x2 to
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 56 are told of the change before the rebind is
        // requested.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings false until the next setter or
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * invalidateAll in the constructor overwrites this all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
