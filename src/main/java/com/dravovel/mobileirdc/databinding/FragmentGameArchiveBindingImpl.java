/*
 * Concrete binding for fragment_game_archive that finds the layout's views once, tracks pending
 * work in a dirty-flag word, and on each binding pass attaches one shared click listener to four
 * views. Setting the view-event handler raises bit 0x1 and invalidateAll raises bit 0x2; either
 * bit makes executeBindings rebuild the listener from the current handler. ArchiveClickListener
 * forwards each click to that handler and then reports it to the analytics auto-track helper.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravovel.mobileirdc.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FragmentGameArchiveBindingImpl extends FragmentGameArchiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to fixed slots of the bindings array that the constructor casts; slots 0 to 4
        // are not listed, and the constructor clears the view tags of exactly those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_game_archive_area, 5);
        sViewsWithIds.put(R.id.has_game_archive_area, 6);
        sViewsWithIds.put(R.id.archive_in_use_time, 7);
        sViewsWithIds.put(R.id.file_info_tag, 8);
        sViewsWithIds.put(R.id.archive_switch, 9);
        sViewsWithIds.put(R.id.steam_file_area, 10);
        sViewsWithIds.put(R.id.steam_file_info_tag, 11);
        sViewsWithIds.put(R.id.steam_archive_switch, 12);
        sViewsWithIds.put(R.id.game_steam_archive_vip_tag, 13);
        sViewsWithIds.put(R.id.file_bg, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    private ArchiveClickListener mViewEventListenerOnClickAndroidViewViewOnClickListener;

    public FragmentGameArchiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match both sViewsWithIds and the superclass parameter order; a wrong index
     * would hand the wrong view to a field or throw ClassCastException.
     */
    private FragmentGameArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the root and the four listener-bearing views are cleared after mapping, and
        // setRootTag links the root back to this binding.
        this.fileInfoTagArea.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.steamArchiveSwitchArea.setTag(null);
        this.steamFileInfoTagArea.setTag(null);
        this.steamFileOpen.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the four views get their listeners (possibly null) even if
        // no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with 0x2; that bit alone still
                // passes the 0x3 test in executeBindings.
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
        // Only id 31 is accepted, the same id notified by setViewEventListener; other ids return
        // false, and a value of the wrong type throws ClassCastException.
        if (31 == variableId) {
            setViewEventListener((com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.GameArchiveFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewEventListener(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.GameArchiveFragment.ClickHandler ViewEventListener) {
        this.mViewEventListener = ViewEventListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a change arriving during this pass raises
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.GameArchiveFragment.ClickHandler viewEventListener = mViewEventListener;
        ArchiveClickListener viewEventListenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a handler, the one cached ArchiveClickListener is reused and pointed at it;
                // with null the local stays null. Example: set handler H, the pass gives all four
                // views the wrapper around H; set null later and the next pass clears their
                // listeners.
                if (viewEventListener != null) {
                    // read viewEventListener::onClick
                    viewEventListenerOnClickAndroidViewViewOnClickListener = (mViewEventListenerOnClickAndroidViewViewOnClickListener == null) ? (mViewEventListenerOnClickAndroidViewViewOnClickListener = new ArchiveClickListener()) : mViewEventListenerOnClickAndroidViewViewOnClickListener;
                    viewEventListenerOnClickAndroidViewViewOnClickListener = viewEventListenerOnClickAndroidViewViewOnClickListener.setValue(viewEventListener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.fileInfoTagArea.setOnClickListener(viewEventListenerOnClickAndroidViewViewOnClickListener);
            this.steamArchiveSwitchArea.setOnClickListener(viewEventListenerOnClickAndroidViewViewOnClickListener);
            this.steamFileInfoTagArea.setOnClickListener(viewEventListenerOnClickAndroidViewViewOnClickListener);
            this.steamFileOpen.setOnClickListener(viewEventListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ArchiveClickListener implements android.view.View.OnClickListener{
        private com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.GameArchiveFragment.ClickHandler value;
        /**
         * Returns this only for a non-null handler, which is how executeBindings ends up assigning
         * null listeners when the handler is null.
         */
        public ArchiveClickListener setValue(com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.GameArchiveFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The handler runs first; if it throws, the tracking call is skipped.
            value.onClick(arg0); SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEventListener
        flag 1 (0x2L): null
        flag 2 (0x3L): viewEventListener == null ? null : viewEventListener::onClick
    flag mapping end*/
}
