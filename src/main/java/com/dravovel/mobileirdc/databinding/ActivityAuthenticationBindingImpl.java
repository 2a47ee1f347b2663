/*
 * Concrete binding for the authentication screen. It resolves the layout's views into their
 * fields, wires the back image's click to a callback, and passes that click to the stored
 * ActivityCloser. The constructor maps 17 view slots through sViewsWithIds, hands them to the
 * parent constructor, then calls invalidateAll, which sets dirty bit 0x2 and requests a rebind.
 * When executeBindings later runs, that bit attaches backClickListener to toolbarBack, and a click
 * then reaches _internalCallbackOnClick, which calls close on the handler if one is set.
 * mDirtyFlags is shared by the setters and executeBindings and is read and written only inside
 * synchronized(this).
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding implements com.dravovel.mobileirdc.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array returned by mapBindings. Slots 0 and 1 are
        // not in this table; the constructor reads them as the root LinearLayout and toolbarBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.toolbar, 2);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.authentication_content_cd, 4);
        sViewsWithIds.put(R.id.authentication_input_cd, 5);
        sViewsWithIds.put(R.id.authentication_input_name_tv, 6);
        sViewsWithIds.put(R.id.authentication_input_name_cd, 7);
        sViewsWithIds.put(R.id.authentication_input_name_et, 8);
        sViewsWithIds.put(R.id.authentication_input_card_tv, 9);
        sViewsWithIds.put(R.id.authentication_input_card_cd, 10);
        sViewsWithIds.put(R.id.authentication_input_card_et, 11);
        sViewsWithIds.put(R.id.authentication_input_remarks_cd, 12);
        sViewsWithIds.put(R.id.authentication_input_remarks_2_cd, 13);
        sViewsWithIds.put(R.id.authentication_submit_cd, 14);
        sViewsWithIds.put(R.id.authentication_submit_tv, 15);
        sViewsWithIds.put(R.id.space, 16);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * A single ClickCallback with source id 1, which sends clicks back to _internalCallbackOnClick
     * on this object.
     */
    @Nullable
    private final android.view.View.OnClickListener backClickListener;

    // long field to indicate which field to invalidate, -1L means invalidate all
    private long mDirtyFlags = -1L;

    public ActivityAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, slots 0 through 16, matching the highest index,
        // 16, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds and the parent's parameter order. For example,
        // slot 4 is authentication_content_cd and becomes contentCd.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Space) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and the back image are cleared once they have been looked up.
        // setRootTag then ties this binding to root.
        this.rootLayout.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings has a listener to attach.
        backClickListener = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, which overwrites both the initial -1 and
                // any pending 0x1. executeBindings never tests 0x1, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the clickHandler variable id, the same id passed to notifyPropertyChanged. Other
        // ids change nothing and return false, and a value of the wrong type with id 4 fails the
        // cast.
        if (4 == variableId) {
            setClickHandler((com.dravovel.mobileirdc.ui.activity.AuthenticationActivity.ActivityCloser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.dravovel.mobileirdc.ui.activity.AuthenticationActivity.ActivityCloser ClickHandler) {
        // Only the field is replaced. The callback reads it at click time, so a new handler takes
        // effect without re-attaching the listener.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 records the change. executeBindings ignores it, so it only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set while this pass runs are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only on a pass after construction or invalidateAll. A handler change alone sets 0x1
        // and does not re-attach the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarBack.setOnClickListener(backClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravovel.mobileirdc.ui.activity.AuthenticationActivity.ActivityCloser clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;

        // sourceId is not checked because only one callback, id 1, exists. With no handler set,
        // the click does nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.close();
        }
    }
}
