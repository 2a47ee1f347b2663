/*
 * Binds the key-editing handle layout by resolving eighteen views, clearing the binding tags of
 * the root and the fifteen key views, and attaching one shared click adapter to all fifteen.
 * Setting the listener, directly or through setVariable with id 31, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes the dirty bits under the object lock. It then
 * wraps the listener in the cached HandleClickListener and installs it on every key view. Each
 * click passes the view to onKeyClick and then to SensorsDataAutoTrackHelper.trackViewOnClick.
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

public class FragmentKeyEditHandleBindingImpl extends FragmentKeyEditHandleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts here. Only bottom_area and center_area are looked up by id, at slots
        // 16 and 17. The remaining slots are filled from the views' binding tags, which the
        // constructor then clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_area, 16);
        sViewsWithIds.put(R.id.center_area, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // cached click listener adapter
    private FragmentKeyEditHandleBindingImpl.HandleClickListener clickListener7;

    public FragmentKeyEditHandleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array, indices 0 to 17, from root, and every slot index
        // used below must match those positions; for example slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentKeyEditHandleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. The casts follow the superclass parameter order, not
        // slot order, so reordering them would hand a view to the wrong field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // These are the same fifteen views that later receive the click adapter in
        // executeBindings.
        this.keyEditingCrossKey.setTag(null);
        this.keyEditingHandleA.setTag(null);
        this.keyEditingHandleB.setTag(null);
        this.keyEditingHandleL.setTag(null);
        this.keyEditingHandleLb.setTag(null);
        this.keyEditingHandleLs.setTag(null);
        this.keyEditingHandleLt.setTag(null);
        this.keyEditingHandleR.setTag(null);
        this.keyEditingHandleRb.setTag(null);
        this.keyEditingHandleRs.setTag(null);
        this.keyEditingHandleRt.setTag(null);
        this.keyEditingHandleSelect.setTag(null);
        this.keyEditingHandleStart.setTag(null);
        this.keyEditingHandleX.setTag(null);
        this.keyEditingHandleY.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links root to this binding. invalidateAll then sets bit 0x2, so the first
        // pass sets the key views' listeners even when no listener was ever given; in that case it
        // sets null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the bits, so a pending 0x1 is folded into this full refresh; 0x2
        // alone still passes the 0x3 mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setter and executeBindings use.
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
        // Only variable id 31 is accepted and is routed to setClickListener; a value of another
        // type throws ClassCastException, and any other id returns false without changing
        // anything.
        if (31 == variableId) {
            setClickListener((com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditHandleFragment.KeyEditClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditHandleFragment.KeyEditClickListener OnClickViewEventListener) {
        // Stores the listener in the inherited field that executeBindings reads, ORs in bit 0x1
        // under the lock, notifies property 31, and schedules a rebind. Null is allowed and later
        // clears the key views' listeners.
        this.clickListener = OnClickViewEventListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so this always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to 0 before reading the listener means a setter call made during this
        // pass sets 0x1 again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditHandleFragment.KeyEditClickListener clickListener = this.clickListener;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickListener = null;

        // Bit 0x1 (listener set) and bit 0x2 (invalidateAll) both lead here; for example, after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // The adapter is created on first use and then reused. setValue retargets it and
                // returns the same instance, so all fifteen views share one object.
                if (clickListener != null) {
                    // read clickListener::onKeyClick
                    androidViewViewOnClickListenerClickListener = (((clickListener7 == null) ? (clickListener7 = new FragmentKeyEditHandleBindingImpl.HandleClickListener()) : clickListener7).setValue(clickListener));
                }
        }
        // When the listener is null the local stays null, and each key view's click listener is
        // removed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.keyEditingCrossKey.setOnClickListener(androidViewViewOnClickListenerClickListener);
            this.keyEditingHandleA.setOnClickListener(androidViewViewOnClickListenerClickListener);
            this.keyEditingHandleB.setOnClickListener(androidViewViewOnClickListenerClickListener);
            this.keyEditingHandleL.setOnClickListener(androidViewViewOnClickListenerClickListener);
            this.keyEditingHandleLb.setOnClickListener(androidViewViewOnClickListenerClickListener);
            this.keyEditingHandleLs.setOnClickListener(androidViewViewOnClickListenerClickListener);
            this.keyEditingHandleLt.setOnClickListener(androidViewViewOnClickListenerClickListener);
            this.keyEditingHandleR.setOnClickListener(androidViewViewOnClickListenerClickListener);
            this.keyEditingHandleRb.setOnClickListener(androidViewViewOnClickListenerClickListener);
            this.keyEditingHandleRs.setOnClickListener(androidViewViewOnClickListenerClickListener);
            this.keyEditingHandleRt.setOnClickListener(androidViewViewOnClickListenerClickListener);
            this.keyEditingHandleSelect.setOnClickListener(androidViewViewOnClickListenerClickListener);
            this.keyEditingHandleStart.setOnClickListener(androidViewViewOnClickListenerClickListener);
            this.keyEditingHandleX.setOnClickListener(androidViewViewOnClickListenerClickListener);
            this.keyEditingHandleY.setOnClickListener(androidViewViewOnClickListenerClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HandleClickListener implements android.view.View.OnClickListener{
        /**
         * Target handler; replaced on every pass that runs with a non-null listener.
         */
        private com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditHandleFragment.KeyEditClickListener value;
        public HandleClickListener setValue(com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditHandleFragment.KeyEditClickListener value) {
            this.value = value;
            // Returns null for a null value, so the result can go straight to setOnClickListener
            // and clear it.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The handler runs first, so if onKeyClick throws, the tracking call is skipped.
            this.value.onKeyClick(arg0);

            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
		}
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
