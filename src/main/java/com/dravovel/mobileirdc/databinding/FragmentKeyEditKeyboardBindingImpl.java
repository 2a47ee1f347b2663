/*
 * Concrete keyboard binding that maps two views: the FrameLayout root at slot 0 and the keyboard
 * view, found by id, at slot 1. It keeps the handler given through setEventListener or setVariable
 * id 31. No view reads that handler when bindings run, so executeBindings only resets the dirty
 * flags. The initial all-ones flags, and then invalidateAll, make hasPendingBindings return true
 * until that pass runs.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public class FragmentKeyEditKeyboardBindingImpl extends FragmentKeyEditKeyboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.key_edit_keyboard, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentKeyEditKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: slot 0 holds the root, and slot 1 holds the
        // key_edit_keyboard view named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentKeyEditKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dravovel.mobileirdc.ui.view.jview.JKeyBoardView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flags to 0x2 and requests a rebind; the pass that follows brings
        // them to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (31 == variableId) {
            // Id 31 goes to setEventListener; any other id returns false and changes nothing.
            setEventListener((com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditKeyBoardFragment.KeyboardClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventListener(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditKeyBoardFragment.KeyboardClickHandler OnClickViewEventListener) {
        // Only records the handler. No dirty bit is set and no rebind is requested, and
        // executeBindings reads no handler.
        this.mEventListener = OnClickViewEventListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock, after which hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventListener
        flag 1 (0x2L): null
    flag mapping end*/
}
