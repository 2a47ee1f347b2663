/*
 * Binds a two-tab screen that has a back button. The selected tab index, held in the view model's
 * LiveData, sets each tab's text size and whether its indicator view shows. Three click listeners
 * send back, game-tab and room-tab taps to the click handler. setVm, setClick, LiveData changes
 * and invalidateAll each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes
 * and clears those bits under the lock and updates only the views they cover. Tab styling is
 * redone when bit 0x1, 0x2 or 0x8 is set (mask 0xb), and the listeners are attached only on a full
 * invalidation (0x8).
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.generated.callback.ClickCallback;
import com.dravovel.mobileirdc.ui.activity.CollectGameAndRoomActivity;
import com.dravovel.mobileirdc.ui.activity.CollectViewNewModel;

public class ActivityCollectNewBindingImpl extends ActivityCollectNewBinding implements ClickCallback.ClickCallbackListener {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: slots 8 to 11 are views found by id,
     * and slots 0 to 7 are the root, the tabs, their texts and indicators, and the back button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbarTitle, 9);
        sViewsWithIds.put(R.id.layout_toolbar, 10);
        sViewsWithIds.put(R.id.view_pager_collect, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener with callback id 2, attached to the game tab layout. Ids 1 and 3 serve the back
     * button and the room tab, and each listener reports to _internalCallbackOnClick with its id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root's view tree into an array of 12 slots, which the private
     * constructor below unpacks by index.
     */
    public ActivityCollectNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCollectNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields: the single LiveData that
        // executeBindings tracks as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.dravovel.mobileirdc.ui.view.CustomViewPager) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Clearing the binding tags on the mapped views leaves the root as the only view that
        // setRootTag tags with this binding.
        this.layoutTabCollectGame.setTag(null);
        this.layoutTabCollectRoom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarBack.setTag(null);
        this.tvTabCollectGame.setTag(null);
        this.tvTabCollectRoom.setTag(null);
        this.viewTabCollectGame.setTag(null);
        this.viewTabCollectRoom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        // All three callbacks must exist before invalidateAll below, because the first binding
        // pass (bit 0x8) attaches them to the views.
        mCallback1 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the initial all-ones value. On its own, this bit makes
                // executeBindings redo both the tab styling (mask 0xb) and the listener setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set dirty bit counts as pending work, including 0x4 from setClick.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones setVm (10) and setClick (4) pass to notifyPropertyChanged. Any
        // other id returns false, so the caller learns this layout has no such variable.
        if (10 == variableId) {
            setVm((CollectViewNewModel) variable);
        }
        else if (4 == variableId) {
            setClick((CollectGameAndRoomActivity.TabClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CollectViewNewModel CollectViewModel) {
        // A new view model sets bit 0x2. The next pass then re-reads its LiveData and moves the
        // observer registration onto it.
        this.vm = CollectViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable CollectGameAndRoomActivity.TabClickHandler Click) {
        // Bit 0x4 drives no view update in executeBindings. The click callbacks read this.click
        // only when a tap arrives, so a new handler takes effect on the next tap.
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selection LiveData registered in executeBindings; no other field
        // ids are observed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCollectSelect((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCollectSelect(MutableLiveData<Integer> CollectViewModelCollectItemSelectLiveData, int fieldId) {
        // Only fieldId 0 marks the tab styling dirty (bit 0x1). Returning true lets the base class
        // schedule a rebind.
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
        // Snapshot and clear under the lock, so a change that arrives while views update sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmCollectSelectGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmCollectSelect = null;
        float tvTabCollectGameAndroidDimenSp14 = 0f;
        boolean vmCollectSelectUnboxInt1 = false;
        float tvTabCollectRoomAndroidDimenSp14AndroidDimenSp19 = 0f;
        boolean vmCollectSelectUnboxInt10 = false;
        android.content.res.Resources tvTabCollectRoomAndroidResources = null;
        android.content.res.Resources tvTabCollectGameAndroidResources = null;
        com.dravovel.mobileirdc.ui.activity.CollectViewNewModel vm = this.vm;
        int vmCollectSelectUnboxInt = 0;
        int vmCollectSelectViewVISIBLEViewGONE = 0;
        int vmCollectSelectViewVISIBLEViewGONE1 = 0;

        // Runs when the LiveData value changed (0x1), the view model changed (0x2) or everything
        // was invalidated (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.collectSelect
                    vmCollectSelect = vm.getCollectItemSelectLiveData();
                }
            // Re-registers local field 0 on the current LiveData, which drops any observer on the
            // previous one. With a null view model, nothing is observed.
            updateLiveDataRegistration(0, vmCollectSelect);


            // With no LiveData the value stays null, and safeUnbox below turns it into 0, so the
            // game tab shows as selected.
            if (vmCollectSelect != null) {
                // read vm.collectSelect.getValue()
                vmCollectSelectGetValue = vmCollectSelect.getValue();
            }


                // read safeUnbox(vm.collectSelect.getValue())
                vmCollectSelectUnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(vmCollectSelectGetValue);
                // read safeUnbox(vm.collectSelect.getValue()) != 0
                vmCollectSelectUnboxInt1 = (vmCollectSelectUnboxInt) != (0);
                // read safeUnbox(vm.collectSelect.getValue()) != 1
                vmCollectSelectUnboxInt10 = (vmCollectSelectUnboxInt) != (1);
            if((dirtyFlags & 0xbL) != 0) {
                if(vmCollectSelectUnboxInt1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmCollectSelectUnboxInt10) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read safeUnbox(vm.collectSelect.getValue()) != 0 ? View.GONE : View.VISIBLE
                vmCollectSelectViewVISIBLEViewGONE = ((vmCollectSelectUnboxInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read tvTabCollectGame.getResources()
                tvTabCollectGameAndroidResources = tvTabCollectGame.getResources();
                // read safeUnbox(vm.collectSelect.getValue()) != 1 ? View.GONE : View.VISIBLE
                vmCollectSelectViewVISIBLEViewGONE1 = ((vmCollectSelectUnboxInt10) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read tvTabCollectRoom.getResources()
                tvTabCollectRoomAndroidResources = tvTabCollectRoom.getResources();

                // read tvTabCollectGame.getResources().getDimension(safeUnbox(vm.collectSelect.getValue()) != 0 ? R.dimen.sp_14 : R.dimen.sp_19)
                tvTabCollectGameAndroidDimenSp14 = tvTabCollectGameAndroidResources.getDimension(vmCollectSelectUnboxInt1 ? R.dimen.sp_14 : R.dimen.sp_19);
                // Example: value 1 gives the game tab sp_14 text and a GONE indicator, and the
                // room tab sp_19 and a VISIBLE indicator. Value 0 is the mirror case. Any other
                // value, such as 2, gives both tabs sp_14 and hides both indicators.
                if(vmCollectSelectUnboxInt10) {
                    // read tvTabCollectRoom.getResources().getDimension(R.dimen.sp_14)
                    tvTabCollectRoomAndroidDimenSp14AndroidDimenSp19 = tvTabCollectRoomAndroidResources.getDimension(R.dimen.sp_14);
                } else {
                    // read tvTabCollectRoom.getResources().getDimension(R.dimen.sp_19)
                    tvTabCollectRoomAndroidDimenSp14AndroidDimenSp19 = tvTabCollectRoomAndroidResources.getDimension(R.dimen.sp_19);
                }
        }
        // Listeners are attached only on a full invalidation. The callbacks look up the handler at
        // tap time, so setClick needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutTabCollectGame.setOnClickListener(mCallback2);
            this.layoutTabCollectRoom.setOnClickListener(mCallback3);
            this.toolbarBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // getDimension returns pixels, and the adapter applies them as a pixel text size.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTabCollectGame, tvTabCollectGameAndroidDimenSp14);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTabCollectRoom, tvTabCollectRoomAndroidDimenSp14AndroidDimenSp19);
            this.viewTabCollectGame.setVisibility(vmCollectSelectViewVISIBLEViewGONE);
            this.viewTabCollectRoom.setVisibility(vmCollectSelectViewVISIBLEViewGONE1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.dravovel.mobileirdc.ui.activity.CollectGameAndRoomActivity.TabClickHandler click = this.click;



        // These ids match the ClickCallback instances: 1 is the back button, 2 the game tab and 3
        // the room tab. With a null handler or any other id, the tap does nothing.
        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onBack();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onGameTabClick();
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onRoomTabClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
