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
 * Concrete binding for activity_develop. It maps the root and thirteen id views into a
 * fourteen-slot array and passes the id views to the base class. With no variables, its bindings
 * only reset the flags.
 */
public class ActivityDevelopBindingImpl extends ActivityDevelopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot from 1 to 13, and slot 0 is taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.background_view, 3);
        sViewsWithIds.put(R.id.btn_open_banner, 4);
        sViewsWithIds.put(R.id.et_url, 5);
        sViewsWithIds.put(R.id.tv_channel_id, 6);
        sViewsWithIds.put(R.id.switch_test_env, 7);
        sViewsWithIds.put(R.id.tv_url, 8);
        sViewsWithIds.put(R.id.btn_copy, 9);
        sViewsWithIds.put(R.id.switch_buakyun, 10);
        sViewsWithIds.put(R.id.switch_tencent, 11);
        sViewsWithIds.put(R.id.switch_easy_play, 12);
        sViewsWithIds.put(R.id.switch_kaopuyun, 13);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDevelopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen means the root plus thirteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityDevelopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot to fit the base class's parameter order. For example,
        // backgroundView is slot 3, btnClose 2, btnCopy 9, and the first CheckBox parameter is
        // slot 10.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, which only clears the flags again.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns false and nothing is stored.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view has bound expressions, so a rebind only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces this value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
