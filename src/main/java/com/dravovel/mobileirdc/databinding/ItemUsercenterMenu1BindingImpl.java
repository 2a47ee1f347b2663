/*
 * Concrete binding for item_usercenter_menu_1 that sends icon clicks to the current MenuItem. The
 * constructor maps five view slots, keeps the root ConstraintLayout in a private field and creates
 * one ClickCallback with source id 1. It then calls invalidateAll so the first executeBindings
 * pass attaches that callback to the icon. setMenuItem marks bit 0x2 and requests a rebind, while
 * setViewModel only stores its value. _internalCallbackOnClick reads menuItem when the click fires
 * and does nothing while it is null.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public class ItemUsercenterMenu1BindingImpl extends ItemUsercenterMenu1Binding implements com.dravovel.mobileirdc.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this row.
        sIncludes = null;
        // Slots 2 to 4 are found by id; slots 0 and 1, the root and the icon, are the views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_often_play_title, 2);
        sViewsWithIds.put(R.id.recycler_view_often_play, 3);
        sViewsWithIds.put(R.id.grop_often_play, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemUsercenterMenu1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, covering indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUsercenterMenu1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 4 group, 1 icon, 3 list, 2 title; the root in slot 0 is not passed up
        // because the base class has no field for it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageIcon.setTag(null);
        // The root is kept only here in the subclass, since the base class exposes no root field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 1);
        // Sets the full-rebind bit so the first pass attaches the icon click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending 0x2; executeBindings only tests
                // 0x4.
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
        // Id 1 routes to setViewModel and id 3 to setMenuItem; any other id returns false so the
        // caller knows it was not applied.
        if (1 == variableId) {
            setViewModel((com.dravovel.mobileirdc.event.AppViewModel) variable);
        }
        else if (3 == variableId) {
            setMenuItem((com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravovel.mobileirdc.event.AppViewModel ViewModel) {
        // No dirty bit and no rebind, and executeBindings never reads the view model.
        this.viewModel = ViewModel;
    }
    @Override
    public void setMenuItem(@Nullable com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.MenuItem MenuItem) {
        this.menuItem = MenuItem;
        synchronized(this) {
            // Marks the change under the lock that executeBindings snapshots with.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with id 3, the same id setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together so bits set during this pass survive to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener; after only setMenuItem the snapshot is 0x2, so
        // this block is skipped and the existing listener stays.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageIcon.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Read once into a local so the null check and the call use the same item.
        com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.MenuItem menuItem = this.menuItem;
        // menuItem != null
        boolean menuItemJavaLangObjectNull = false;

        menuItemJavaLangObjectNull = (((menuItem) != (null)));
        if (menuItemJavaLangObjectNull) {
            // sourceId is ignored because this binding creates only one callback, with id 1.
            menuItem.onItemClick();
        }
    }
    // dirty flags: 0x2L menuItem changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
