/*
 * Concrete binding for the new-phone layout. It maps the layout's views into the base fields,
 * attaches two click callbacks, and routes them to the back and clear actions of the stored click
 * handler. Setters and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and attaches the listeners only on a full rebind.
 * Because each click looks up the handler when it happens, swapping the handler changes the next
 * click without any rebind.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravovel.mobileirdc.R;

public class ActivityAccountChangeNewphoneBindingImpl extends ActivityAccountChangeNewphoneBinding implements com.dravovel.mobileirdc.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views found purely by id. For example, R.id.edit_new_phone maps to slot 7,
        // which the private constructor casts to EditText and passes as editNewPhone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.tv_change_newPhone_text, 5);
        sViewsWithIds.put(R.id.tv_change_new_phone, 6);
        sViewsWithIds.put(R.id.edit_new_phone, 7);
        sViewsWithIds.put(R.id.btn_account_get_verification_code, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAccountChangeNewphoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots. Slot 0 is the root ConstraintLayout, 1 the back arrow and 2 the clear
        // icon, none of them listed in sViewsWithIds. Slots 3 to 8 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAccountChangeNewphoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the three views mapped without an id entry, before the binding is
        // recorded on the root.
        this.ivAccountClearEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this class 0x2 is the full-rebind bit and 0x1 is clickListener. Assigning 0x2
                // replaces the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a clickListener bit that executeBindings
            // clears without acting on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted here; it matches the id passed to notifyPropertyChanged in
        // setClickListener.
        if (4 == variableId) {
            setClickListener((com.dravovel.mobileirdc.ui.activity.AccountChangeNewPhoneActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.dravovel.mobileirdc.ui.activity.AccountChangeNewPhoneActivity.ClickHandler ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Marks the listener bit and requests a rebind. executeBindings does nothing for this
            // bit, so the visible effect comes from the callbacks reading the new field.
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
        // Taking and zeroing the flags under the lock keeps a concurrent setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both listeners are set once per full rebind. After that they stay in place, and only the
        // handler they call changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivAccountClearEditText.setOnClickListener(mCallback2);
            this.toolbarBack.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the number given to each ClickCallback: 1 is the toolbar back arrow and 2 the
    // clear icon. Any other value does nothing.
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            // clickListener
            com.dravovel.mobileirdc.ui.activity.AccountChangeNewPhoneActivity.ClickHandler clickListener = this.clickListener;



            // The local copy makes the null test and the call use one object, even if another
            // thread replaces the handler. A null handler drops the click.
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {


                clickListener.onBackClick();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            // clickListener
            com.dravovel.mobileirdc.ui.activity.AccountChangeNewPhoneActivity.ClickHandler clickListener = this.clickListener;



            // Follows the same snapshot and null rule as case 1, ending in the clear action
            // instead of the back action.
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {


                clickListener.onClearClick();
            }
            break;
        }
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
