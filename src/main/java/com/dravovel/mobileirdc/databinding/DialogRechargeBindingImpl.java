// Generated data binding class, written from its callers and its binding base class.
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

/**
 * Locates the root LinearLayout and eight views by id and hands those eight to the base class; it
 * also accepts one listener variable. mDirtyFlags, guarded by synchronized(this), gets bit 0x2
 * from invalidateAll and bit 0x1 from setListener, and each call schedules a rebind.
 * executeBindings clears the flags without reading them, so neither bit changes a view.
 */
public class DialogRechargeBindingImpl extends DialogRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 8 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.dialog_pay_confirm_center_cv, 1);
        sViewsWithIds.put(R.id.dialog_pay_confirm_center_tv, 2);
        sViewsWithIds.put(R.id.dialog_pay_type_layout, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.recharge_meal_list, 5);
        sViewsWithIds.put(R.id.recharge_type_list, 6);
        sViewsWithIds.put(R.id.rl_center_cancel, 7);
        sViewsWithIds.put(R.id.text_title, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 through 8 are passed in order, each cast to the type the base constructor
        // expects; 0 observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so a pending 0x1 is replaced.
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
        // Only the listener's variable id is accepted; any other id returns false, so the caller
        // knows it was not applied.
        if (4 == variableId) {
            setListener((com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.RechargeDialog.ButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.RechargeDialog.ButtonClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the property and schedules a pass, which clears bit 0x1.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bit is inspected here; zeroing them makes hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
