/*
 * Generated binding for activity_collect. It maps eight views from the inflated tree, wraps slot 7
 * as a ViewStubProxy for the empty-state stub, and sends toolbar-back clicks to a
 * CollectNewActivity.CloseHandler. executeBindings takes and clears the dirty bits under the lock,
 * attaches the click listener only after invalidateAll (bit 0x4), and runs any pending bindings of
 * an inflated stub layout. setVm only stores the model, so a new view model never triggers a
 * rebind here.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public class ActivityCollectBindingImpl extends ActivityCollectBinding implements com.dravovel.mobileirdc.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fixed slots for views with ids but no binding expressions. mapBindings puts the root in
        // slot 0 and the bound back view in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.toolbar, 2);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.toolbar_title, 3);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.header, 5);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.recycler_view, 6);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.vs_nodata, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;

    public ActivityCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, which is the highest slot (7) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 holds a ViewStub, wrapped so the binding can follow the stub after it is
        // inflated.
        super(bindingComponent, root, 0, (com.scwang.smart.refresh.header.MaterialHeader) bindings[5],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4], (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6],
                (androidx.appcompat.widget.Toolbar) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3],
                new ViewStubProxy((ViewStub) bindings[7]));
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBack.setTag(null);

        // Links the stub proxy to this binding so a layout inflated from the stub gets its own
        // binding.
        this.vsNodata.setContainingBinding(this);

        setRootTag(root);
        // listeners
        backClickListener = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind. Bit 0x2 is the click handler, and bit 0x1 is
                // never set because setVm sets no flag.
                mDirtyFlags = 0x4L;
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
        // 56 is the "vm" variable id and 4 is "click". Other ids return false.
        if (56 == variableId) {
            setVm((com.dravovel.mobileirdc.ui.activity.CollectViewNewModel) variable);
        }
        else if (4 == variableId) {
            setClick((com.dravovel.mobileirdc.ui.activity.CollectNewActivity.CloseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dravovel.mobileirdc.ui.activity.CollectViewNewModel Vm) {
        // Stores the model without setting a dirty flag or notifying, so observers of vm are not
        // told of the change.
        this.vm = Vm;
    }
    @Override
    public void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.CollectNewActivity.CloseHandler Click) {
        this.click = Click;
        synchronized(this) {
            // Marks the click handler as changed. No branch in executeBindings acts on it, because
            // the callback reads click when a click happens.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind, not each time setClick is called.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarBack.setOnClickListener(backClickListener);
        }
        // getBinding stays null until the stub is inflated. Once it exists, its pending bindings
        // run in the same pass as this one.
        if (vsNodata.getBinding() != null) {
            executeBindingsOn(vsNodata.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravovel.mobileirdc.ui.activity.CollectNewActivity.CloseHandler click = this.click;
        // The current handler is read once per click, and a null handler makes the click do
        // nothing.
        if (click != null) {
            click.close();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
