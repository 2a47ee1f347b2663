/*
 * Binds one archive-mod row of a game detail list from an observable ArchiveModBean, showing the
 * name, the want-to-play count and an action button whose label depends on the bean's isBuy value.
 * The bean is registered as local field 0. Both replacing it through setArchiveMod and the bean
 * reporting a change through onFieldChange set dirty bit 0x1, which leads to executeBindings. That
 * pass reads the bean once, turns its values into strings, picks the button label from resources,
 * and sets the button font only on a full invalidation (bit 0x2).
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.ArchiveModBean;

import font.FontHelper;

public class ItemGameDetailArchiveModBindingImpl extends ItemGameDetailArchiveModBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get indices 4 to 7 in the mapped array,
        // after the tagged views at 0 to 3, which gives eight slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.image_view, 4);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.game_detail_tag_container, 5);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.layout_desc, 6);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.layout_mod_tag, 7);
    }

    public ItemGameDetailArchiveModBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGameDetailArchiveModBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the observed ArchiveModBean.
        super(bindingComponent, root, 1
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.nameText.setTag(null);
        this.itemContainer.setTag(null);
        this.actionButton.setTag(null);
        this.wantToPlayNumText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2, so the first pass sets the texts and
        // also applies the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (24 == variableId) {
            setArchiveMod((com.dravovel.mobileirdc.data.model.bean.ArchiveModBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArchiveMod(@Nullable ArchiveModBean ArchiveMod) {
        // Registering before storing moves the change listener to the new bean, so its later
        // changes reach onFieldChange with local id 0.
        updateRegistration(0, ArchiveMod);
        this.archiveMod = ArchiveMod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one that exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onModChanged((com.dravovel.mobileirdc.data.model.bean.ArchiveModBean) object, fieldId);
        }
        return false;
    }
    private boolean onModChanged(ArchiveModBean Mod, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the row dirty and returns true; a change reported under any
            // other field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modIsBuy = 0;
        int modWantToPlayNum = 0;
        java.lang.String stringValueOfModWantToPlayNum = null;
        java.lang.String modName = null;
        java.lang.String modActionText = null;
        java.lang.String stringValueOfModName = null;
        boolean modIsBuyEqualsZero = false;
        com.dravovel.mobileirdc.data.model.bean.ArchiveModBean model = this.archiveMod;

        // With a null bean, isBuy and the count both stay 0. The row then shows the text "null"
        // for the name, because String.valueOf of a null reference gives "null", "0" for the
        // count, and the buy label because 0 == 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.isBuy()
                    modIsBuy = model.isBuy();
                    // read model.wantToPlayNum
                    modWantToPlayNum = model.getWantToPlayNum();
                    // read model.getName()
                    modName = model.getName();
                }


                // read model.isBuy() == 0
                modIsBuyEqualsZero = modIsBuy == 0;
            // read String.valueOf(model.wantToPlayNum)
            stringValueOfModWantToPlayNum = java.lang.String.valueOf(modWantToPlayNum);
            // read String.valueOf(model.getName())
            stringValueOfModName = java.lang.String.valueOf(modName);
        // Bits 0x8 and 0x4 record which branch of the isBuy test was taken. They are set on the
        // local copy only, so mDirtyFlags is unaffected.
        if((dirtyFlags & 0x3L) != 0) {
            if(modIsBuyEqualsZero) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }



                // read model.isBuy() == 0 ? @string/buy : @string/fast_play
                modActionText = ((modIsBuyEqualsZero) ? actionButton.getResources().getString(R.string.buy) : actionButton.getResources().getString(R.string.fast_play));
        }
        // The texts are pushed when the bean changed or when everything was invalidated, since
        // flags of 0x1 or 0x2 both pass the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringValueOfModName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, modActionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wantToPlayNumText, stringValueOfModWantToPlayNum);
        }
        // The font is set only under bit 0x2, which only invalidateAll sets. A bean change alone
        // (0x1) leaves the font as it was.
        if ((dirtyFlags & 0x2L) != 0) {

            FontHelper.setFontFamily(this.actionButton, "PingFangSC-Medium, sans-serif;", true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): archiveMod
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isBuy() == 0 is false
        flag 3 (0x8L): model.isBuy() == 0 is true
    flag mapping end*/
}
