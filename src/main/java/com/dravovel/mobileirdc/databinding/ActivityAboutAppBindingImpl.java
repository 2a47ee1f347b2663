/*
 * Concrete binding for the about-app layout. It locates the views once, wires the back arrow to a
 * click callback, and forwards each click to the close action stored in the base class. A
 * dirty-flag word records what changed: setters and invalidateAll set bits and request a rebind,
 * and executeBindings later clears the word and acts on the bits it saw. Each click reads the
 * listener when it happens, so replacing the close action needs no rebind to take effect.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravovel.mobileirdc.R;

public class ActivityAboutAppBindingImpl extends ActivityAboutAppBinding implements com.dravovel.mobileirdc.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds maps each view id to its slot in the
        // bindings array. For example, R.id.tv_company_url goes to slot 10, which the private
        // constructor casts to TextView and passes as tvCompanyUrl.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.tv_appname, 5);
        sViewsWithIds.put(R.id.tv_app_version, 6);
        sViewsWithIds.put(R.id.layout_company_qq, 7);
        sViewsWithIds.put(R.id.tv_company_qq, 8);
        sViewsWithIds.put(R.id.layout_company_url, 9);
        sViewsWithIds.put(R.id.tv_company_url, 10);
        sViewsWithIds.put(R.id.tv_login_service_privacy, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAboutAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 matches the slots used. Slots 0 (the root LinearLayout) and 1 (the back
        // arrow) are not in sViewsWithIds, while slots 2 to 11 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAboutAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the two views that have no id entry in sViewsWithIds, then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 is the full-rebind bit, and the assignment
                // overwrites the all-ones start value that Java gives mDirtyFlags before this
                // constructor body runs.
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
        // Id 4 goes to setClickListener and id 49 to setToolbarData. An object of the wrong type
        // throws ClassCastException, and any other id returns false to report that the variable
        // was not taken.
        if (4 == variableId) {
            setClickListener((com.dravovel.mobileirdc.ui.activity.AboutAppActivity.CloseAction) variable);
        }
        else if (49 == variableId) {
            setToolbarData((com.dravovel.mobileirdc.data.model.bean.ToolbarData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.dravovel.mobileirdc.ui.activity.AboutAppActivity.CloseAction ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id 4 that setVariable maps to this property.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setToolbarData(@Nullable com.dravovel.mobileirdc.data.model.bean.ToolbarData ToolbarData) {
        // Only stores the value. There is no dirty bit, notification or rebind for toolbar data,
        // and executeBindings never reads it.
        this.toolbarData = ToolbarData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local observable fields there is nothing to react to, so this always reports
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter running meanwhile then sets its
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener. The clickListener bit 0x1 is cleared
        // with no further work, because the callback looks up the listener on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarBack.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.dravovel.mobileirdc.ui.activity.AboutAppActivity.CloseAction clickListener = this.clickListener;



        // Copying the field to a local first keeps the null test and the call on the same object,
        // even if setClickListener runs on another thread. With no listener the click is dropped.
        // sourceId is not checked because callback 1 is the only one created.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
