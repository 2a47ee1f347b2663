/*
 * Concrete binding for the voice-room user info dialog: it locates the layout's views by index,
 * passes them to the superclass, and keeps one click callback for contentLayout. A long
 * mDirtyFlags, always read and written under synchronized(this), records pending work:
 * invalidateAll sets 0x8 and setListener ORs in 0x4. executeBindings takes and clears the flags in
 * one step and attaches the click callback only when 0x8 was set, which the constructor guarantees
 * on the first pass. A click reaches _internalCallbackOnClick, which reads the current listener
 * and calls onContentClick when it is non-null.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravovel.mobileirdc.R;

public class DialogVoiceRoomLookUserInfoBindingImpl extends DialogVoiceRoomLookUserInfoBinding implements com.dravovel.mobileirdc.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageview_top, 2);
        sViewsWithIds.put(R.id.dialog_voice_room_look_user_info_avatar_iv, 3);
        sViewsWithIds.put(R.id.space_voice_room, 4);
        sViewsWithIds.put(R.id.dialog_voice_room_look_user_info_info_container, 5);
        sViewsWithIds.put(R.id.dialog_voice_room_look_user_info_close_iv, 6);
        sViewsWithIds.put(R.id.space_end, 7);
        sViewsWithIds.put(R.id.bottom_space, 8);
        sViewsWithIds.put(R.id.dialog_voice_room_look_user_info_name_tv, 9);
        sViewsWithIds.put(R.id.btn_dialog_kick_out, 10);
        sViewsWithIds.put(R.id.btn_dialog_level_seat, 11);
        sViewsWithIds.put(R.id.btn_dialog_close_seat, 12);
        sViewsWithIds.put(R.id.tv_dialog_mike_status, 13);
        sViewsWithIds.put(R.id.dialog_voice_room_look_user_info_report_iv, 14);
        sViewsWithIds.put(R.id.dialog_voice_room_look_user_info_report_tv, 15);
        sViewsWithIds.put(R.id.grop_tag, 16);
        sViewsWithIds.put(R.id.guideline, 17);
    }
    /**
     * One shared listener, created in the constructor and attached to contentLayout during the
     * first binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogVoiceRoomLookUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 18 slots, indices 0 to 17, to match the highest index put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogVoiceRoomLookUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the static map, for example slot 8 (bottom_space) becomes
        // bottomSpace and slot 2 (imageview_top) becomes topImageView.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // Tags on slots 0 and 1 are cleared after mapping so they don't stay on rootLayout and
        // contentLayout.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back as sourceId in _internalCallbackOnClick; that method does not
        // check it.
        mCallback1 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 1);
        // Sets the 0x8 bit so that the first executeBindings pass attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x4 bit is replaced by 0x8 alone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Values are cast to the setter's type, so a value of the wrong type throws
        // ClassCastException; an id not listed here returns false and changes nothing.
        if (17 == variableId) {
            setSeatPosition((java.lang.Integer) variable);
        }
        else if (34 == variableId) {
            setUserInfo((com.dravovel.mobileirdc.data.model.bean.UserInfoData) variable);
        }
        else if (4 == variableId) {
            setListener((com.dravovel.mobileirdc.ui.dialog.VoiceRoomLookUserInfoDialog.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeatPosition(@Nullable java.lang.Integer SeatPosition) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.seatPosition = SeatPosition;
    }

    @Override
    public void setUserInfo(@Nullable com.dravovel.mobileirdc.data.model.bean.UserInfoData UserInfo) {
        // Also only stores the value, with no dirty bit or rebind request.
        this.userInfo = UserInfo;
    }

    @Override
    public void setListener(@Nullable com.dravovel.mobileirdc.ui.dialog.VoiceRoomLookUserInfoDialog.ActionListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // The lock keeps this OR from being lost while executeBindings is reading and clearing
            // the flags.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property id 4, then schedules a binding pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter running during this pass
            // sets bits that are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x8 bit matters here; 0x4 alone does nothing, because the callback reads
        // this.listener at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.contentLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerJavaLangObjectNull = false;
        // The field is read once into a local, so the null check and the call use the same object.
        com.dravovel.mobileirdc.ui.dialog.VoiceRoomLookUserInfoDialog.ActionListener listener = this.listener;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onContentClick();
        }
    }
    // dirty flags, 0x4L: listener, 0x8L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
