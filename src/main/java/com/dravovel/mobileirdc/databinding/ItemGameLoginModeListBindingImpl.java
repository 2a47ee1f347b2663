/*
 * Fills a login-mode row from a LoginModeBean. The icon and name come from resource ids held in
 * the bean, while the mode path and game id go to two text views through AccountTextBinding.
 * setLoginMode stores the bean, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings copies and clears the bits under the lock, reads the bean's four values
 * once, unboxes the Integer ids and applies everything to the views. The bean is not observed, so
 * a change inside it shows only after setLoginMode or invalidateAll runs again.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.ui.activity.assistant.bean.LoginModeBean;

public class ItemGameLoginModeListBindingImpl extends ItemGameLoginModeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // assistant_select has an id but no expression, so it is placed at index 5, after the
        // tagged views at 0 to 4; this gives the six mapped slots.
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.assistant_select, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat modeContainer;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView modeIcon;
    @NonNull
    private final android.widget.TextView modeName;

    public ItemGameLoginModeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGameLoginModeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed. Index 5 and indices 3 and 4 become the base
        // class's public select container, tag view and no-pre-added-account view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.assistantTag.setTag(null);
        // Views used only inside this class are kept as private fields instead of being passed to
        // the base class.
        this.modeContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.modeContainer.setTag(null);
        this.modeIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.modeIcon.setTag(null);
        this.modeName = (android.widget.TextView) bindings[2];
        this.modeName.setTag(null);
        this.noPreAddedAccount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits with 0x2, and 0x2 alone passes the 0x3 mask, so
                // every view is rebound.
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
        // 23 is the only id accepted, and the setter notifies with the same id; any other id
        // returns false without changing state.
        if (23 == variableId) {
            setLoginMode((com.dravovel.mobileirdc.ui.activity.assistant.bean.LoginModeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginMode(@Nullable LoginModeBean LoginMode) {
        this.loginMode = LoginMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginModeModePath = null;
        java.lang.Integer loginModeModeName = null;
        java.lang.Integer loginModeModeIcon = null;
        int androidxDatabindingViewDataBindingSafeUnboxModeBeanModeIcon = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModeBeanModeName1 = 0;
        com.dravovel.mobileirdc.ui.activity.assistant.bean.LoginModeBean loginMode = this.loginMode;
        java.lang.String loginModeGameId = null;

        // A null bean leaves every value null. safeUnbox turns the null Integer ids into 0, so the
        // icon and name setters still receive an int.
        if ((dirtyFlags & 0x3L) != 0) {



                if (loginMode != null) {
                    // read loginMode.modeIcon
                    loginModeModeIcon = loginMode.getModeIcon();
                    // read loginMode.modePath
                    loginModeModePath = loginMode.getModePath();
                    // read loginMode.modeName
                    loginModeModeName = loginMode.getModeName();
                    // read loginMode.gameId
                    loginModeGameId = loginMode.getGameId();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(loginMode.modeIcon)
                androidxDatabindingViewDataBindingSafeUnboxModeBeanModeIcon = androidx.databinding.ViewDataBinding.safeUnbox(loginModeModeIcon);
            // read androidx.databinding.ViewDataBinding.safeUnbox(loginMode.modeName)
            androidxDatabindingViewDataBindingSafeUnboxModeBeanModeName1 = androidx.databinding.ViewDataBinding.safeUnbox(loginModeModeName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mode path goes to both assistantTag and noPreAddedAccount, and
            // noPreAddedAccount also receives the game id.
            com.dravovel.mobileirdc.ui.activity.assistant.conponent.AccountTextBinding.setAccountText(this.assistantTag, loginModeModePath);
            com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter.setImageResId(this.modeIcon, androidxDatabindingViewDataBindingSafeUnboxModeBeanModeIcon);
            // TextView.setText(int) treats the value as a string resource id, so the bean's
            // modeName has to hold a resource id, not a number to show.
            this.modeName.setText(androidxDatabindingViewDataBindingSafeUnboxModeBeanModeName1);
            com.dravovel.mobileirdc.ui.activity.assistant.conponent.AccountTextBinding.setAccountText(this.noPreAddedAccount, loginModeModePath);
            com.dravovel.mobileirdc.ui.activity.assistant.conponent.AccountTextBinding.setAccountGameId(this.noPreAddedAccount, loginModeGameId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginMode
        flag 1 (0x2L): null
    flag mapping end*/
}
