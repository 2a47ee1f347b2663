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
 * Binding for the teenager-mode password screen: the toolbar's back tap calls close() and the
 * forgot-password tap calls openVerification() on the ClickHandler held in mProxyClick.
 */
public class ActivityTeenagersPasswordBindingImpl extends ActivityTeenagersPasswordBinding implements com.dravovel.mobileirdc.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id take slots 3 to 5. Slots 1 and 2 belong to mboundView1 and
        // tvForgetPassword, which are found by their binding tags, and slot 0 is the root, so six
        // slots are mapped.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.password_view, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityTeenagersPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityTeenagersPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not the slot numbers:
        // passwordView comes from slot 4 and toolbar from slot 3.
        super(bindingComponent, root, 0
            , (com.dravovel.mobileirdc.ui.view.InputCodeLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // tvForgetPassword is a base-class field, so here it only has its binding tag cleared.
        this.tvForgetPassword.setTag(null);
        setRootTag(root);
        // Each ClickCallback is built with this binding as listener and a source id, and that id
        // is matched in _internalCallbackOnClick. Both are created once and reused on every
        // rebind.
        mCallback1 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the 0x2 bit makes executeBindings attach the two callbacks.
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
        // Only variable id 4 is accepted, cast to ClickHandler. Other ids return false and leave
        // the binding unchanged.
        if (4 == variableId) {
            setProxyClick((com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersPasswordActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersPasswordActivity.ClickHandler ProxyClick) {
        // Because the callbacks read mProxyClick on each tap, a new handler applies at once, even
        // though executeBindings ignores the 0x1 bit set below.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setProxyClick that lands mid-pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // mboundView1 gets callback 1, which leads to close(), and tvForgetPassword gets
            // callback 2, which leads to openVerification().
            this.mboundView1.setOnClickListener(mCallback1);
            this.tvForgetPassword.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Read once into a local so the null check and the call use the same handler even if
        // setProxyClick runs in between.
        com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersPasswordActivity.ClickHandler proxyClick = mProxyClick;
        if (proxyClick == null) {
            return;
        }
        // Source ids other than 1 and 2 fall through and do nothing.
        if (sourceId == 1) {
            proxyClick.close();
        } else if (sourceId == 2) {
            proxyClick.openVerification();
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proxyClick
        flag 1 (0x2L): null
    flag mapping end*/
}
