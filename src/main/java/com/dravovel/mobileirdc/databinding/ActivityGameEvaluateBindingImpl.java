/*
 * Binds the game evaluation detail screen and maps the inflated tree into the typed views of
 * ActivityGameEvaluateBinding. Taps on the back image, the reply entry area and the like image go
 * to the ClickHandler set through setClick. The three listeners are built once in the constructor
 * and attached in the first bind pass. They look up the current handler only when a tap arrives,
 * so replacing the handler later needs no new listeners. No observable fields are watched, so
 * mDirtyFlags changes only through setClick and invalidateAll.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravovel.mobileirdc.R;

public class ActivityGameEvaluateBindingImpl extends ActivityGameEvaluateBinding implements com.dravovel.mobileirdc.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Slots 4 to 25 are found by view id; slots 0 to 3 are the root and the three clickable
        // views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.nested_scroll_view, 6);
        sViewsWithIds.put(R.id.iv_user_avatar, 7);
        sViewsWithIds.put(R.id.iv_game_evaluate_essence, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.tv_user_play_time, 10);
        sViewsWithIds.put(R.id.tv_game_evaluate_area, 11);
        sViewsWithIds.put(R.id.game_evaluate_title, 12);
        sViewsWithIds.put(R.id.tv_game_evaluate, 13);
        sViewsWithIds.put(R.id.gallery_list_area, 14);
        sViewsWithIds.put(R.id.image_list, 15);
        sViewsWithIds.put(R.id.video_area, 16);
        sViewsWithIds.put(R.id.video_show, 17);
        sViewsWithIds.put(R.id.tv_evaluate_time, 18);
        sViewsWithIds.put(R.id.view_dive, 19);
        sViewsWithIds.put(R.id.relevant_reply_list_title, 20);
        sViewsWithIds.put(R.id.relevant_reply_list, 21);
        sViewsWithIds.put(R.id.no_relevant_reply_list_area, 22);
        sViewsWithIds.put(R.id.layout_game_evaluate_bottom, 23);
        sViewsWithIds.put(R.id.iv_evaluate_enter_area, 24);
        sViewsWithIds.put(R.id.tv_like_count, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // bit 0: click handler, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityGameEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 26-entry array indexed by these slot numbers.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityGameEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (android.widget.ImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (com.dravovel.mobileirdc.ui.view.TopicVideo) bindings[17]
                , (android.view.View) bindings[19]
        );
        this.evaluateEnterArea.setTag(null);
        this.ivLike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 2);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 for the
        // back image, 2 for the reply area, 3 for the like image, matching where executeBindings
        // attaches them.
        mCallback3 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 1);
        // Sets the invalidate bit and schedules the first pass, which is what attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set, the sole bit executeBindings acts on.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id setClick announces through notifyPropertyChanged; any other id returns
        // false.
        if (4 == variableId) {
            setClick((com.dravovel.mobileirdc.ui.activity.game.GameEvaluateDetailActivity.ClickHandler) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.game.GameEvaluateDetailActivity.ClickHandler Click) {
        this.click = Click;
        synchronized (this) {
            // Bit 0 triggers a pass that changes no view, because the listeners read this.click
            // only when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no local fields are observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidate-all (0x2) attaches listeners; after setClick alone the bits are 0x1, and
        // 0x1 & 0x2 = 0, so nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.evaluateEnterArea.setOnClickListener(mCallback2);
            this.ivLike.setOnClickListener(mCallback3);
            this.toolbarBack.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.dravovel.mobileirdc.ui.activity.game.GameEvaluateDetailActivity.ClickHandler click = this.click;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Reading this.click once into a local makes the null check and the call use the same
        // handler even if setClick runs meanwhile; with no handler the tap is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // A source id other than 1, 2 or 3 matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    click.onBackClick();
                    break;
                }
                case 2: {
                    click.onReplyClick();
                    break;
                }
                case 3: {
                    click.onPraiseClick();
                    break;
                }
            }
        }
    }
}
