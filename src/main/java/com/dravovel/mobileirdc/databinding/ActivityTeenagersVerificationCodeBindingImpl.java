// Generated data binding class, written from its callers.
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public class ActivityTeenagersVerificationCodeBindingImpl extends ActivityTeenagersVerificationCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached by id take slots 1 to 3. The three TextViews found by their binding tags
        // take slots 4 to 6 and the root takes slot 0, so seven slots are mapped.
        sViewsWithIds.put(R.id.et_code, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.button_get_code, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView4;

    @NonNull
    private final android.widget.TextView mboundView5;

    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityTeenagersVerificationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTeenagersVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives slot 3 as buttonGetCode, slot 1 as etCode and slot 2 as
        // toolbar, so the slot order differs from the parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView4 to mboundView6 are found by their binding tags rather than by id, and this
        // class uses them only to attach click listeners.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the 0x2 bit makes executeBindings attach the three listeners.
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
        // Only variable id 4 is accepted, cast to ClickHandler; any other id returns false.
        if (4 == variableId) {
            setClick((com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersVerificationCodeActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersVerificationCodeActivity.ClickHandler click) {
        // The listeners read click on each tap, so a new handler applies even though
        // executeBindings ignores the 0x1 bit set below.
        this.click = click;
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
            // Flags are copied and cleared under the lock, so a setClick during binding marks a
            // fresh pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each listener copies click into a local before the null check. mboundView4 leads to
            // onBackClick, mboundView5 to onSubmitClick and mboundView6 to onResendClick, and with
            // no handler a tap does nothing.
            this.mboundView4.setOnClickListener(v -> {
                com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersVerificationCodeActivity.ClickHandler handler = this.click;
                if (handler != null) {
                    handler.onBackClick();
                }
            });
            this.mboundView5.setOnClickListener(v -> {
                com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersVerificationCodeActivity.ClickHandler handler = this.click;
                if (handler != null) {
                    handler.onSubmitClick();
                }
            });
            this.mboundView6.setOnClickListener(v -> {
                com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersVerificationCodeActivity.ClickHandler handler = this.click;
                if (handler != null) {
                    handler.onResendClick();
                }
            });
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
