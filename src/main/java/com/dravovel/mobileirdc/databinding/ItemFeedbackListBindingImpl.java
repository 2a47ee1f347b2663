/*
 * Binds one feedback list row by filling an image view and a text view, both inside a linear
 * container, from a single EquipmentOperationModeBean. Calling setOperationModeBean or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits under the lock, reads the bean's icon id and title once, and pushes them to
 * the views. The bean is not observed, so a change inside it shows only after setOperationModeBean
 * or invalidateAll is called again.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.data.model.EquipmentOperationModeBean;

public class ItemFeedbackListBindingImpl extends ItemFeedbackListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    private final android.widget.TextView text;

    /**
     * mapBindings collects the layout's three tagged views into an array with indices 0 to 2. The
     * layout has no includes and no id-only views, so both static tables are null.
     */
    public ItemFeedbackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The array order fixes which view is which: index 0 is the container, 1 the icon and 2
        // the text.
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.icon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.icon.setTag(null);
        this.text = (android.widget.TextView) bindings[2];
        this.text.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x2 so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, but 0x2 alone already
                // passes the 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id this row accepts; any other id leaves the state untouched and
        // returns false.
        if (13 == variableId) {
            setOperationModeBean((EquipmentOperationModeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOperationModeBean(@Nullable EquipmentOperationModeBean OperationModeBean) {
        this.operationModeBean = OperationModeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The setter notifies with the same id that setVariable routes on.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter that runs during the pass
        // sets fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String operationModeBeanTitleInfo = null;
        int operationModeBeanIconId = 0;
        EquipmentOperationModeBean operationModeBean = this.operationModeBean;

        // Mask 0x3 covers both the bean bit and the full-invalidate bit. For example, after
        // setOperationModeBean alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the row is
        // rebound. A null bean leaves the title null and the icon id 0, and both are still pushed
        // to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (operationModeBean != null) {
                    // read operationModeBean.titleInfo
                    operationModeBeanTitleInfo = operationModeBean.readTitleInfo();
                    // read operationModeBean.iconId
                    operationModeBeanIconId = operationModeBean.readIconId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter.setImageResId(this.icon, operationModeBeanIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, operationModeBeanTitleInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): operationModeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
