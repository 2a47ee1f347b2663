/*
 * Implements the system settings binding by locating every view of the layout once, wiring ten
 * click targets to numbered callbacks and forwarding each click to the current proxyClick handler.
 * The constructor collects the views into a 34-slot array, passes them to the parent and calls
 * invalidateAll. invalidateAll marks flag 0x2 and schedules executeBindings, and that pass
 * attaches the listeners. Each listener is a ClickCallback carrying a source id that comes back
 * through _internalCallbackOnClick, where a switch picks the handler method. Besides proxyClick,
 * mDirtyFlags is the only mutable state, and it is read and written under the instance lock.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravovel.mobileirdc.R;

/**
 * Acts as the single ClickCallbackListener for all ten listeners, so the source id is the only
 * thing that tells clicks apart.
 */
public class ActivitySystemSettingBindingImpl extends ActivitySystemSettingBinding implements com.dravovel.mobileirdc.generated.callback.ClickCallback.ClickCallbackListener {

    /**
     * The layout has no included sub-layouts, so mapBindings has nothing to descend into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource id of each view that has an id to its slot in the bindings array, and
     * slots 11 to 33 are filled this way. Slot 0 (the root) and slots 1 to 10 (the clickable
     * views) are found by their layout tags instead. For example, R.id.toolbar maps to 11, and
     * bindings[11] is later cast to Toolbar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_title, 12);
        sViewsWithIds.put(R.id.iv_assistant_img, 13);
        sViewsWithIds.put(R.id.iv_privacy_protection_left_img, 14);
        sViewsWithIds.put(R.id.iv_about_app_left_img, 15);
        sViewsWithIds.put(R.id.system_settings_teenagers_iv, 16);
        sViewsWithIds.put(R.id.tv_teenagers_right_iv, 17);
        sViewsWithIds.put(R.id.tv_teenagers_state, 18);
        sViewsWithIds.put(R.id.system_settings_authentication_iv, 19);
        sViewsWithIds.put(R.id.authentication_right_iv, 20);
        sViewsWithIds.put(R.id.system_settings_authentication_tv, 21);
        sViewsWithIds.put(R.id.cancel_account_img, 22);
        sViewsWithIds.put(R.id.personalized_content_recommendation_img, 23);
        sViewsWithIds.put(R.id.item_video_codec_sw_acceleration, 24);
        sViewsWithIds.put(R.id.iv_video_codec_sw_acceleration_left_img, 25);
        sViewsWithIds.put(R.id.text_video_codec_sw_acceleration_message_1, 26);
        sViewsWithIds.put(R.id.text_video_codec_sw_acceleration_message_2, 27);
        sViewsWithIds.put(R.id.switch_video_codec_sw_acceleration, 28);
        sViewsWithIds.put(R.id.layout_debug_mode, 29);
        sViewsWithIds.put(R.id.switch_debug, 30);
        sViewsWithIds.put(R.id.iv_account_manage_left_img, 31);
        sViewsWithIds.put(R.id.iv_account_right, 32);
        sViewsWithIds.put(R.id.tv_account_phone, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener logoutClickListener;
    /**
     * Each listener field is assigned once in the constructor and never replaced, and the same
     * instances are set on their views on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener cancelAccountClickListener;
    @Nullable
    private final android.view.View.OnClickListener teenagersClickListener;
    @Nullable
    private final android.view.View.OnClickListener privacyProtectionClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener recommendationClickListener;
    @Nullable
    private final android.view.View.OnClickListener accountManageClickListener;
    @Nullable
    private final android.view.View.OnClickListener authenticationClickListener;
    @Nullable
    private final android.view.View.OnClickListener aboutAppClickListener;
    @Nullable
    private final android.view.View.OnClickListener assistantClickListener;

    /**
     * 34 is the size of the bindings array, one slot for each index 0 to 33 used by sViewsWithIds
     * and the layout tags. A view added to the layout with a new slot needs this count raised.
     */
    public ActivitySystemSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the declared view type in the parent's field order, which is not slot
     * order. For example, authenticationRightIv comes from slot 20 and cancelAccount from slot 7,
     * so each cast must stay paired with its argument position.
     */
    private ActivitySystemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the layout tags that mapBindings used to find these tag-located views, so they no
        // longer carry binding markers.
        this.cancelAccount.setTag(null);
        this.itemAboutApp.setTag(null);
        this.itemAccountManage.setTag(null);
        this.itemAssistant.setTag(null);
        this.itemLogout.setTag(null);
        this.itemPrivacyProtection.setTag(null);
        // Slot 0 is the layout root. It is kept here because the parent exposes no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.personalizedContentRecommendation.setTag(null);
        this.systemSettingsAuthenticationCd.setTag(null);
        this.systemSettingsTeenagersCd.setTag(null);
        this.toolbarBack.setTag(null);
        // Marks root as belonging to this binding, so a later lookup of the binding for this view
        // finds this instance instead of building another.
        setRootTag(root);
        // listeners
        logoutClickListener = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 10);
        // Each source id matches the bindings slot of the view the listener is set on. For
        // example, cancelAccountClickListener id 7 goes on cancelAccount from slot 7, and
        // backClickListener id 1 goes on toolbarBack from slot 1. The switch in
        // _internalCallbackOnClick uses these same numbers.
        cancelAccountClickListener = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 7);
        teenagersClickListener = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 5);
        privacyProtectionClickListener = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 3);
        backClickListener = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 1);
        accountManageClickListener = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 9);
        recommendationClickListener = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 8);
        authenticationClickListener = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 6);
        aboutAppClickListener = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 4);
        assistantClickListener = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 2);
        // Placed after all listeners are created, since the pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all flags, including the all-ones starting value, with 0x2 alone, which is the
        // bit executeBindings tests before attaching listeners.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setProxyClick, even though
            // executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the only variable id this binding accepts, and setProxyClick announces the same id
        // through notifyPropertyChanged. Any other id leaves state untouched and returns false. A
        // value of the wrong type for id 4 fails the cast with ClassCastException.
        if (4 == variableId) {
            setProxyClick((com.dravovel.mobileirdc.ui.activity.SystemSettingActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.dravovel.mobileirdc.ui.activity.SystemSettingActivity.ProxyClick ProxyClick) {
        // Clicks read this field directly, so the new handler takes effect on the next click
        // without waiting for executeBindings.
        this.proxyClick = ProxyClick;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings ignores. A handler change therefore causes a
            // rebind pass that clears the flag but touches no views.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that variable 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever invalidates a binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock. A setter running at the same time sets
        // its bit after the reset and gets its own later pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets listeners. After the constructor, dirtyFlags is 0x2, the
        // test passes and all ten views get their listeners. After a later setProxyClick,
        // dirtyFlags is 0x1, 0x1 & 0x2 is 0, and nothing is re-set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelAccount.setOnClickListener(cancelAccountClickListener);
            this.itemAboutApp.setOnClickListener(aboutAppClickListener);
            this.itemAccountManage.setOnClickListener(accountManageClickListener);
            this.itemAssistant.setOnClickListener(assistantClickListener);
            this.itemLogout.setOnClickListener(logoutClickListener);
            this.itemPrivacyProtection.setOnClickListener(privacyProtectionClickListener);
            this.personalizedContentRecommendation.setOnClickListener(recommendationClickListener);
            this.systemSettingsAuthenticationCd.setOnClickListener(authenticationClickListener);
            this.systemSettingsTeenagersCd.setOnClickListener(teenagersClickListener);
            this.toolbarBack.setOnClickListener(backClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to the ClickCallback that fired. Ids 1 to 10 each map to one
        // handler method, and any other id falls through and does nothing. The clicked view in
        // callbackArg_0 is not passed on to the handler.
        switch(sourceId) {
            case 1: {
                // proxyClick is copied to a local once, so the null test and the call see the same
                // handler even if setProxyClick runs in between. Every case below follows this
                // pattern, and with no handler the click is dropped.
                com.dravovel.mobileirdc.ui.activity.SystemSettingActivity.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    // Toolbar back arrow, slot 1.
                    proxyClick.close();
                }
                break;
            }
            case 2: {
                com.dravovel.mobileirdc.ui.activity.SystemSettingActivity.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    // Assistant card, slot 2.
                    proxyClick.openAssistantManagement();
                }
                break;
            }
            case 3: {
                com.dravovel.mobileirdc.ui.activity.SystemSettingActivity.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    // Privacy protection card, slot 3.
                    proxyClick.openPrivacyProtection();
                }
                break;
            }
            case 4: {
                com.dravovel.mobileirdc.ui.activity.SystemSettingActivity.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    // About-app card, slot 4.
                    proxyClick.openAboutApp();
                }
                break;
            }
            case 5: {
                com.dravovel.mobileirdc.ui.activity.SystemSettingActivity.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    // Teenagers card, slot 5.
                    proxyClick.openTeenagers();
                }
                break;
            }
            case 6: {
                com.dravovel.mobileirdc.ui.activity.SystemSettingActivity.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    // Authentication card, slot 6.
                    proxyClick.onAuthenticationClick();
                }
                break;
            }
            case 7: {
                com.dravovel.mobileirdc.ui.activity.SystemSettingActivity.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    // Cancel-account card, slot 7. The binding only forwards the click; anything
                    // beyond that is up to the handler.
                    proxyClick.submitCancelAccount();
                }
                break;
            }
            case 8: {
                com.dravovel.mobileirdc.ui.activity.SystemSettingActivity.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    // Personalized recommendation card, slot 8.
                    proxyClick.openPersonalizedRecommendation();
                }
                break;
            }
            case 9: {
                com.dravovel.mobileirdc.ui.activity.SystemSettingActivity.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    // Account management card, slot 9.
                    proxyClick.openAccountManage();
                }
                break;
            }
            case 10: {
                com.dravovel.mobileirdc.ui.activity.SystemSettingActivity.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    // Logout card, slot 10. Like every case it ends with break, so exactly one
                    // handler method runs per click.
                    proxyClick.logout();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proxyClick
        flag 1 (0x2L): null
    flag mapping end*/
}
