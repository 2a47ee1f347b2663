/*
 * Binds the user-center screen to a UserCenterViewModel and a UserCenterFragment.ClickHandler.
 * mapBindings fills a 28-slot view array: most slots go to the superclass constructor and two are
 * kept here. Four ClickCallback objects, each built with a source id from 1 to 4, send clicks back
 * through _internalCallbackOnClick. Setters and LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and redoes only the work they
 * cover: reading the nickname, registering the LiveData observer, attaching listeners and applying
 * fonts.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravovel.mobileirdc.R;

import font.FontHelper;

public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding implements com.dravovel.mobileirdc.generated.callback.ClickCallback.ClickCallbackListener {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that have no binding expressions to their slots, 7 to 27. Slots
        // 0 to 6 hold the root and the views that carry expressions or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 7);
        sViewsWithIds.put(R.id.iv_top_message, 8);
        sViewsWithIds.put(R.id.layout_float_timeout, 9);
        sViewsWithIds.put(R.id.tv_float_timeout, 10);
        sViewsWithIds.put(R.id.layout_user_info, 11);
        sViewsWithIds.put(R.id.button_layout_info, 12);
        sViewsWithIds.put(R.id.iv_user_avatar, 13);
        sViewsWithIds.put(R.id.layout_member_privilege, 14);
        sViewsWithIds.put(R.id.card_view_member_privilege, 15);
        sViewsWithIds.put(R.id.layout_member_privilege_vip, 16);
        sViewsWithIds.put(R.id.guideline, 17);
        sViewsWithIds.put(R.id.imageview_vip_user, 18);
        sViewsWithIds.put(R.id.text_vip_user_message, 19);
        sViewsWithIds.put(R.id.text_user_play_time, 20);
        sViewsWithIds.put(R.id.tv_member_privilege_right_text, 21);
        sViewsWithIds.put(R.id.layout_ad_banner, 22);
        sViewsWithIds.put(R.id.layout_often_play_games, 23);
        sViewsWithIds.put(R.id.recycler_view_often_play, 24);
        sViewsWithIds.put(R.id.image_view_advertising_space, 25);
        sViewsWithIds.put(R.id.card_view_bottom, 26);
        sViewsWithIds.put(R.id.user_menu_list, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 3. Its click is routed to mCallback6, source id 2, which calls onPersonalInfoClick.
     */
    @NonNull
    private final android.widget.TextView vipTextView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with flag 3 alone.
     */
    private long mDirtyFlags = -1L;
    public FragmentUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length, so the slot indexes used below run from 0 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the userInfo LiveData, which is registered
        // under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (com.dravovel.mobileirdc.ui.view.NoPaddingTextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            );
        // Once the views are captured, the tags that let mapBindings find them are cleared.
        this.btnVerified.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.vipTextView = (android.widget.TextView) bindings[3];
        this.vipTextView.setTag(null);
        this.vtrRecharge.setTag(null);
        this.vtrUserGame.setTag(null);
        this.vtvPersonalEntry.setTag(null);
        this.vtvUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 2);
        mCallback7 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 3);
        mCallback5 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 1);
        mCallback8 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 4);
        // Schedules the first full bind, which attaches the listeners and sets the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only flag 3 remains. The 0xb mask in executeBindings
                // includes flag 3, so a full refresh also re-reads the nickname.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 56 selects the view model and id 4 the click handler, the same ids the two setters
        // notify. Any other id returns false. A value of the wrong type throws ClassCastException
        // at the cast.
        if (56 == variableId) {
            setViewModel((com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterViewModel) variable);
        }
        else if (4 == variableId) {
            setClickListener((com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 falls inside the 0xb mask. A new view model therefore causes its userInfo
            // LiveData to be fetched again and re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.ClickHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No block in executeBindings tests flag 2 (0x4), so this rebind changes no views. The
            // new handler takes effect because _internalCallbackOnClick reads mClickListener at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the LiveData registered through updateLiveDataRegistration(0, ...).
            case 0 :
                return onChangeViewModelUserInfo((androidx.lifecycle.LiveData<com.dravovel.mobileirdc.data.model.bean.UserInfoData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.LiveData<com.dravovel.mobileirdc.data.model.bean.UserInfoData> ViewModelUserInfo, int fieldId) {
        // Field id 0 marks a change of the whole value. It sets flag 0 and returns true so a
        // rebind is scheduled; any other field id is ignored.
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
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // then sets new bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserInfoNickName = null;
        com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.dravovel.mobileirdc.data.model.bean.UserInfoData> viewModelUserInfo = null;
        com.dravovel.mobileirdc.data.model.bean.UserInfoData viewModelUserInfoGetValue = null;

        // 0xb covers flags 0, 1 and 3 but not 2. For example, after setViewModel only, dirtyFlags
        // is 0x2 and 0x2 & 0xb = 0x2, so the block runs.
        if ((dirtyFlags & 0xbL) != 0) {



            if (viewModel != null) {
                // read viewModel.userInfo
                viewModelUserInfo = viewModel.getUserInfoLiveData();
            }
            // Runs even when the LiveData is null, so an observer left on an earlier LiveData is
            // dropped when the view model changes or becomes null.
            updateLiveDataRegistration(0, viewModelUserInfo);


            if (viewModelUserInfo != null) {
                // read viewModel.userInfo.getValue()
                viewModelUserInfoGetValue = viewModelUserInfo.getValue();
            }


            // If the view model, its LiveData or its current value is null, the nickname stays
            // null and null is passed to setText.
            if (viewModelUserInfoGetValue != null) {
                // read viewModel.userInfo.getValue().nickName
                viewModelUserInfoNickName = viewModelUserInfoGetValue.getNickName();
            }
        }
        // Runs only on a full refresh. The listeners are final fields and the font strings are
        // constants, so setting them once is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnVerified.setOnClickListener(mCallback8);
            this.vipTextView.setOnClickListener(mCallback6);
            this.vtrRecharge.setOnClickListener(mCallback5);
            this.vtrUserGame.setOnClickListener(mCallback7);
            FontHelper.setFontFamily(this.vtvPersonalEntry, "PingFangSC-Semibold, sans-serif;", true);
            FontHelper.setFontFamily(this.vtvUsername, "PingFangSC-Semibold, sans-serif;", true);
        }
        // Uses the same mask as the read block, so the username text is written whenever the
        // nickname was re-read.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtvUsername, viewModelUserInfoNickName);
        }
    }
    /**
     * sourceId is the id each ClickCallback was built with. A null handler, or an id other than 1
     * to 4, makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;




        switch(sourceId) {
            case 2: {
                // clickListener.onPersonalInfoClick()
                com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.ClickHandler clickListener = mClickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onPersonalInfoClick();
                }
                break;
            }
            case 3: {
                // clickListener.onRechargeClick()
                com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.ClickHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull1 = false;

                clickListenerJavaLangObjectNull1 = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull1) {




                    clickListener.onRechargeClick();
                }
                break;
            }
            case 4: {
                // clickListener.onVipClick()
                com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.ClickHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull2 = false;

                clickListenerJavaLangObjectNull2 = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull2) {




                    clickListener.onVipClick();
                }
                break;
            }
            case 1: {
                // clickListener.onMessageClick()
                com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.ClickHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull3 = false;

                clickListenerJavaLangObjectNull3 = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull3) {




                    clickListener.onMessageClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
