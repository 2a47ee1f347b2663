/*
 * Binds the key-editing layout: it locates every view once at construction and, on each binding
 * pass, wires one shared click listener to the 17 clickable views. setKeyEditListener stores the
 * listener, raises dirty flag 0x1 and requests a rebind; invalidateAll sets flag 0x2.
 * executeBindings reads and clears the flags under the object lock and, if either flag is set,
 * points every clickable view at the single KeyEditClickListener. That listener forwards clicks to
 * the current KeyEditManager.KeyEditListener and then reports them to the analytics helper. With
 * no listener set, the views get a null click listener.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.conponent.KeyEditManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ViewKeyEditingBindingImpl extends ViewKeyEditingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id, and each id maps to its slot in the
        // bindings array. These take slots 18 to 29, after the tagged views in slots 0 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.key_editing_area, 18);
        sViewsWithIds.put(R.id.key_edit, 19);
        sViewsWithIds.put(R.id.key_tab_list, 20);
        sViewsWithIds.put(R.id.single_key_edit_area, 21);
        sViewsWithIds.put(R.id.key_size_adjust, 22);
        sViewsWithIds.put(R.id.key_size_tips, 23);
        sViewsWithIds.put(R.id.key_name_show, 24);
        sViewsWithIds.put(R.id.key_editing_stow_icon, 25);
        sViewsWithIds.put(R.id.single_key_choose_area, 26);
        sViewsWithIds.put(R.id.other_key_tab_list, 27);
        sViewsWithIds.put(R.id.single_key_choose_content, 28);
        sViewsWithIds.put(R.id.single_key_area, 29);
    }
    // listeners
    private ViewKeyEditingBindingImpl.KeyEditClickListener mKeyEditClickListener;

    public ViewKeyEditingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 30-slot array, one slot per view. It
        // uses the layout tags for slots 0 to 17 and sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ViewKeyEditingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. For example,
        // bindings[3] becomes combinationKey, bindings[0] the root FrameLayout viewKeyEditingArea,
        // and bindings[2] wheelKey.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        // Clears the tags mapBindings used to find these 18 views. The root's tag is then set
        // again by setRootTag, which links the root view back to this binding for later bind
        // calls.
        this.combinationKey.setTag(null);
        this.edit.setTag(null);
        this.keyEditingClose.setTag(null);
        this.keyEditingDelete.setTag(null);
        this.keyEditingHide.setTag(null);
        this.keyEditingStowArea.setTag(null);
        this.keyName.setTag(null);
        this.longPress.setTag(null);
        this.nameEditTips.setTag(null);
        this.reset.setTag(null);
        this.save.setTag(null);
        this.singleClick.setTag(null);
        this.singleKey.setTag(null);
        this.singleKeyBack.setTag(null);
        this.singleKeyClean.setTag(null);
        this.singleKeyConfirm.setTag(null);
        this.viewKeyEditingArea.setTag(null);
        this.wheelKey.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs and installs the listeners, which
        // are null if no listener has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending flag 0x1 from setKeyEditListener is
                // dropped. executeBindings treats either flag the same and always reads the
                // current mKeyEditListener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the same id this binding passes to notifyPropertyChanged for keyEditListener. Any
        // other id returns false, telling the caller the variable does not belong to this layout.
        // The cast throws ClassCastException if variable is not a KeyEditListener.
        if (31 == variableId) {
            setKeyEditListener((com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.conponent.KeyEditManager.KeyEditListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyEditListener(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.conponent.KeyEditManager.KeyEditListener OnClickViewEventListener) {
        // The field is written before the flag is raised under the lock, so a binding pass that
        // consumes the flag sees this listener or a newer one.
        this.mKeyEditListener = OnClickViewEventListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 31 and then schedules executeBindings. The views keep
        // their old click handler until that pass runs.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are watched, so a field change never
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock. A setKeyEditListener call that races with
        // this pass then raises a fresh flag and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.conponent.KeyEditManager.KeyEditListener keyEditListener = mKeyEditListener;
        ViewKeyEditingBindingImpl.KeyEditClickListener keyEditListenerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers flag 0 (listener set) and flag 1 (invalidateAll). When keyEditListener
        // is null the local stays null, so the next block removes every click listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (keyEditListener != null) {
                    // reuse one click listener that forwards to keyEditListener
                    keyEditListenerOnClickAndroidViewViewOnClickListener = (((mKeyEditClickListener == null) ? (mKeyEditClickListener = new ViewKeyEditingBindingImpl.KeyEditClickListener()) : mKeyEditClickListener).updateListener(keyEditListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same instance goes to all 17 views, so the KeyEditListener can tell the views
            // apart only by the View passed to onClick, for example by its id.
            this.combinationKey.setOnClickListener(keyEditListenerOnClickAndroidViewViewOnClickListener);
            this.edit.setOnClickListener(keyEditListenerOnClickAndroidViewViewOnClickListener);
            this.keyEditingClose.setOnClickListener(keyEditListenerOnClickAndroidViewViewOnClickListener);
            this.keyEditingDelete.setOnClickListener(keyEditListenerOnClickAndroidViewViewOnClickListener);
            this.keyEditingHide.setOnClickListener(keyEditListenerOnClickAndroidViewViewOnClickListener);
            this.keyEditingStowArea.setOnClickListener(keyEditListenerOnClickAndroidViewViewOnClickListener);
            this.keyName.setOnClickListener(keyEditListenerOnClickAndroidViewViewOnClickListener);
            this.longPress.setOnClickListener(keyEditListenerOnClickAndroidViewViewOnClickListener);
            this.nameEditTips.setOnClickListener(keyEditListenerOnClickAndroidViewViewOnClickListener);
            this.reset.setOnClickListener(keyEditListenerOnClickAndroidViewViewOnClickListener);
            this.save.setOnClickListener(keyEditListenerOnClickAndroidViewViewOnClickListener);
            this.singleClick.setOnClickListener(keyEditListenerOnClickAndroidViewViewOnClickListener);
            this.singleKey.setOnClickListener(keyEditListenerOnClickAndroidViewViewOnClickListener);
            this.singleKeyBack.setOnClickListener(keyEditListenerOnClickAndroidViewViewOnClickListener);
            this.singleKeyClean.setOnClickListener(keyEditListenerOnClickAndroidViewViewOnClickListener);
            this.singleKeyConfirm.setOnClickListener(keyEditListenerOnClickAndroidViewViewOnClickListener);
            this.wheelKey.setOnClickListener(keyEditListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class KeyEditClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the target that clicks are forwarded to. updateListener replaces it in place, so
         * views already holding this object pick up a new target without being rewired.
         */
        private KeyEditManager.KeyEditListener value;
        @SensorsDataInstrumented
        @Override
        public void onClick(View arg0) {
            // Forwards first and then records the click for analytics, so an exception from the
            // KeyEditListener also skips the tracking call.
            this.value.onClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }

        /**
         * Stores value and returns this, or returns null when value is null. The result can
         * therefore go straight to setOnClickListener, where null clears the handler.
         */
        public ViewKeyEditingBindingImpl.KeyEditClickListener updateListener(KeyEditManager.KeyEditListener value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            else {
                return this;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyEditListener
        flag 1 (0x2L): null
    flag mapping end*/
}
