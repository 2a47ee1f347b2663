/*
 * Binds a TitleContext's title and context strings into two text views of a ConstraintLayout item.
 * setTitleContext stores the object, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later copies and clears the flags under the object lock, then writes both texts when bit 0x1 or
 * 0x2 is set. invalidateAll, called once from the constructor, sets bit 0x2, so the first pass
 * writes the texts even before any context is supplied. The image view is looked up but never
 * bound.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.TitleContext;

public class ItemDialogGameAreaBindingImpl extends ItemDialogGameAreaBinding 
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    
    @Override
    public void setTitleContext(@Nullable final TitleContext titleContext) {
        this.titleContext = titleContext;
        synchronized (this) {
            // Bit 0x1 marks the context as changed. OR keeps bit 0x2 if a full refresh is still
            // pending: just after construction 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step. A setter on another thread during
            // the pass therefore leaves its bit for the next pass instead of losing it.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TitleContext titleContext = this.titleContext;
        final long n2 = mDirtyFlags & 0x3L;
        String context2 = null;
        String title = null;
        // A null context leaves both strings null, so both text views are set to null text.
        if (n2 != 0x0L && titleContext != null) {
            title = titleContext.getTitle();
            context2 = titleContext.getContext();
        }
        if (n2 != 0x0L) {
            TextViewBindingAdapter.setText(this.contextText, context2);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // The super constructor is given 0 listener slots, so no change callback applies and this
        // always returns false.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean variable = true;
        if (48 == n) {
            this.setTitleContext((TitleContext) o);
        }
        else {
            variable = false;
        }
        return variable;
    }
    
    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // The image view has an id but no expression, so mapBindings records it at slot 3 of the
        // four-slot array.
        sViewsWithIds.put(R.id.iv_privilege, 3);
    }
    
    public ItemDialogGameAreaBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, sViewsWithIds));
    }
    
    private ItemDialogGameAreaBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ImageView)array[3], (TextView)array[2], (TextView)array[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag(null);
        this.contextText.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
