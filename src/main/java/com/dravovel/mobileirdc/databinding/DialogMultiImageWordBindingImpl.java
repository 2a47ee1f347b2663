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
 * Binds a root LinearLayout and six views found by id, all handed to the base constructor. The
 * clickProxy variable is stored and announced, but executeBindings makes no view updates.
 */
public class DialogMultiImageWordBindingImpl extends DialogMultiImageWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each of the six ids has its own slot from 1 to 6. That order decides which view the base
        // constructor receives in each argument position.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_tv, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.message_tv, 3);
        sViewsWithIds.put(R.id.success_card, 4);
        sViewsWithIds.put(R.id.success_tv, 5);
        sViewsWithIds.put(R.id.space, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMultiImageWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root at slot 0 plus the six id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogMultiImageWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow slot order 1 to 6, which matches the order of the id map.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is tag-matched; the id-found views keep their tags.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, it sets the flags to 0x2 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With one variable, bit 0x1 tracks clickProxy and 0x2 is used for a full
            // invalidation.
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
        // Id 5 is the same id that setClickProxy notifies. Other ids return false.
        if (5 == variableId) {
            setClickProxy((com.dravovel.mobileirdc.ui.dialog.CommonMultiDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.dravovel.mobileirdc.ui.dialog.CommonMultiDialog.ClickHandler clickProxy) {
        this.clickProxy = clickProxy;
        synchronized(this) {
            // Setting the proxy only marks the binding dirty. Because executeBindings updates
            // nothing, the value is read back through the base-class field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so a pass only resets the flags, which lets
        // hasPendingBindings report false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * invalidateAll in the constructor replaces this start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
