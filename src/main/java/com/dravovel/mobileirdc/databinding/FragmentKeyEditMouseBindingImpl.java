/*
 * Concrete mouse binding that maps eight views and clears the binding tags of the root and the
 * five clickable layouts. When bindings run, it gives each of those layouts one shared
 * MouseClickListener that wraps the current handler. setEventListener, or setVariable id 31,
 * stores the handler, sets dirty bit 0x1 and requests a rebind. executeBindings takes the bits
 * under the lock and, if 0x1 or 0x2 is set, installs the adapter, or null when no handler exists.
 * A click goes to onViewClick and then to SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FragmentKeyEditMouseBindingImpl extends FragmentKeyEditMouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The image and label at slots 6 and 7 are found by id; the tagged root and layouts fill
        // the other slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_custom_vkey_add_mouse_left, 6);
        sViewsWithIds.put(R.id.tv_custom_vkey_add_mouse_left, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // cached click listener adapter
    private FragmentKeyEditMouseBindingImpl.MouseClickListener clickListener;

    public FragmentKeyEditMouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root FrameLayout, 1 left, 2 right, 3 middle, 4 scroll up, 5 scroll
        // down, 6 the image and 7 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentKeyEditMouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so the slot numbers are not ascending;
        // swapping two of them would bind the wrong layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The image and label are not listed here because they were found by id.
        this.llCustomVkeyAddMouseLeft.setTag(null);
        this.llCustomVkeyAddMouseMiddle.setTag(null);
        this.llCustomVkeyAddMouseRight.setTag(null);
        this.llCustomVkeyAddScrollerDown.setTag(null);
        this.llCustomVkeyAddScrollerUp.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2, so the first pass installs or clears the layouts' listeners even
        // if no handler was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is folded into the full refresh; both
                // bits pass the 0x3 mask.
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
        if (31 == variableId) {
            // Only id 31 is accepted; a value of another type throws ClassCastException, and other
            // ids return false.
            setEventListener((com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditMouseFragment.MouseClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventListener(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditMouseFragment.MouseClickHandler OnClickViewEventListener) {
        // Stores the handler, sets bit 0x1 under the lock, notifies observers of property 31, then
        // schedules the rebind. For example, flags of 0 become 0x1, and 0x1 & 0x3 = 1 selects both
        // branches on the next pass.
        this.mEventListener = OnClickViewEventListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags before mEventListener is read means a handler set during this
            // pass sets 0x1 again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditMouseFragment.MouseClickHandler eventListener = mEventListener;
        android.view.View.OnClickListener androidViewViewOnClickListenerEventListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The adapter is built once and reused; setValue retargets it and returns the same
                // object, so all five layouts share it.
                if (eventListener != null) {
                    // read eventListener::onViewClick
                    androidViewViewOnClickListenerEventListener = (((clickListener == null) ? (clickListener = new FragmentKeyEditMouseBindingImpl.MouseClickListener()) : clickListener).setValue(eventListener));
                }
        }
        // With no handler the local stays null, and each layout's click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llCustomVkeyAddMouseLeft.setOnClickListener(androidViewViewOnClickListenerEventListener);
            this.llCustomVkeyAddMouseMiddle.setOnClickListener(androidViewViewOnClickListenerEventListener);
            this.llCustomVkeyAddMouseRight.setOnClickListener(androidViewViewOnClickListenerEventListener);
            this.llCustomVkeyAddScrollerDown.setOnClickListener(androidViewViewOnClickListenerEventListener);
            this.llCustomVkeyAddScrollerUp.setOnClickListener(androidViewViewOnClickListenerEventListener);
        }
    }
    // Listener Stub Implementations
    public static class MouseClickListener implements android.view.View.OnClickListener{
        /**
         * Handler used on the next click; replaced whenever a pass runs with a non-null handler.
         */
        private com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditMouseFragment.MouseClickHandler value;
        public MouseClickListener setValue(com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditMouseFragment.MouseClickHandler value) {
            this.value = value;
            // A null value yields null, so the result can be passed straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // onViewClick runs before the tracking call, so an exception from the handler skips
            // tracking.
            this.value.onViewClick(arg0);

            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
		}
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventListener
        flag 1 (0x2L): null
    flag mapping end*/
}
