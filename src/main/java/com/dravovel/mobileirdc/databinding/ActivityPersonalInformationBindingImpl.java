/*
 * Binds the personal-information screen's views to a view model and a click handler. Variables
 * arrive through setVm, setClick or setVariable; each setter ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then consumes those bits and pushes nickname and phone text
 * from the view model's user-info LiveData into two TextViews. That LiveData is watched through
 * local field slot 0, so a new value sets bit 0x1 in onFieldChange and causes another pass. Three
 * ClickCallback objects route taps on the back button, username row and avatar row into
 * _internalCallbackOnClick, which forwards each tap to the handler stored at that moment.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravovel.mobileirdc.R;

public class ActivityPersonalInformationBindingImpl extends ActivityPersonalInformationBinding implements com.dravovel.mobileirdc.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 6–12 of the bindings array; slots 0–5 are filled by
        // mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.iv_online_service_left_img, 8);
        sViewsWithIds.put(R.id.iv_online_service_left_img_1, 9);
        sViewsWithIds.put(R.id.iv_nickname_right_img_1, 10);
        sViewsWithIds.put(R.id.item_user_id, 11);
        sViewsWithIds.put(R.id.iv_online_service_left_img_2, 12);
    }
    /**
     * Bit meanings: 0x1 user-info LiveData changed, 0x2 view model replaced, 0x4 click handler
     * replaced, 0x8 full invalidation. Starting at -1L marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final android.widget.TextView phoneText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index 0–12 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, the one later used for the user-info LiveData;
        // the array slots are cast to the view types the base constructor expects, in its
        // parameter order.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.usernameItem.setTag(null);
        this.avatarItem.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[5];
        this.phoneText.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 3);
        // Schedules the first pass, which attaches the three listeners and fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x8. That loses
                // nothing, because 0x8 alone satisfies both masks in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; 56 and 4 are the same ids the setters pass to notifyPropertyChanged.
        if (56 == variableId) {
            setVm((com.dravovel.mobileirdc.event.AppViewModel) variable);
        }
        else if (4 == variableId) {
            setClick((com.dravovel.mobileirdc.ui.activity.PersonalInformationActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dravovel.mobileirdc.event.AppViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xb mask, so the next pass reads the new view model's
            // LiveData and moves the slot-0 registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.PersonalInformationActivity.ClickHandler Click) {
        this.clickHandler = Click;
        synchronized(this) {
            // Bit 0x4 matches neither mask in executeBindings, so setting only the handler redraws
            // nothing. The listeners read clickHandler at tap time, so the new handler still takes
            // effect on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; it is registered by
                // updateLiveDataRegistration(0, ...) in executeBindings.
                return onChangeVmUserInfoLiveData((androidx.lifecycle.MutableLiveData<com.dravovel.mobileirdc.data.model.bean.UserInfoData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserInfoLiveData(androidx.lifecycle.MutableLiveData<com.dravovel.mobileirdc.data.model.bean.UserInfoData> VmUserInfoLiveData, int fieldId) {
        // field id 0 stands for any change of the observed value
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
        // The flags are snapshotted and cleared under the lock. A setter or LiveData change that
        // arrives during the pass then sets fresh bits and causes another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserInfoLiveDataNickName = null;
        com.dravovel.mobileirdc.data.model.bean.UserInfoData vmUserInfoLiveDataGetValue = null;
        com.dravovel.mobileirdc.event.AppViewModel vm = this.vm;
        java.lang.String vmUserInfoLiveDataPhone = null;
        androidx.lifecycle.MutableLiveData<com.dravovel.mobileirdc.data.model.bean.UserInfoData> vmUserInfoLiveData = null;

        // 0xb is 0x1|0x2|0x8, so a LiveData change, a new view model or a full invalidation each
        // re-read the user info. Example: after setVm alone the flags are 0x2; 0x2 & 0xb is
        // nonzero but 0x2 & 0x8 is zero, so the texts refresh and the listeners are left as they
        // are.
        if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.userInfoLiveData
                    vmUserInfoLiveData = vm.getUserInfoLiveData();
                }
                // Runs even when vm is null, so that passing null drops any earlier observation
                // held in slot 0.
                updateLiveDataRegistration(0, vmUserInfoLiveData);

                if (vmUserInfoLiveData != null) {
                    // read vm.userInfoLiveData.getValue()
                    vmUserInfoLiveDataGetValue = vmUserInfoLiveData.getValue();
                }

                // If vm, its LiveData or the current value is null, both strings stay null and are
                // passed to setText as null.
                if (vmUserInfoLiveDataGetValue != null) {
                    // read vm.userInfoLiveData.getValue().nickName
                    vmUserInfoLiveDataNickName = vmUserInfoLiveDataGetValue.getNickName();
                    // read vm.userInfoLiveData.getValue().phone
                    vmUserInfoLiveDataPhone = vmUserInfoLiveDataGetValue.getPhone();
                }
        }
        // Listeners need attaching only on a full invalidation, because they dispatch through the
        // handler field when tapped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.usernameItem.setOnClickListener(mCallback2);
            this.avatarItem.setOnClickListener(mCallback3);
            this.backButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, vmUserInfoLiveDataNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, vmUserInfoLiveDataPhone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // The handler is copied to a local and null-checked, so a tap before setClick, or
                // after the handler is set to null, does nothing.
                com.dravovel.mobileirdc.ui.activity.PersonalInformationActivity.ClickHandler click = this.clickHandler;
                if (click != null) {
                    click.onBackClick();
                }
                break;
            }
            case 2: {
                com.dravovel.mobileirdc.ui.activity.PersonalInformationActivity.ClickHandler click = this.clickHandler;
                if (click != null) {
                    click.onChangeUsernameClick();
                }
                break;
            }
            case 3: {
                com.dravovel.mobileirdc.ui.activity.PersonalInformationActivity.ClickHandler click = this.clickHandler;
                if (click != null) {
                    click.onAvatarClick();
                }
                break;
            }
        }
    }
}
