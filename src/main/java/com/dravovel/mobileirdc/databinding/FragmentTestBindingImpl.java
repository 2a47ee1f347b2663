/*
 * Concrete binding for fragment_test that has no variables of its own and mainly relays work to
 * its two included bindings. The static block declares both includes at slots 1 and 2 under the
 * slot-0 root, and mapBindings fills a five-slot array with them plus the button and text view.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on both
 * nested bindings, so a caller only has to drive the parent. onFieldChange records changes from
 * the nested bindings as bits 0x1 and 0x2 of mDirtyFlags, and executeBindings clears every bit
 * before running the nested passes.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravovel.mobileirdc.R;

public class FragmentTestBindingImpl extends FragmentTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five slots; setIncludes(0, ...) places both includes under the slot-0 view,
        // naming them, giving them slots 1 and 2 and listing their layout ids in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_float_view_by_im_game", "layout_mobileirdc_suspension_land"},
            new int[] {1, 2},
            new int[] {R.layout.layout_float_view_by_im_game,
                R.layout.layout_mobileirdc_suspension_land});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views with ids take slots 3 and 4 after the two include slots.
        sViewsWithIds.put(R.id.button, 3);
        sViewsWithIds.put(R.id.text, 4);
    }

    public FragmentTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, covering indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 lets the two nested bindings report changes as local fields 0
        // and 1, the ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.dravovel.mobileirdc.databinding.LayoutFloatViewByImGameBinding) bindings[1]
            , (com.dravovel.mobileirdc.databinding.LayoutMobileirdcSuspensionLandBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root's tag is cleared here; the included layouts come with their own bindings.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, then invalidates both children so each one also redoes
                // a full pass.
                mDirtyFlags = 0x4L;
        }
        layoutFloatView.invalidateAll();
        layoutSuspensionLand.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while either child still has work, even when its own flags
        // are zero.
        if (layoutFloatView.hasPendingBindings()) {
            return true;
        }
        if (layoutSuspensionLand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both nested bindings get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutFloatView.setLifecycleOwner(lifecycleOwner);
        layoutSuspensionLand.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is layoutFloatView and 1 is layoutSuspensionLand; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFloatView((com.dravovel.mobileirdc.databinding.LayoutFloatViewByImGameBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSuspensionLand((com.dravovel.mobileirdc.databinding.LayoutMobileirdcSuspensionLandBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFloatView(com.dravovel.mobileirdc.databinding.LayoutFloatViewByImGameBinding LayoutFloatView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the bit and returns true; any other field id leaves the flags
            // untouched and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutSuspensionLand(com.dravovel.mobileirdc.databinding.LayoutMobileirdcSuspensionLandBinding LayoutSuspensionLand, int fieldId) {
        switch (fieldId) {
            // Same rule as for layoutFloatView, but it records bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since the nested passes below run whatever
            // bits were set.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings inside this pass, float view first
        // and then suspension land.
        executeBindingsOn(layoutFloatView);
        executeBindingsOn(layoutSuspensionLand);
    }
    // dirty flags: 0x1L layoutFloatView, 0x2L layoutSuspensionLand, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
