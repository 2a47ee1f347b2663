// Generated data binding class, written from its callers.
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

/**
 * Binding for the withdrawal dialog. It tracks two variables with separate dirty bits, and a full
 * rebind attaches a click listener to a text view that the base class does not expose.
 */
public class DialogWithdrawalBindingImpl extends DialogWithdrawalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
        sViewsWithIds.put(R.id.amount_text, 5);
        // The six exposed views are found by id into slots 1 to 6. Slot 0 is the root, and slot 7
        // is filled by mapBindings without an id entry.
        sViewsWithIds.put(R.id.amount_value_text, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView7;

    public DialogWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, six id-mapped views and the click target.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the id map, not the parameter order: 5 becomes amountText, 6
        // amountValueText, 4 confirmButton, 3 contentView, 2 loadingView and 1 titleText. Changing
        // either side alone mismatches the fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first pass can reach mboundView7.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Three bits are used: 0x1 for the click listener, 0x2 for the user info and 0x4 for a
            // full rebind, which is the only bit executeBindings acts on.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 4 and 58 are routed to their setters. Any other id returns false.
        if (4 == variableId) {
            setClickListener((com.dravovel.mobileirdc.ui.activity.wallet.ui.dialog.WithdrawalDialog.WithdrawalClickListener) variable);
        }
        else if (58 == variableId) {
            setWechatUserinfo((wechat.WeChatUserInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.dravovel.mobileirdc.ui.activity.wallet.ui.dialog.WithdrawalDialog.WithdrawalClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Sets bit 0x1. The listener reads clickListener at tap time, so it picks up a new
            // value without rewiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setWechatUserinfo(@Nullable wechat.WeChatUserInfo wechatUserinfo) {
        this.wechatUserinfo = wechatUserinfo;
        synchronized(this) {
            // Sets bit 0x2 and schedules a pass. That pass only checks 0x4, so it attaches nothing
            // new.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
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
            // The flags are copied and cleared under the lock, so a setter called during the pass
            // keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener goes on the slot-7 text view. Each tap reads this.clickListener and is
            // ignored while it is null.
            this.mboundView7.setOnClickListener(v -> {
                com.dravovel.mobileirdc.ui.activity.wallet.ui.dialog.WithdrawalDialog.WithdrawalClickListener handler = this.clickListener;
                if (handler != null) {
                    handler.onClick(v);
                }
            });
        }
    }

    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
