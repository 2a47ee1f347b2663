/*
 * Fills one assistant-account row with the account's icon, game name and account text, through
 * three private views. The three action image views are passed to the superclass.
 * setAssistantAccount sets flag 0 and invalidateAll sets flag 1. executeBindings, for either flag,
 * reads the three getters once and hands the values to their binding adapters. No field is
 * observed, so changes made inside the same AssistantAccountData object appear only after
 * setAssistantAccount or invalidateAll is called again.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravovel.mobileirdc.R;

public class ItemAssistantListBindingImpl extends ItemAssistantListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 are the delete, edit and select image views handed to the superclass.
        sViewsWithIds.put(R.id.assistant_delete, 4);
        sViewsWithIds.put(R.id.assistant_edit, 5);
        sViewsWithIds.put(R.id.assistant_select, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    private long mDirtyFlags = -1L;
    public ItemAssistantListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAssistantListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 stands for a full refresh and replaces any pending bits.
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
        // Id 2 matches notifyPropertyChanged(2) in the setter. Other ids return false, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setAssistantAccount((com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssistantAccount(@Nullable com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData AssistantAccount) {
        this.mAssistantAccount = AssistantAccount;
        synchronized(this) {
            // Flag 0 is within the 0x3 mask, so the next pass re-reads all three values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
        // The flags are copied and cleared under the lock, so a change during binding sets bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData assistantAccount = mAssistantAccount;
        java.lang.String gameAssistantGameGameAccount = null;
        java.lang.String gameAssistantGameGameIcon = null;
        java.lang.String gameAssistantGameGameName = null;

        // 0x3 covers both flags. For example, after only the constructor, dirtyFlags is 0x2: the
        // block runs with a null account, and all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



            if (assistantAccount != null) {
                // read assistantAccount.gameName
                gameAssistantGameGameName = assistantAccount.getGameName();
                // read assistantAccount.gameAccount
                gameAssistantGameGameAccount = assistantAccount.getGameAccount();
                // read assistantAccount.gameIcon
                gameAssistantGameGameIcon = assistantAccount.getGameIcon();
            }
        }
        // Uses the same mask as the read block, so the views are updated whenever the values were
        // re-read, including with nulls.
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon goes to mboundView1, the game name to mboundView2 and the account text to
            // mboundView3, each through its own adapter.
            com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter.loadRoundImage(this.mboundView1, gameAssistantGameGameIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gameAssistantGameGameName);
            com.dravovel.mobileirdc.ui.activity.assistant.conponent.AccountTextBinding.setAccountText(this.mboundView3, gameAssistantGameGameAccount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): assistantAccount
        flag 1 (0x2L): null
    flag mapping end*/
}
