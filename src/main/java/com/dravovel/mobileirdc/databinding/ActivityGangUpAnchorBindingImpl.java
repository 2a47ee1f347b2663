/*
 * Binds the anchor's gang-up room screen. The constructor splits 22 mapped view slots between the
 * inherited fields and the private settings include, then marks everything dirty. Setters store a
 * listener, raise a dirty bit and ask for a rebind. executeBindings later reads and clears the
 * bits under the lock, pushes the voice-room listener into the room include when needed, and then
 * runs both includes. invalidateAll, hasPendingBindings and setLifecycleOwner forward to both
 * includes so that they stay in step with this binding.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravovel.mobileirdc.R;

public class ActivityGangUpAnchorBindingImpl extends ActivityGangUpAnchorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 slots are: 0 for the root, 1 and 2 for the room and settings includes, and 3 to
        // 21 for the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Both includes sit under the view in slot 0 and are placed in slots 1 and 2 by matching
        // the layout name and the layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"base_gang_up_voice_room", "settings"},
            new int[] {1, 2},
            new int[] {com.dravovel.mobileirdc.R.layout.base_gang_up_voice_room,
                com.dravovel.mobileirdc.R.layout.settings});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number here is a slot index, and it must agree with the index cast in the private
        // constructor.
        sViewsWithIds.put(R.id.fl_music_container, 3);
        sViewsWithIds.put(R.id.rl_music_action_container, 4);
        sViewsWithIds.put(R.id.ll_music_container, 5);
        sViewsWithIds.put(R.id.music_song_volume_control, 6);
        sViewsWithIds.put(R.id.ll_audio_effect_container, 7);
        sViewsWithIds.put(R.id.audio_effect_volume_control, 8);
        sViewsWithIds.put(R.id.tv_background_music, 9);
        sViewsWithIds.put(R.id.tv_select_file, 10);
        sViewsWithIds.put(R.id.tv_music_file, 11);
        sViewsWithIds.put(R.id.tv_music_2, 12);
        sViewsWithIds.put(R.id.tv_music_1, 13);
        sViewsWithIds.put(R.id.tv_audio_effect, 14);
        sViewsWithIds.put(R.id.tv_audio_effect_2, 15);
        sViewsWithIds.put(R.id.tv_audio_effect_1, 16);
        sViewsWithIds.put(R.id.iv_pause_or_play, 17);
        sViewsWithIds.put(R.id.iv_next, 18);
        sViewsWithIds.put(R.id.iv_more_action, 19);
        sViewsWithIds.put(R.id.tv_music_play_hint, 20);
        sViewsWithIds.put(R.id.apply_hint, 21);
    }
    /**
     * The settings include from slot 2 is kept here instead of in an inherited field; it receives
     * no listener, only invalidation, lifecycle and execution.
     */
    @Nullable
    private final com.dravovel.mobileirdc.databinding.SettingsBinding mboundView1;

    public ActivityGangUpAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityGangUpAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only field 0, the room include, is watched
        // (see onFieldChange). The argument order follows the superclass parameters, not the slot
        // numbers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[21]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (com.dravovel.mobileirdc.databinding.BaseGangUpVoiceRoomBinding) bindings[1]
            );
        this.flSecond.setTag(null);
        this.mboundView1 = (com.dravovel.mobileirdc.databinding.SettingsBinding) bindings[2];
        // Registers the settings include as a child, so that its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // This runs last, so every field, mboundView1 included, is set before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This keeps only the full-rebind bit 0x8, which is enough to pass the 0xa test in
                // executeBindings even if no listener was ever set.
                mDirtyFlags = 0x8L;
        }
        // Includes keep their own dirty state, so they have to be invalidated explicitly.
        baseVoiceRoomBinding.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseVoiceRoomBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 and 3 are variable ids; any other id is ignored and false tells the caller it was not
        // handled.
        if (23 == variableId) {
            setVoiceRoomListener((com.dravovel.mobileirdc.ui.activity.room.GangUpBaseVoiceRoomActivity.GangUpVoiceRoomListener) variable);
        }
        else if (3 == variableId) {
            setAnchorListener((com.dravovel.mobileirdc.ui.activity.room.GangUpAnchorActivity.AnchorHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoiceRoomListener(@Nullable com.dravovel.mobileirdc.ui.activity.room.GangUpBaseVoiceRoomActivity.GangUpVoiceRoomListener VoiceRoomListener) {
        this.voiceRoomListener = VoiceRoomListener;
        synchronized(this) {
            // 0x2 is half of the 0xa mask that hands the new listener to the room include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setAnchorListener(@Nullable com.dravovel.mobileirdc.ui.activity.room.GangUpAnchorActivity.AnchorHandler AnchorListener) {
        this.anchorListener = AnchorListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseVoiceRoomBinding.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVoiceRoomBinding((com.dravovel.mobileirdc.databinding.BaseGangUpVoiceRoomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoiceRoomBinding(com.dravovel.mobileirdc.databinding.BaseGangUpVoiceRoomBinding VoiceRoomBinding, int fieldId) {
        // Only property id 0 of the include counts as a change; any other id returns false and
        // triggers no rebind.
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
        synchronized(this) {
            // The bits are read and reset in one locked step, so a setter running during execution
            // raises fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravovel.mobileirdc.ui.activity.room.GangUpBaseVoiceRoomActivity.GangUpVoiceRoomListener voiceRoomListener = this.voiceRoomListener;
        // 0xa is 0x2 (listener set) or 0x8 (full rebind). After invalidateAll, 0x8 & 0xa = 0x8, so
        // the listener is passed even if it is null. A room-include change alone gives 0x1 & 0xa =
        // 0, so nothing is passed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.baseVoiceRoomBinding.setCallbacks(voiceRoomListener);
        }
        // The includes run after setCallbacks, so they see the new listener in the same pass.
        executeBindingsOn(baseVoiceRoomBinding);
        executeBindingsOn(mboundView1);
    }
    // dirty flags: 0x1 included room layout, 0x2 voice room listener, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
