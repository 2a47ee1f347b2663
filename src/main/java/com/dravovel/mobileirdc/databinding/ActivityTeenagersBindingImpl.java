// Generated data binding class, written from its callers and its binding base class.
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public class ActivityTeenagersBindingImpl extends ActivityTeenagersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine ids take slots 1 to 9 in the order the base constructor reads them. With the root
        // in slot 0, that makes the count of 10 passed to mapBindings.
        sViewsWithIds.put(R.id.button_change_password, 1);
        sViewsWithIds.put(R.id.button_open_teenagers, 2);
        sViewsWithIds.put(R.id.iv_teenagers_state, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_back, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.tv_button, 7);
        sViewsWithIds.put(R.id.tv_teenagers_message, 8);
        sViewsWithIds.put(R.id.tv_teenagers_state, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTeenagersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityTeenagersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot from sViewsWithIds. For example, slot 2 is
        // button_open_teenagers read as a CardView. A layout view of another type would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to the root view so it can be looked up from that view
        // later. invalidateAll then asks for the first executeBindings, and that pass attaches the
        // click listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit that executeBindings checks, so the three listeners are attached
            // only after this call.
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
        // Only variable id 4 is accepted, and its value is cast to TeenagersClickHandler, so a
        // value of another type throws ClassCastException. Any other id returns false.
        if (4 == variableId) {
            setProxyClick((com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersActivity.TeenagersClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersActivity.TeenagersClickHandler proxyClick) {
        // Sets 0x1 and requests a rebind, but executeBindings acts only on 0x2. The listeners
        // already attached read proxyClick on each tap, so a new or null handler takes effect
        // without attaching them again.
        this.proxyClick = proxyClick;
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
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each listener checks proxyClick at tap time. With no handler set, taps on back, open
            // and change-password do nothing.
            this.toolbarBack.setOnClickListener(v -> { if (this.proxyClick != null) this.proxyClick.close(); });
            this.buttonOpenTeenagers.setOnClickListener(v -> { if (this.proxyClick != null) this.proxyClick.verifyAndOpenPassword(); });
            this.buttonChangePassword.setOnClickListener(v -> { if (this.proxyClick != null) this.proxyClick.changePassword(); });
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
