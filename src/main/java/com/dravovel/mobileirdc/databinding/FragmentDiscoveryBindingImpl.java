/*
 * Binds the discovery screen's six tabs to the view model's selected-item LiveData and routes tab
 * clicks to a click proxy. The setters and the LiveData observer only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the instance lock, then
 * picks a text size and indicator visibility for every tab from the selected value. Click
 * listeners are attached only on a full invalidation. Each ClickCallback holds a numeric id that
 * _internalCallbackOnClick turns into the matching proxy method, and the proxy is read at click
 * time.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.generated.callback.ClickCallback;
import com.dravovel.mobileirdc.ui.fragment.main.discovery.DiscoveryFragment;
import com.dravovel.mobileirdc.ui.fragment.main.discovery.DiscoveryViewModel;
import com.dravovel.mobileirdc.ui.view.CustomViewPager;

/**
 * Implements ClickCallbackListener so that every ClickCallback made in the constructor reports
 * back here with its own id.
 */
public class FragmentDiscoveryBindingImpl extends FragmentDiscoveryBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 19 to 21 in the bindings
        // array, so the constructor can pass the toolbar, the web layout and the view pager to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 19);
        sViewsWithIds.put(R.id.layout_web, 20);
        sViewsWithIds.put(R.id.view_pager_discovery, 21);
    }

    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit meanings: 0x1 means the selected-item LiveData changed, 0x2 the view model was set, 0x4
     * the click proxy was set and 0x8 a full invalidation. The all-ones start value is replaced by
     * invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDiscoveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 22 because the bindings array holds slots 0 to 21: the root, the eighteen bound
        // tab views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentDiscoveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot (id 0) used for the
        // selected-item LiveData. The array slots are cast and passed in the order the superclass
        // declares its view fields.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[19]
                , (LinearLayout) bindings[20]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[11]
                , (CustomViewPager) bindings[21]
                , (View) bindings[6]
                , (View) bindings[9]
                , (View) bindings[3]
                , (View) bindings[15]
                , (View) bindings[18]
                , (View) bindings[12]
        );
        // mapBindings finds bound views through their layout tags. Each view is now held in a
        // field, so its tag is cleared.
        this.layoutTab1.setTag(null);
        this.layoutTab2.setTag(null);
        this.layoutTab3.setTag(null);
        this.layoutTab4.setTag(null);
        this.layoutTab5.setTag(null);
        this.layoutTab6.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTab1.setTag(null);
        this.textTab2.setTag(null);
        this.textTab3.setTag(null);
        this.textTab4.setTag(null);
        this.textTab5.setTag(null);
        this.textTab6.setTag(null);
        this.viewTab1Indicator.setTag(null);
        this.viewTab2Indicator.setTag(null);
        this.viewTab3Indicator.setTag(null);
        this.viewTab4Indicator.setTag(null);
        this.viewTab5Indicator.setTag(null);
        this.viewTab6Indicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 6);
        // Callback ids do not follow tab numbers. Id 6 serves tab 1, id 1 serves tab 4 and id 4
        // serves tab 6, as wired in executeBindings and resolved in _internalCallbackOnClick.
        mCallback1 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 3);
        mCallback2 = new ClickCallback(this, 2);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags. 0x8 falls inside the 0xb mask, so the next pass
            // both restyles the tabs and attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags, including while only the click
            // proxy (0x4) is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 13 (view model) or 4 (click proxy), so the caller
        // can tell that this layout has no such variable.
        if (13 == variableId) {
            setViewModel((DiscoveryViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((DiscoveryFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DiscoveryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside the 0xb mask, so the next pass re-reads the new view model's LiveData
            // and moves the observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable DiscoveryFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x4 is outside the 0xb and 0x8 masks, so a new proxy causes no restyling and no
            // listener reattachment. The callbacks read mClickProxy at click time, so the new
            // proxy still takes effect.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LiveData registered in executeBindings. No other slot exists,
            // so every other id returns false.
            case 0 :
                return onChangeViewModelDiscoveryItemSelectLiveData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDiscoveryItemSelectLiveData(MutableLiveData<Integer> ViewModelDiscoveryItemSelectLiveData, int fieldId) {
        // Changes reported under any field id other than 0 are ignored and produce no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Marks only the LiveData bit. The true result tells the base binding that this change
            // needs a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg) {
        switch (callbackId) {
            case 1: {
                // Copies the field into a local once, so a proxy set concurrently cannot become
                // null between the check and the call. A click with no proxy does nothing.
                DiscoveryFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.clickTab4();
                }
                break;
            }
            case 2: {
                DiscoveryFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.clickTab2();
                }
                break;
            }
            case 3: {
                DiscoveryFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.clickTab3();
                }
                break;
            }
            case 4: {
                DiscoveryFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.clickTab6();
                }
                break;
            }
            case 5: {
                DiscoveryFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.clickTab5();
                }
                break;
            }
            case 6: {
                DiscoveryFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.clickTab1();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes the flags and clears them in one locked step. A setter that runs after this
            // point sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DiscoveryViewModel viewModel = mViewModel;
        float textTab1Size = 0.0F;
        float textTab2Size = 0.0F;
        float textTab3Size = 0.0F;
        float textTab4Size = 0.0F;
        float textTab5Size = 0.0F;
        float textTab6Size = 0.0F;
        int indicator1Visibility = 0;
        int indicator2Visibility = 0;
        int indicator3Visibility = 0;
        int indicator4Visibility = 0;
        int indicator5Visibility = 0;
        int indicator6Visibility = 0;

        // 0xb combines the LiveData, view model and full-invalidation bits. A click-proxy change
        // alone skips all tab styling.
        if ((dirtyFlags & 0xbL) != 0L) {
            LiveData<Integer> viewModelDiscoveryItemSelectLiveData = null;
            if (viewModel != null) {
                viewModelDiscoveryItemSelectLiveData = viewModel.getDiscoveryItemSelectLiveData();
            }
            // Registering under slot 0 replaces any LiveData observed before. With a null view
            // model, the slot is cleared, so an old view model's changes no longer arrive.
            updateLiveDataRegistration(0, viewModelDiscoveryItemSelectLiveData);
            // safeUnbox turns a null value, or a missing view model, into 0, which styles tab 1 as
            // selected.
            int selected = ViewDataBinding.safeUnbox(viewModelDiscoveryItemSelectLiveData != null ? viewModelDiscoveryItemSelectLiveData.getValue() : null);
            // The selected value maps to tabs this way: 0 is tab 1, 1 is tab 2, 3 is tab 3, -2 is
            // tab 4, 2 is tab 5 and -1 is tab 6. Any other value leaves every tab unselected.
            boolean notSelected2 = selected != 2;
            boolean notSelectedMinus1 = selected != -1;
            boolean notSelected0 = selected != 0;
            boolean notSelectedMinus2 = selected != -2;
            boolean notSelected1 = selected != 1;
            boolean notSelected3 = selected != 3;
            if ((dirtyFlags & 0xbL) != 0L) {
                if (notSelected2) {
                    dirtyFlags |= 0x200000L | 0x8000000L;
                } else {
                    dirtyFlags |= 0x100000L | 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0L) {
                if (notSelectedMinus1) {
                    dirtyFlags |= 0x20L | 0x8000L;
                } else {
                    dirtyFlags |= 0x10L | 0x4000L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0L) {
                if (notSelected0) {
                    dirtyFlags |= 0x80L | 0x2000L;
                } else {
                    dirtyFlags |= 0x40L | 0x1000L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0L) {
                if (notSelectedMinus2) {
                    dirtyFlags |= 0x800L | 0x20000L;
                } else {
                    dirtyFlags |= 0x400L | 0x10000L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0L) {
                if (notSelected1) {
                    dirtyFlags |= 0x200L | 0x800000L;
                } else {
                    dirtyFlags |= 0x100L | 0x400000L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0L) {
                if (notSelected3) {
                    dirtyFlags |= 0x80000L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x40000L | 0x1000000L;
                }
            }
            // unselected tabs get the smaller text and a hidden indicator
            indicator5Visibility = notSelected2 ? 8 : 0;
            // Example: with selected = -2, only notSelectedMinus2 is false. Tab 4 gets sp_19 and
            // visibility 0 (VISIBLE). The other five tabs get sp_15 and 8 (GONE).
            textTab5Size = notSelected2 ? textTab5.getResources().getDimension(R.dimen.sp_15) : textTab5.getResources().getDimension(R.dimen.sp_19);
            textTab6Size = notSelectedMinus1 ? textTab6.getResources().getDimension(R.dimen.sp_15) : textTab6.getResources().getDimension(R.dimen.sp_19);
            indicator6Visibility = notSelectedMinus1 ? 8 : 0;
            textTab1Size = notSelected0 ? textTab1.getResources().getDimension(R.dimen.sp_15) : textTab1.getResources().getDimension(R.dimen.sp_19);
            indicator1Visibility = notSelected0 ? 8 : 0;
            textTab4Size = notSelectedMinus2 ? textTab4.getResources().getDimension(R.dimen.sp_15) : textTab4.getResources().getDimension(R.dimen.sp_19);
            indicator4Visibility = notSelectedMinus2 ? 8 : 0;
            textTab2Size = notSelected1 ? textTab2.getResources().getDimension(R.dimen.sp_15) : textTab2.getResources().getDimension(R.dimen.sp_19);
            indicator2Visibility = notSelected1 ? 8 : 0;
            textTab3Size = notSelected3 ? textTab3.getResources().getDimension(R.dimen.sp_15) : textTab3.getResources().getDimension(R.dimen.sp_19);
            indicator3Visibility = notSelected3 ? 8 : 0;
        }
        // Listeners are set only on a full invalidation, which normally happens just once, after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutTab1.setOnClickListener(mCallback6);
            this.layoutTab2.setOnClickListener(mCallback2);
            this.layoutTab3.setOnClickListener(mCallback3);
            this.layoutTab4.setOnClickListener(mCallback1);
            this.layoutTab5.setOnClickListener(mCallback5);
            this.layoutTab6.setOnClickListener(mCallback4);
        }
        // The computed sizes and visibilities are applied only under the same mask that computed
        // them. Otherwise the zero defaults above would overwrite the current styling.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setTextSize(this.textTab1, textTab1Size);
            TextViewBindingAdapter.setTextSize(this.textTab2, textTab2Size);
            TextViewBindingAdapter.setTextSize(this.textTab3, textTab3Size);
            TextViewBindingAdapter.setTextSize(this.textTab4, textTab4Size);
            TextViewBindingAdapter.setTextSize(this.textTab5, textTab5Size);
            TextViewBindingAdapter.setTextSize(this.textTab6, textTab6Size);
            this.viewTab1Indicator.setVisibility(indicator1Visibility);
            this.viewTab2Indicator.setVisibility(indicator2Visibility);
            this.viewTab3Indicator.setVisibility(indicator3Visibility);
            this.viewTab4Indicator.setVisibility(indicator4Visibility);
            this.viewTab5Indicator.setVisibility(indicator5Visibility);
            this.viewTab6Indicator.setVisibility(indicator6Visibility);
        }
    }
}
