/*
 * Concrete binding for base_gang_up_voice_room that turns taps on six views into calls on the
 * activity's ClickHandler. The constructor maps 21 view slots, passes twenty of them to the parent
 * and keeps slot 6 as a private inner ConstraintLayout. It also builds one ClickCallback per
 * clickable view, each with a source id from 1 to 6. invalidateAll sets bit 0x2, and the first
 * executeBindings that sees it attaches those listeners. Later taps come back through
 * _internalCallbackOnClick, which picks the handler method by source id.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.generated.callback.ClickCallback;
import com.dravovel.mobileirdc.ui.activity.room.GangUpBaseVoiceRoomActivity;

public class BaseGangUpVoiceRoomBindingImpl extends BaseGangUpVoiceRoomBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 20 of the array that mapBindings fills. Slots 0 to 6 are
        // found through binding tags on views that carry expressions, and exactly those seven get
        // setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.voice_room_collect_iv, 7);
        sViewsWithIds.put(R.id.circle, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.voice_room_master_name_tv, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.voice_room_name_tv, 12);
        sViewsWithIds.put(R.id.voice_room_id_tv, 13);
        sViewsWithIds.put(R.id.edt_input, 14);
        sViewsWithIds.put(R.id.voice_room_online_people_number_iv, 15);
        sViewsWithIds.put(R.id.voice_room_online_people_number_tv, 16);
        sViewsWithIds.put(R.id.voice_room_on_mike_rv, 17);
        sViewsWithIds.put(R.id.voice_room_chat_rv, 18);
        sViewsWithIds.put(R.id.voice_room_master_head_civ, 19);
        sViewsWithIds.put(R.id.iv_liver_audio_close_hint, 20);
    }
    /**
     * Slot 6 stays private to this class rather than going to the parent; it is the view that
     * receives the source-id 6 listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
    /**
     * Each listener is final and created once, so a later full rebind reattaches the same objects
     * instead of allocating new ones.
     */
    @Nullable
    private final android.view.View.OnClickListener innerLayoutClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdImageClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstImageClickListener;
    @Nullable
    private final android.view.View.OnClickListener cardClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionImageClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondImageClickListener;

    public BaseGangUpVoiceRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 sizes the array to hold slots 0 through 20, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BaseGangUpVoiceRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-parameter example: bindings[8] is the R.id.circle view and becomes circleImage,
        // and bindings[1] becomes firstImage. This order must follow the parent constructor's
        // parameter list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.Space) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Cast to ConstraintLayout; the view in slot 6 must be that type, or construction throws
        // ClassCastException.
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.innerLayout.setTag(null);
        this.card.setTag(null);
        this.actionImage.setTag(null);
        this.rootLayout.setTag(null);
        this.thirdImage.setTag(null);
        this.secondImage.setTag(null);
        this.firstImage.setTag(null);
        // Records this binding on the root so bind on the same view returns it.
        setRootTag(root);
        // The second argument is the source id the dispatcher switches on, so a tap on innerLayout
        // arrives as case 6 and reaches onInnerLayoutClick.
        innerLayoutClickListener = new ClickCallback(this, 6);
        thirdImageClickListener = new ClickCallback(this, 3);
        firstImageClickListener = new ClickCallback(this, 1);
        cardClickListener = new ClickCallback(this, 5);
        actionImageClickListener = new ClickCallback(this, 4);
        secondImageClickListener = new ClickCallback(this, 2);
        // Runs last so every listener field is assigned before the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing both the initial all-ones value and any
                // pending 0x1 with 0x2, so the next executeBindings reattaches every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the mask starts as all
            // ones and invalidateAll leaves 0x2.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 is the same id setCallbacks notifies under; any other id returns false to signal
        // that this layout has no such variable.
        if (23 == variableId) {
            // An object that is not a ClickHandler, passed with id 23, throws ClassCastException
            // here.
            setCallbacks((GangUpBaseVoiceRoomActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallbacks(@Nullable GangUpBaseVoiceRoomActivity.ClickHandler Variable) {
        this.callbacks = Variable;
        synchronized(this) {
            // Sets 0x1 under the same lock executeBindings uses to read and clear the mask, so the
            // bit cannot be lost to a concurrent pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // executeBindings tests only 0x2, so a handler-only change attaches nothing; taps still
        // reach the new handler because dispatch reads the field at tap time.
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
            // Copies and clears the mask in one locked step, so bits set while listeners are being
            // attached stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.innerLayout.setOnClickListener(innerLayoutClickListener);
            this.card.setOnClickListener(cardClickListener);
            this.actionImage.setOnClickListener(actionImageClickListener);
            this.thirdImage.setOnClickListener(thirdImageClickListener);
            this.secondImage.setOnClickListener(secondImageClickListener);
            this.firstImage.setOnClickListener(firstImageClickListener);
        }
    }

    // dispatches a click by the listener's source id to the matching handler
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies callbacks into a local before the null check, so a concurrent
        // setCallbacks(null) cannot clear it between check and call; with no handler the tap does
        // nothing.
        switch (sourceId) {
            case 1: {
                GangUpBaseVoiceRoomActivity.ClickHandler callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onFirstImageClick();
                }
                break;
            }
            case 2: {
                GangUpBaseVoiceRoomActivity.ClickHandler callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onSecondImageClick();
                }
                break;
            }
            case 3: {
                GangUpBaseVoiceRoomActivity.ClickHandler callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onThirdImageClick();
                }
                break;
            }
            case 4: {
                GangUpBaseVoiceRoomActivity.ClickHandler callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onActionImageClick();
                }
                break;
            }
            case 5: {
                GangUpBaseVoiceRoomActivity.ClickHandler callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onCardClick();
                }
                break;
            }
            case 6: {
                GangUpBaseVoiceRoomActivity.ClickHandler callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.onInnerLayoutClick();
                }
                break;
            }
            // Source ids outside 1 to 6 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
