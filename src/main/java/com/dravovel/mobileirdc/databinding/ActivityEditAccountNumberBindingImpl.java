/*
 * Connects the edit-account-number layout to a single click-listener variable. The constructor
 * maps the views into a 14-slot array, hands them to the parent, clears their mapping tags and
 * marks everything dirty. setVariable and setClickEventListener store the listener and set a dirty
 * bit. executeBindings later reads and clears the bits under the instance lock and installs one
 * shared View.OnClickListener on the back icon, both game-select frames and the save button. Each
 * click passes through ClickListenerWrapper, which calls the activity's listener and then reports
 * the view to the analytics helper.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.assistant.ui.EditAccountNumberActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityEditAccountNumberBindingImpl extends ActivityEditAccountNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 5 to 13 are filled by looking up these view ids; slots 0 to 4 are absent because
        // those views are found by their binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.game_icon, 7);
        sViewsWithIds.put(R.id.game_name, 8);
        sViewsWithIds.put(R.id.game_select, 9);
        sViewsWithIds.put(R.id.tv_select_game_name, 10);
        sViewsWithIds.put(R.id.account_input, 11);
        sViewsWithIds.put(R.id.password_input, 12);
        sViewsWithIds.put(R.id.save_area, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Created lazily on the first pass with a non-null listener and reused afterwards, so a rebind
     * only retargets the wrapper instead of allocating a new one.
     */
    private ClickListenerWrapper clickListener;

    public ActivityEditAccountNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: index 0 for the root FrameLayout, 1 to 4 for the tagged clickable views,
        // and 5 to 13 for the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditAccountNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable objects are tracked, which is also why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // The views found by tag had their tags used as mapping markers; resetting them to null
        // leaves those views untagged once mapping is done.
        this.gameSelectArea.setTag(null);
        this.layoutGameSelect.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        this.toolbarBack.setTag(null);
        // Stores this binding on the root view so a later bind of the same root can find the
        // existing binding.
        setRootTag(root);
        // Schedules the first executeBindings; if no listener has been set by then, that pass
        // installs null click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; because executeBindings tests the mask 0x3, this
                // forces the listener to be reapplied even when it never changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the binding variable id of the click listener
        if (29 == variableId) {
            // An object of any other type throws ClassCastException here instead of returning
            // false.
            setClickEventListener((EditAccountNumberActivity.OnClickEventListener) variable);
        }
        else {
            // Returning false tells the caller that the id names no variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEventListener(@Nullable EditAccountNumberActivity.OnClickEventListener ClickEventListener) {
        this.clickEventListener = ClickEventListener;
        synchronized(this) {
            // Set inside the lock because executeBindings reads and clears the flags in the same
            // lock; an unlocked write could be lost between that read and that clear.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks run before the rebind request, so observers can already read
        // the new value through getClickEventListener.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and then zeroing means that a change made while this pass runs
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        EditAccountNumberActivity.OnClickEventListener clickEventListener = this.clickEventListener;
        ActivityEditAccountNumberBindingImpl.ClickListenerWrapper clickEventListenerAndroidViewViewOnClickListener = null;

        // If either bit is set and the listener is non-null, the shared wrapper is pointed at it;
        // with a null listener the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickEventListener != null) {
                    clickEventListenerAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ClickListenerWrapper()) : clickListener).withListener(clickEventListener));
                }
        }
        // The same result goes to all four clickable views, so passing null to
        // setClickEventListener removes click handling from every one of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.gameSelectArea.setOnClickListener(clickEventListenerAndroidViewViewOnClickListener);
            this.layoutGameSelect.setOnClickListener(clickEventListenerAndroidViewViewOnClickListener);
            this.saveButton.setOnClickListener(clickEventListenerAndroidViewViewOnClickListener);
            this.toolbarBack.setOnClickListener(clickEventListenerAndroidViewViewOnClickListener);
        }
    }
    // bit 0 (0x1L): click listener changed; bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        private EditAccountNumberActivity.OnClickEventListener listener;

        /**
         * Returns null for a null listener, so the result can be passed straight to
         * setOnClickListener to clear it.
         */
        public ClickListenerWrapper withListener(EditAccountNumberActivity.OnClickEventListener listener){
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The activity listener runs before tracking, so an exception thrown by it means the
            // click is never reported.
            listener.onClickEvent(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
