/*
 * Binds the user-center VIP item. It shows the growth value and a "Lv." level from the view
 * model's user-info LiveData, hides the container while the level is 0, and forwards clicks on the
 * container and the button to the click handler. Setters and the LiveData observer OR bits into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, re-subscribes
 * the LiveData and refreshes the views. Two ClickCallback objects report their ids to
 * _internalCallbackOnClick, which looks up the current handler.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUsercenterVipBindingImpl extends ItemUsercenterVipBinding implements com.dravovel.mobileirdc.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Gives mapBindings slots 4 to 6 for these views; the array built in the public
        // constructor has 7 slots, 0 to 6.
        sViewsWithIds.put(2131362119, 4);
        sViewsWithIds.put(2131363039, 5);
        sViewsWithIds.put(2131363035, 6);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView2;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemUsercenterVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemUsercenterVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed field, the user-info LiveData at local
        // index 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.container.setTag(null);
        // Slot 2 is held here as a Button rather than in a base-class field; executeBindings
        // attaches mCallback2 to it.
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.growthText.setTag(null);
        this.levelText.setTag(null);
        setRootTag(root);
        // Each callback reports its id to _internalCallbackOnClick: 2 for the button and 1 for the
        // container. The callbacks are created once and attached in executeBindings when bit 3 is
        // set.
        mCallback2 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the only bit that attaches the click listeners, and it also falls in
                // mask 0xb, so a full pass sets both the listeners and the texts.
                mDirtyFlags = 0x8L;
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

    /**
     * Routes 14 to setViewModel and 2 to setClickHandler; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterViewModel) variable);
        }
        else if (2 == variableId) {
            setClickHandler((com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.UserCenterClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 1 makes the next pass re-read getUserInfo() and move the LiveData registration to the
     * new view model.
     */
    @Override
    public void setViewModel(@Nullable com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 2 is in neither 0xb nor 0x8, so executeBindings changes no view for it. The handler
     * still takes effect because _internalCallbackOnClick reads the field on each click.
     */
    @Override
    public void setClickHandler(@Nullable com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.UserCenterClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDUserInfo((androidx.lifecycle.MutableLiveData<com.dravovel.mobileirdc.data.model.bean.UserInfoData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDUserInfo(androidx.lifecycle.MutableLiveData<com.dravovel.mobileirdc.data.model.bean.UserInfoData> ViewModelDUserInfo, int fieldId) {
        // Only fieldId 0 sets bit 0 and requests a rebind; other ids return false.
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
        // Snapshot and clear under the lock, so changes flagged during binding survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDUserInfoGrowthValueString = null;
        int viewModelDUserInfoVipLevelInt0ViewGONEViewVISIBLE = 0;
        com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.dravovel.mobileirdc.data.model.bean.UserInfoData> viewModelDUserInfoLiveData = null;
        boolean viewModelDUserInfoVipLevelInt0 = false;
        int viewModelDUserInfoVipLevel = 0;
        com.dravovel.mobileirdc.data.model.bean.UserInfoData viewModelDUserInfoValue = null;
        int viewModelDUserInfoGrowthValue = 0;
        java.lang.String viewModelDUserInfoVipLevelString = null;

        // Mask 0xb covers a user-info change, a new view model and invalidateAll; a click-handler
        // change alone skips this block.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUserInfo()
                    viewModelDUserInfoLiveData = viewModel.getUserInfo();
                }
            // Passing null unregisters any previously observed LiveData when there is no view
            // model.
            updateLiveDataRegistration(0, viewModelDUserInfoLiveData);

            if (viewModelDUserInfoLiveData != null) {
                // read viewModel.getUserInfo().getValue()
                viewModelDUserInfoValue = viewModelDUserInfoLiveData.getValue();
            }

                    // With no user info both ints stay 0, giving "0", "Lv.0" and a hidden
                    // container.
                    if (viewModelDUserInfoValue != null) {
                        viewModelDUserInfoGrowthValue = viewModelDUserInfoValue.getGrowthValue();
                        viewModelDUserInfoVipLevel = viewModelDUserInfoValue.getVipLevel();
                    }

                    viewModelDUserInfoGrowthValueString = java.lang.String.valueOf(viewModelDUserInfoGrowthValue);
                    viewModelDUserInfoVipLevelString = "Lv." + viewModelDUserInfoVipLevel;

                    // For example, level 3 and growth 120 give "120", "Lv.3" and VISIBLE. Only
                    // exactly 0 hides the container, so a negative level still shows it.
                    viewModelDUserInfoVipLevelInt0 = (viewModelDUserInfoVipLevel) == (0);
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelDUserInfoVipLevelInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // the container is hidden while the VIP level is 0
                    viewModelDUserInfoVipLevelInt0ViewGONEViewVISIBLE = ((viewModelDUserInfoVipLevelInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on passes that carry bit 3, set by invalidateAll; the
        // callback fields are final and do not change afterwards.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        // Uses the same mask as the computation, so values are written only after they have been
        // computed.
        if ((dirtyFlags & 0xbL) != 0) {
            this.container.setVisibility(viewModelDUserInfoVipLevelInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.growthText, viewModelDUserInfoGrowthValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, viewModelDUserInfoVipLevelString);
        }
    }
    // source 1: container, source 2: button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read on each click, so a null handler makes both clicks do nothing, and
        // ids other than 1 and 2 match no case.
        com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.UserCenterClickListener clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            switch(sourceId) {
                case 2: {
                    clickHandler.onVipButtonClick();
                    break;
                }
                case 1: {
                    clickHandler.onVipInfoClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getUserInfo()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.getUserInfo().getValue().vipLevel != 0 (View.VISIBLE)
        flag 5 (0x20L): viewModel.getUserInfo().getValue().vipLevel == 0 (View.GONE)
    flag mapping end*/
}
