/*
 * Binds the change-password screen's views to a ChangeTeenagersPasswordActivity.ClickHandler. The
 * constructor finds eight views in the inflated tree, creates two ClickCallback listeners and
 * marks the whole layout dirty. Dirty flags record what needs rebinding. invalidateAll sets 0x2
 * and setClick sets 0x1, and executeBindings reads and clears them under the lock. Only 0x2 causes
 * any work: it attaches the listeners and fonts. A click comes back through
 * _internalCallbackOnClick, which reads mClick at click time, so swapping the handler needs no
 * rebinding.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import font.FontHelper;

public class ActivityChangeTeenagersPasswordBindingImpl extends ActivityChangeTeenagersPasswordBinding implements com.dravovel.mobileirdc.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives array slots 5 to 7 to views that have ids but no binding expressions. mapBindings
        // fills slot 0 with the root and slots 1 to 4 with the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.toolbar, 5);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.input_code_layout, 6);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.tv_message, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener forgetPasswordClickListener;

    public ActivityChangeTeenagersPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, which is the highest slot (7) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangeTeenagersPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. The 0 means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.dravovel.mobileirdc.ui.view.InputCodeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free again.
        this.buttonForgetPassword.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBack.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 1);
        forgetPasswordClickListener = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 2);
        // Sets 0x2 and schedules a rebind, so the first executeBindings attaches the listeners and
        // fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. It drops a pending 0x1 bit, which
                // executeBindings never acts on anyway.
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
        // 4 is the id of the "click" variable. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (4 == variableId) {
            setClick((com.dravovel.mobileirdc.ui.activity.teenagers.ChangeTeenagersPasswordActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.teenagers.ChangeTeenagersPasswordActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // The 0x1 bit marks the handler as changed. executeBindings has no branch for it
            // because the callbacks read mClick when a click happens.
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
        // The flags are copied and cleared in one locked step. A setter that runs during binding
        // then sets fresh bits and triggers another pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, so listeners and fonts are applied once per full
        // invalidation, not on every setClick.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonForgetPassword.setOnClickListener(forgetPasswordClickListener);
            FontHelper.setFontFamily(this.buttonForgetPassword, "PingFangSC-Regular, sans-serif;", false);
            this.toolbarBack.setOnClickListener(backClickListener);
            FontHelper.setFontFamily(this.toolbarTitle, "PingFangSC-Semibold, sans-serif;", true);
            FontHelper.setFontFamily(this.tvTitle, "PingFangSC-Semibold, sans-serif;", false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 is the toolbar back view and 2 is the forget-password button. Any other id,
        // or a null handler, makes the click do nothing.
        if (sourceId == 1) {
            // localize variables for thread safety
            com.dravovel.mobileirdc.ui.activity.teenagers.ChangeTeenagersPasswordActivity.ClickHandler click = mClick;
            if (click != null) {
                click.onBackClick();
            }
        } else if (sourceId == 2) {
            // localize variables for thread safety
            com.dravovel.mobileirdc.ui.activity.teenagers.ChangeTeenagersPasswordActivity.ClickHandler click = mClick;
            if (click != null) {
                click.onForgotPasswordClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
