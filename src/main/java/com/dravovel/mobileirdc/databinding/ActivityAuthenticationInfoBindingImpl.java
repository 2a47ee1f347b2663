/*
 * Concrete binding for the authentication info screen. It maps 14 view slots, attaches two click
 * callbacks, and sends each click to the matching ClickHandler method. The constructor creates
 * callbacks with source ids 1 and 2, then invalidateAll sets bit 0x2 and requests a rebind.
 * executeBindings then puts the id 2 listener on updateInfoTv and the id 1 listener on
 * toolbarBack. _internalCallbackOnClick switches on the source id, calling onBackClick for 1 and
 * update for 2, and only when a handler is set. Every access to mDirtyFlags happens inside
 * synchronized(this).
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public class ActivityAuthenticationInfoBindingImpl extends ActivityAuthenticationInfoBinding implements com.dravovel.mobileirdc.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout ids to binding slots. Slots 0, 1 and 2 are not in this table; the
        // constructor reads them as the root, toolbarBack and updateInfoTv.
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.toolbar, 3);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.authentication_update_cd, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.authentication_info_name_des_tv, 7);
        sViewsWithIds.put(R.id.authentication_info_card_des_tv, 8);
        sViewsWithIds.put(R.id.authentication_info_tv, 9);
        sViewsWithIds.put(R.id.authentication_update_name_cd, 10);
        sViewsWithIds.put(R.id.authentication_info_name_tv, 11);
        sViewsWithIds.put(R.id.authentication_update_card_cd, 12);
        sViewsWithIds.put(R.id.authentication_info_card_tv, 13);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Source id 1, the back image.
     */
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Source id 2, the update text.
     */
    @Nullable
    private final android.view.View.OnClickListener updateClickListener;

    // long field to indicate which field to invalidate, -1L means invalidate all
    private long mDirtyFlags = -1L;

    public ActivityAuthenticationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, 0 through 13, the highest index in sViewsWithIds being 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds. For example, slot 8 is authentication_info_card_des_tv
        // and becomes cardDescTv, the first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.Space) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on the three views found without the id table are cleared after mapping.
        // setRootTag then ties this binding to root.
        this.updateInfoTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        backClickListener = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 1);
        // Both listeners exist before invalidateAll, so the first executeBindings has them ready.
        updateClickListener = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the initial -1 or a pending 0x1 becomes 0x2. Only
                // 0x2 is acted on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, the initial -1 included, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is clickHandler, the same id passed to notifyPropertyChanged. Other ids return
        // false and leave the binding unchanged.
        if (4 == variableId) {
            setClickHandler((com.dravovel.mobileirdc.ui.activity.AuthenticationInfoActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.dravovel.mobileirdc.ui.activity.AuthenticationInfoActivity.ClickHandler ClickHandler) {
        // The callbacks read this field at click time, so replacing it needs no change to the
        // listeners.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not test. It only keeps hasPendingBindings
            // true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set during this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both listeners are attached only on a pass after construction or invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.updateInfoTv.setOnClickListener(updateClickListener);
            this.toolbarBack.setOnClickListener(backClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Back image. Without a handler the click is ignored.
            case 1: {
                com.dravovel.mobileirdc.ui.activity.AuthenticationInfoActivity.ClickHandler clickHandler = this.clickHandler;
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onBackClick();
                }
                break;
            }
            // Update text. Without a handler the click is ignored, and any other source id falls
            // through the switch with no effect.
            case 2: {
                com.dravovel.mobileirdc.ui.activity.AuthenticationInfoActivity.ClickHandler clickHandler1 = this.clickHandler;
                boolean clickHandlerJavaLangObjectNull1 = false;

                clickHandlerJavaLangObjectNull1 = (clickHandler1) != (null);
                if (clickHandlerJavaLangObjectNull1) {
                    clickHandler1.update();
                }
                break;
            }
        }
    }
}
