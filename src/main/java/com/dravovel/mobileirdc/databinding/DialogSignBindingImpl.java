/*
 * Concrete binding for dialog_sign whose only binding work is applying a semibold font family to
 * the title and subtitle text views. The constructor maps seven slots, keeps slot 0 as the private
 * root ConstraintLayout and calls invalidateAll, which sets bit 0x8. The first executeBindings
 * sees that bit and calls FontHelper for both views. setVariable routes ids 25, 26 and 12 to the
 * three setters. Those setters store the value without touching the dirty mask or requesting a
 * rebind.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravovel.mobileirdc.R;
import font.FontHelper;

public class DialogSignBindingImpl extends DialogSignBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 come from this id map. Slots 0 to 2 are found through binding tags, and
        // those three views get setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 3);
        sViewsWithIds.put(R.id.text_sign_message, 4);
        sViewsWithIds.put(R.id.btn_sign_upgrade, 5);
        sViewsWithIds.put(R.id.btn_sign_click, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the array for slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[6] is the btn_sign_click view and becomes clickButton, and bindings[5]
        // is btn_sign_upgrade and becomes upgradeButton.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout; it is kept private because the parent declares no
        // field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signSubtitleText.setTag(null);
        this.signTitleText.setTag(null);
        // Records this binding on the root so bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x8 replaces the initial all-ones value and
                // executeBindings applies the fonts on its next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for its id throws ClassCastException in the cast; unknown ids
        // return false.
        if (25 == variableId) {
            setSignDescriptions((java.util.ArrayList<java.lang.String>) variable);
        }
        else if (26 == variableId) {
            setSignDays((java.util.ArrayList<java.lang.Integer>) variable);
        }
        else if (12 == variableId) {
            setSelectedDay((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignDescriptions(@Nullable java.util.ArrayList<java.lang.String> Variable) {
        // Stores the caller's list as given. Nothing is marked dirty or notified, so
        // executeBindings does not run because of this call.
        this.signDescriptions = Variable;
    }
    @Override
    public void setSignDays(@Nullable java.util.ArrayList<java.lang.Integer> Variable) {
        this.signDays = Variable;
    }
    @Override
    public void setSelectedDay(@Nullable java.lang.Integer Variable) {
        // As with the lists, only the field changes; no rebind is requested.
        this.selectedDay = Variable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps any bit set during the font calls for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fonts are applied only on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            // Both text views get the same family string and flag, so their fonts stay matched
            // after every full rebind.
            FontHelper.setFontFamily(this.signSubtitleText, "PingFangSC-Semibold, sans-serif;", true);
            FontHelper.setFontFamily(this.signTitleText, "PingFangSC-Semibold, sans-serif;", true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
