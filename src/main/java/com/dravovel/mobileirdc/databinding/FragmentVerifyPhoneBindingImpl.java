/*
 * Applies font families to eight views of the verify-phone layout. It has no variables and
 * observes no fields. The constructor takes a 12-slot view array, hands eleven views to the
 * superclass and keeps tvLabel here. invalidateAll sets the single flag, and executeBindings
 * applies the fonts when that flag is set and then clears it. Nothing else sets the flag, so after
 * the first pass the fonts are reapplied only when invalidateAll is called again.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravovel.mobileirdc.R;

import font.FontHelper;

public class FragmentVerifyPhoneBindingImpl extends FragmentVerifyPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 11 are views with no binding expressions.
        sViewsWithIds.put(R.id.view_top_bg, 9);
        sViewsWithIds.put(R.id.image_bind_phone, 10);
        sViewsWithIds.put(R.id.layout_code, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView tvLabel;

    /**
     * Every bit starts set; the constructor's invalidateAll narrows this to flag 0.
     */
    private long mDirtyFlags = -1L;
    public FragmentVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange never schedules a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.ivClose.setTag(null);
        this.layoutBindPhone.setTag(null);
        this.tfAuthCode.setTag(null);
        this.tfPhoneNumber.setTag(null);
        // Slot 2 is not exposed by the superclass, so the label view is held in this class.
        this.tvLabel = (android.widget.TextView) bindings[2];
        this.tvLabel.setTag(null);
        this.txtBindCancel.setTag(null);
        this.txtBindConfirm.setTag(null);
        this.txtGetAuthCode.setTag(null);
        this.txtLogout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, and it stands for a full refresh.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a later invalidateAll sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after the constructor dirtyFlags is 0x1 and the fonts are applied. A
        // second executeBindings sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            // Six views get the medium-weight string; tvLabel and txtLogout get the semibold one.
            FontHelper.setFontFamily(this.ivClose, "PingFangSC-Medium, sans-serif;", true);
            FontHelper.setFontFamily(this.tfAuthCode, "PingFangSC-Medium, sans-serif;", true);
            FontHelper.setFontFamily(this.tfPhoneNumber, "PingFangSC-Medium, sans-serif;", true);
            FontHelper.setFontFamily(this.tvLabel, "PingFangSC-Semibold, sans-serif;", true);
            FontHelper.setFontFamily(this.txtBindCancel, "PingFangSC-Medium, sans-serif;", true);
            FontHelper.setFontFamily(this.txtBindConfirm, "PingFangSC-Medium, sans-serif;", true);
            FontHelper.setFontFamily(this.txtGetAuthCode, "PingFangSC-Medium, sans-serif;", true);
            FontHelper.setFontFamily(this.txtLogout, "PingFangSC-Semibold, sans-serif;", true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
