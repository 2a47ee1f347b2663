/*
 * Binds the user-center user-info card to a UserCenterViewModel and a Context. It observes the
 * view model's user-info LiveData and writes three formatted strings into text views. Setters and
 * the LiveData observer only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the lock, re-reads getUserInfo(), re-registers the
 * observer as local field 0 and updates only the views whose inputs changed. The constructor ends
 * with invalidateAll so that the first pass binds everything.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUsercenterUserinfoBindingImpl extends ItemUsercenterUserinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings which slot of the bindings array receives each listed view, so slots 4 to
     * 8 are filled from this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131362809, 4);
        sViewsWithIds.put(2131362472, 5);
        sViewsWithIds.put(2131363043, 6);
        sViewsWithIds.put(2131362424, 7);
        sViewsWithIds.put(2131362871, 8);
    }

    public ItemUsercenterUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 9 covers slots 0 to 8, the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemUsercenterUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field, the user-info LiveData that
        // executeBindings registers as local field 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings has already located these views by their tags, so the tags are reset to null
        // here.
        this.cardView.setTag(null);
        this.nicknameText.setTag(null);
        this.vipText.setTag(null);
        this.idText.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so other pending bits are dropped; bit 3 passes both
                // the 0xb and 0xf masks, so the full pass redoes their work anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter: 14 to setViewModel and 7 to setContext.
     * Any other id returns false, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterViewModel) variable);
        }
        else if (7 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new view model's LiveData is only subscribed during the next executeBindings, through
     * bit 1.
     */
    public void setViewModel(@Nullable com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterViewModel ViewModel) {
        this.userCenterViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 2 alone falls outside mask 0xb, so a context change re-formats only the VIP-level text.
     */
    public void setContext(@Nullable android.content.Context Context) {
        this.context = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the user-info LiveData; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDUserInfo((androidx.lifecycle.MutableLiveData<com.dravovel.mobileirdc.data.model.bean.UserInfoData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDUserInfo(androidx.lifecycle.MutableLiveData<com.dravovel.mobileirdc.data.model.bean.UserInfoData> ViewModelDUserInfo, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true to request a rebind; other ids report no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by setters or the observer while binding
        // runs stay in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDUserInfoCoinsText = null;
        java.lang.String viewModelDUserInfoGrowthValueString = null;
        java.lang.String viewModelDUserInfoVipLevelText = null;
        int viewModelDUserInfoVipLevel = 0;
        com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterViewModel viewModel = this.userCenterViewModel;
        android.content.Context context = this.context;
        androidx.lifecycle.LiveData<com.dravovel.mobileirdc.data.model.bean.UserInfoData> viewModelDUserInfoLiveData = null;
        com.dravovel.mobileirdc.data.model.bean.UserInfoData viewModelDUserInfoValue = null;

        // Mask 0xf lets any pending bit refresh the LiveData registration and the VIP-level text.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUserInfo()
                    viewModelDUserInfoLiveData = viewModel.getUserInfo();
                }
            // Called even with null so that an earlier LiveData is unregistered when the view
            // model is absent or replaced.
            updateLiveDataRegistration(0, viewModelDUserInfoLiveData);

            if (viewModelDUserInfoLiveData != null) {
                // read viewModel.getUserInfo().getValue()
                viewModelDUserInfoValue = viewModelDUserInfoLiveData.getValue();
            }

            // Mask 0xb leaves out bit 2: for example, dirty 0x4 from setContext gives 0x4 & 0xb =
            // 0, so coins and growth are not recomputed.
            if ((dirtyFlags & 0xbL) != 0) {
                int viewModelDUserInfoMyCoin = 0;
                int viewModelDUserInfoUsedCoin = 0;
                int viewModelDUserInfoGrowthValue = 0;

                    // A missing view model or an empty LiveData leaves all three ints at 0, giving
                    // formatCoins(0, 0) and "0".
                    if (viewModelDUserInfoValue != null) {
                        viewModelDUserInfoMyCoin = viewModelDUserInfoValue.getMyCoin();
                        viewModelDUserInfoUsedCoin = viewModelDUserInfoValue.getUsedCoin();
                        viewModelDUserInfoGrowthValue = viewModelDUserInfoValue.getGrowthValue();
                    }

                    viewModelDUserInfoCoinsText = com.dravovel.mobileirdc.app.utils.UserInfoFormatter.formatCoins(viewModelDUserInfoMyCoin, viewModelDUserInfoUsedCoin);
                    viewModelDUserInfoGrowthValueString = java.lang.String.valueOf(viewModelDUserInfoGrowthValue);
            }

                    if (viewModelDUserInfoValue != null) {
                        viewModelDUserInfoVipLevel = viewModelDUserInfoValue.getVipLevel();
                    }

                    // This string alone takes the context, which is why it depends on bit 2. With
                    // no user info, level 0 is formatted.
                    viewModelDUserInfoVipLevelText = com.dravovel.mobileirdc.app.utils.UserInfoFormatter.formatVipLevel(context, viewModelDUserInfoVipLevel);
        }
        // Uses the same mask as the computation, so these setters run only when the strings were
        // actually computed and are not left null.
        if ((dirtyFlags & 0xbL) != 0) {
            // nicknameText receives the coins string and vipText receives the growth number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelDUserInfoCoinsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipText, viewModelDUserInfoGrowthValueString);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, viewModelDUserInfoVipLevelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getUserInfo()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): context
        flag 3 (0x8L): null
    flag mapping end*/
}
