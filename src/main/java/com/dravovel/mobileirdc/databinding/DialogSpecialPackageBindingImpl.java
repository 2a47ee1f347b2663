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
 * Binds a layout with no variables: ten views are looked up once and handed to the base class
 * constructor, and later bind passes only clear the dirty flags.
 */
public class DialogSpecialPackageBindingImpl extends DialogSpecialPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.dialog_special_package_buka_tv, 3);
        sViewsWithIds.put(R.id.dialog_special_package_layout, 4);
        sViewsWithIds.put(R.id.guideline_horizontal1, 5);
        sViewsWithIds.put(R.id.guideline_horizontal2, 6);
        sViewsWithIds.put(R.id.guideline_vertical1, 7);
        sViewsWithIds.put(R.id.guideline_vertical2, 8);
        sViewsWithIds.put(R.id.image_close, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSpecialPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers slot 0 for the root plus the nine id slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogSpecialPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 1 through 9, matching the sViewsWithIds entries; changing
        // either order without the other would hand a view to the wrong parameter or fail its
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[9]);
        // The root is the only view held in this class; the other nine go to the base class
        // constructor.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first rebind.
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
                // True from construction until executeBindings zeroes the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is accepted; false tells the caller this layout declares none.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the local field count of 0 given to the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to apply, so the pass only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until invalidateAll narrows the flags to 0x1 in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
