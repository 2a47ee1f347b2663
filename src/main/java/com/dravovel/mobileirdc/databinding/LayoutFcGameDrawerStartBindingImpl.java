/*
 * Keeps the drawer's views in step with the bound variables and routes its clicks. Each setter ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under a lock and refreshes only the groups whose bits are set: the volume icon for 0x1, the coin
 * texts and online time for 0x8, and the click listeners for 0x10. Six ClickCallback objects, each
 * built with an id from 1 to 6, report clicks to _internalCallbackOnClick. That method reads
 * mClickProxy at click time and calls one action on it.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.UseDetailData;
import com.dravovel.mobileirdc.generated.callback.ClickCallback;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcFragment;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcViewModel;

import font.FontHelper;

/**
 * Implements ClickCallbackListener so that each ClickCallback built in the constructor can call
 * back into this object with its own id.
 */
public class LayoutFcGameDrawerStartBindingImpl extends LayoutFcGameDrawerStartBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists the views that have an id but no bound expression, mapped to slots 12–18 of the
        // bindings array. Slots 0–11 are not listed here; mapBindings finds them through the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dive_1, 12);
        sViewsWithIds.put(R.id.layout_user_name_time, 13);
        sViewsWithIds.put(R.id.textVie_current_online_time_title, 14);
        sViewsWithIds.put(R.id.layout1, 15);
        sViewsWithIds.put(R.id.layout2, 16);
        sViewsWithIds.put(R.id.layout3, 17);
        sViewsWithIds.put(R.id.layout4, 18);
    }

    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback19;
    /**
     * Bit meanings: 0x1 volumeState, 0x4 clickProxy, 0x8 useDetailData, 0x10 full rebind. The
     * starting value is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback22;
    /**
     * mboundView5–8 have no public field on the base class. In executeBindings they show
     * residueCoin, usedCoin, residueCyCoin and usedCyCoin, in that order.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @Nullable
    private final View.OnClickListener mCallback16;

    public LayoutFcGameDrawerStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array that mapBindings fills, covering slots 0–18. Slot
        // 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LayoutFcGameDrawerStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // initialize components
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        // initialize fields
        cardViewCloudPay.setTag(null);
        dialogClose.setTag(null);
        ivVolumeState.setTag(null);
        layoutFcGameDrawer.setTag(null);
        // The four TextViews are read from slots 5–8, because the base class takes no parameter
        // for them.
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        textVieCurrentOnlineTime.setTag(null);
        textView1.setTag(null);
        textView2.setTag(null);
        textView3.setTag(null);
        // Registers this binding on the root view, so a later lookup on the same root can find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback18 = new ClickCallback(this, 2);
        mCallback21 = new ClickCallback(this, 5);
        mCallback19 = new ClickCallback(this, 3);
        mCallback16 = new ClickCallback(this, 1);
        mCallback22 = new ClickCallback(this, 6);
        mCallback20 = new ClickCallback(this, 4);
        // Schedules the first full bind, so listeners, icon and texts are all applied before the
        // layout is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs. That is enough because every mask in
                // executeBindings includes 0x10: 0x11 & 0x10 and 0x18 & 0x10 are both nonzero, so
                // a full rebind refreshes every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a bit set by a setter since the last executeBindings, counts
            // as a pending update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids are the same ones the matching setters pass to notifyPropertyChanged. An id not
        // handled here returns false, which tells the caller the variable does not belong to this
        // layout.
        if (57 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setVolumeState((Boolean) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcViewModel) variable);
        }
        else if (27 == variableId) {
            setClickProxy((com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcFragment.DrawerAndModeActions) variable);
        }
        else if (54 == variableId) {
            setUseDetailData((com.dravovel.mobileirdc.data.model.bean.UseDetailData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVolumeState(@Nullable Boolean VolumeState) {
        this.mVolumeState = VolumeState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MobileirdcViewModel ViewModel) {
        // Only stores the value. It sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setClickProxy(@Nullable MobileirdcFragment.DrawerAndModeActions ClickProxy) {
        // Click handling reads mClickProxy when a click happens, so a new proxy is used from the
        // next click on, without the listeners being reattached.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setUseDetailData(@Nullable UseDetailData UseDetailData) {
        this.mUseDetailData = UseDetailData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, because the constructor passed a local field count of
        // 0. There is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the same lock the setters use. A setter that
            // runs after this point sets a fresh bit and requests another rebind, so its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean volumeState = mVolumeState;
        java.lang.String usedCoinMboundView6 = null;
        java.lang.String residueCyCoinMboundView7 = null;
        java.lang.String residueCoinMboundView5 = null;
        int androidxDatabindingViewDataBindingSafeUnboxVolumeStateCaseResMipmapImgVolumeOpenResMipmapImgVolumeClose = 0;
        java.lang.String usedCyCoinMboundView8 = null;
        long timeValueTextVieCurrentOnlineTimeAndroidStringDay = 0;
        com.dravovel.mobileirdc.data.model.bean.UseDetailData useDetailData = mUseDetailData;

        boolean androidxDatabindingViewDataBindingSafeUnboxVolumeState = false;

        // Runs for a volumeState change (0x1) or a full rebind (0x10). safeUnbox turns null into
        // false. For example, a null volumeState selects img_volume_close, and TRUE selects
        // img_volume_open.
        if ((dirtyFlags & 0x11L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(volumeState)
                androidxDatabindingViewDataBindingSafeUnboxVolumeState = ViewDataBinding.safeUnbox(volumeState);
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVolumeState) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(volumeState) ? @mipmap/img_volume_open : @mipmap/img_volume_close
                androidxDatabindingViewDataBindingSafeUnboxVolumeStateCaseResMipmapImgVolumeOpenResMipmapImgVolumeClose = ((androidxDatabindingViewDataBindingSafeUnboxVolumeState) ? (R.mipmap.img_volume_open) : (R.mipmap.img_volume_close));
        }
        // Runs for a useDetailData change (0x8) or a full rebind. With a null useDetailData, each
        // count becomes "0" and the time becomes 0L. With residueCoin 12, mboundView5 gets "12".
        if ((dirtyFlags & 0x18L) != 0) {



                // read java.lang.Integer.toString(useDetailData.residueCoin)
                residueCoinMboundView5 = java.lang.Integer.toString(useDetailData != null ? useDetailData.getResidueCoin(): 0);
                // read java.lang.Integer.toString(useDetailData.usedCyCoin)
                usedCyCoinMboundView8 = java.lang.Integer.toString(useDetailData != null ? useDetailData.getUsedCyCoin(): 0);
                // read useDetailData.timeValue
                timeValueTextVieCurrentOnlineTimeAndroidStringDay = (useDetailData != null ? useDetailData.getTimeValue(): 0L);
                // read java.lang.Integer.toString(useDetailData.usedCoin)
                usedCoinMboundView6 = java.lang.Integer.toString(useDetailData != null ? useDetailData.getUsedCoin(): 0);
                // read java.lang.Integer.toString(useDetailData.residueCyCoin)
                residueCyCoinMboundView7 = java.lang.Integer.toString(useDetailData != null ? useDetailData.getResidueCyCoin(): 0);
        }
        // The listeners are attached only on a full rebind. The ClickCallback objects are final
        // and never replaced, so attaching them once is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cardViewCloudPay.setOnClickListener(mCallback19);
            this.dialogClose.setOnClickListener(mCallback16);
            this.ivVolumeState.setOnClickListener(mCallback18);
            this.textView1.setOnClickListener(mCallback20);
            this.textView2.setOnClickListener(mCallback21);
            this.textView3.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Applies the mipmap resource id chosen above to the volume icon.
            com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter.setImageResId(this.ivVolumeState, androidxDatabindingViewDataBindingSafeUnboxVolumeStateCaseResMipmapImgVolumeOpenResMipmapImgVolumeClose);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, residueCoinMboundView5);
            TextViewBindingAdapter.setText(this.mboundView6, usedCoinMboundView6);
            TextViewBindingAdapter.setText(this.mboundView7, residueCyCoinMboundView7);
            TextViewBindingAdapter.setText(this.mboundView8, usedCyCoinMboundView8);
            // Hands the raw time value to FontHelper.applyTime, together with the online-time
            // TextView.
            FontHelper.applyTime(this.textVieCurrentOnlineTime, timeValueTextVieCurrentOnlineTimeAndroidStringDay);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcFragment.DrawerAndModeActions clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // clickProxy is copied once into a local, so a concurrent setClickProxy cannot change it
        // between the null check and the call. A null proxy, or an id outside 1–6, makes the click
        // do nothing.
        switch(sourceId) {
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    // Id 1 belongs to dialogClose.
                    clickProxy.toggleDrawer();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    // Id 2 belongs to ivVolumeState, so tapping the volume icon calls
                    // triggerActivityAction. The toggleVolume action is reached through id 6.
                    clickProxy.triggerActivityAction();
                }
                break;
            }
            case 3: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    // Id 3 belongs to cardViewCloudPay.
                    clickProxy.refreshView();
                }
                break;
            }
            case 4: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    // Id 4 belongs to textView1.
                    clickProxy.triggerActivityOffset();
                }
                break;
            }
            case 5: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    // Id 5 belongs to textView2.
                    clickProxy.switchMode();
                }
                break;
            }
            case 6: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    // Id 6 belongs to textView3.
                    clickProxy.toggleVolume();
                }
                break;
            }
        }
    }
}
