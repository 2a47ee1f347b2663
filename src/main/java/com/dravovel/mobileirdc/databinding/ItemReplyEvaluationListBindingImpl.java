/*
 * Concrete binding for the reply evaluation row: it finds the layout's views once, then on each
 * rebind copies the bean's username, creation time, evaluation text and like state into them. A
 * long bit mask guarded by synchronized(this) records pending work: setGameEvaluate sets 0x1,
 * invalidateAll sets 0x2, and both request a rebind. executeBindings snapshots and clears the mask
 * before touching any view. Bit 0x2 alone also drives the font setup on the user name, so that
 * step runs on the first bind and on later invalidateAll calls, but not on ordinary data changes.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

import font.FontHelper;

public class ItemReplyEvaluationListBindingImpl extends ItemReplyEvaluationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no binding expression to fixed slots 5 to 11 of the bindings
        // array. Slots 0 to 4 hold the root and the four views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_icon, 5);
        sViewsWithIds.put(R.id.tv_admin_tag, 6);
        sViewsWithIds.put(R.id.master_tag, 7);
        sViewsWithIds.put(R.id.tv_like_count, 8);
        sViewsWithIds.put(R.id.iv_comment, 9);
        sViewsWithIds.put(R.id.tv_host_evaluation_info, 10);
        sViewsWithIds.put(R.id.view_diver_bottom, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReplyEvaluationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each mapped view, indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemReplyEvaluationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. The casts take
        // views from fixed slots; for example, slot 1 becomes userName and slot 2 becomes time.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[11]
            );
        // Resets the tags of the mapped views and the root to null. setRootTag then links the root
        // view to this binding, so bind can find the binding from the view later.
        this.evaluateReplyContent.setTag(null);
        this.ivLike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userName.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of ORing into it, because 0x2 stands for a full
                // refresh. The 0x3 tests in executeBindings treat it as covering the data bit too.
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
        if (15 == variableId) {
            setGameEvaluate((com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameEvaluate(@Nullable com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean GameEvaluateBean) {
        // The field is written before the flag is set, so the rebind that the flag triggers reads
        // the new value. Property observers are notified with the same id 15 before the rebind is
        // requested.
        this.mGameEvaluate = GameEvaluateBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. Bits set while the views are being updated
        // therefore start another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameEvaluateCreateTime = null;
        java.lang.String gameEvaluateUsername = null;
        java.lang.String gameEvaluateEvaluate = null;
        com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean gameEvaluate = mGameEvaluate;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all three strings stay null and the text views receive null,
                // so no stale text stays on screen.
                if (gameEvaluate != null) {
                    // read gameEvaluate.createTime
                    gameEvaluateCreateTime = gameEvaluate.getCreate_time();
                    // read gameEvaluate.username
                    gameEvaluateUsername = gameEvaluate.getUsername();
                    // read gameEvaluate.evaluate
                    gameEvaluateEvaluate = gameEvaluate.getEvaluate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evaluateReplyContent, gameEvaluateEvaluate);
            // The praise-icon adapter gets the whole bean, and the time adapter gets the raw
            // create_time string; GameEvaluateBindingAdapters decides how each is shown.
            com.dravovel.mobileirdc.ext.GameEvaluateBindingAdapters.setPraiseIcon(this.ivLike, gameEvaluate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, gameEvaluateUsername);
            com.dravovel.mobileirdc.ext.GameEvaluateBindingAdapters.setEvaluateTime(this.time, gameEvaluateCreateTime);
        }
        // Runs only after invalidateAll, including the constructor's first pass, so
        // setGameEvaluate on its own never reapplies the font.
        if ((dirtyFlags & 0x2L) != 0) {

            FontHelper.setFontFamily(this.userName, "PingFangSC-Medium, sans-serif;", true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameEvaluate
        flag 1 (0x2L): null
    flag mapping end*/
}
