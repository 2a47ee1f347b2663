/*
 * Wires the publish-comment screen's two buttons to a PublishCommentActivity.ActionHandler.
 * setClick or setVariable stores the handler in the base class's click field and sets dirty bit
 * 0x1; invalidateAll sets 0x2, and only a pass carrying 0x2 attaches the listeners. Taps on
 * btnPublishComment and toolbarBack arrive at _internalCallbackOnClick with source ids 2 and 1.
 * Those ids call onPublishClicked and onBackClicked on the handler held at that moment. No
 * observable fields are registered.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravovel.mobileirdc.R;

public class ActivityPublishCommentBindingImpl extends ActivityPublishCommentBinding implements com.dravovel.mobileirdc.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.post_tips, 5);
        sViewsWithIds.put(R.id.head_icon, 6);
        sViewsWithIds.put(R.id.tv_game_name, 7);
        sViewsWithIds.put(R.id.content_top_space, 8);
        sViewsWithIds.put(R.id.et_game_comment, 9);
        sViewsWithIds.put(R.id.content_length, 10);
        sViewsWithIds.put(R.id.topic_conversation_list, 11);
        // Slots 3–12 are located by id; slot 0 (the root), slot 1 (toolbarBack) and slot 2
        // (btnPublishComment) are filled by mapBindings without this table.
        sViewsWithIds.put(R.id.pictures_to_be_submitted_list, 12);
    }
    /**
     * Bits: 0x1 means the handler was replaced, 0x2 a full invalidation. -1L keeps everything
     * pending until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityPublishCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size, covering indices 0–12 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPublishCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.btnPublishComment.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 2);
        mCallback2 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 4 belongs to this layout; any other id returns false and stores
        // nothing.
        boolean variableSet = true;
        if (4 == variableId) {
            setClick((com.dravovel.mobileirdc.ui.activity.PublishCommentActivity.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.PublishCommentActivity.ActionHandler Click) {
        this.click = Click;
        synchronized(this) {
            // 0x1 is never tested in executeBindings, so a new handler triggers a pass that
            // changes no views; the listeners read click at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setClick during the pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the constructor's first pass and after any invalidateAll; a pass carrying only
        // 0x1 skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPublishComment.setOnClickListener(mCallback1);
            this.toolbarBack.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Unknown source ids match no case and do nothing; a null handler makes either tap a
        // no-op.
        switch(sourceId) {
            case 2: {
                com.dravovel.mobileirdc.ui.activity.PublishCommentActivity.ActionHandler click = this.click;
                if (click != null) {
                    click.onPublishClicked();
                }
                break;
            }
            case 1: {
                com.dravovel.mobileirdc.ui.activity.PublishCommentActivity.ActionHandler click = this.click;
                if (click != null) {
                    click.onBackClicked();
                }
                break;
            }
        }
    }
}
