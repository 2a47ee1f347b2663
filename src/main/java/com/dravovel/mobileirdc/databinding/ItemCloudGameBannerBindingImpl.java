/*
 * Binds the banner item layout, which has no binding expressions. The constructor maps the root
 * and the banner into the bindings array. executeBindings only clears the dirty flags. setListener
 * just stores the proxy for getListener, with no rebind. No observable fields are registered, so
 * field changes never trigger a rebind.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.fragment.main.home.CloudGameFragment;
import com.youth.banner.Banner;

public class ItemCloudGameBannerBindingImpl extends ItemCloudGameBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The banner has an id but no expressions, so it gets fixed slot 1, with the root at slot
        // 0.
        sViewsWithIds.put(R.id.banner, 1);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCloudGameBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots cover the root and the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCloudGameBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so this binding observes nothing.
        super(bindingComponent, root, 0
                , (Banner) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in this layout is bound, so a binding pass only marks the flags clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 just makes hasPendingBindings report true until the next pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 6, so the caller can tell that the variable does not
        // belong to this layout.
        if (6 == variableId) {
            setListener((CloudGameFragment.CloudGameClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable CloudGameFragment.CloudGameClickProxy Listener) {
        // Stores the proxy without setting a dirty bit or requesting a rebind, because no view in
        // this layout reads it.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered under any local id.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
