/*
 * Connects the cloud game layout to a click proxy: one listener on frameContainer forwards each
 * tap to whatever proxy is stored at the moment of the tap. A long of dirty flags, guarded by the
 * object's lock, records what changed. Setters and invalidateAll set bits and request a rebind,
 * and executeBindings later takes and clears those bits under the lock and applies them. The
 * listener is attached only during a full rebind, which the constructor starts by calling
 * invalidateAll.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.generated.callback.ClickCallback;
import com.dravovel.mobileirdc.ui.fragment.main.home.CloudGameFragment;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentCloudGameBindingImpl extends FragmentCloudGameBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 (the root) and slot 1
        // (frameContainer) are not listed here; these are the two views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_cloud_game_tab, 2);
        sViewsWithIds.put(R.id.magic_indicator_cloud_game, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.recycler_view_cloud_game, 6);
    }
    // bit 0: clickProxy changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCloudGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, one slot for each bound view, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCloudGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialHeader) bindings[5]
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (MagicIndicator) bindings[3]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        this.frameContainer.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Callback id 1 is the value that comes back as sourceId in _internalCallbackOnClick; this
        // binding has only this one listener.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        // The flags are assigned, not ORed, so a pending clickProxy bit is dropped; the full pass
        // sets everything anyway.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is clickProxy. Any other id stores nothing and returns false, so a caller
        // can tell that the variable was not accepted.
        if (6 == variableId) {
            setClickProxy((com.dravovel.mobileirdc.ui.fragment.main.home.CloudGameFragment.CloudGameClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable CloudGameFragment.CloudGameClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 6 and schedules a rebind. The new proxy already applies
        // to the next tap before that rebind runs, because the listener reads the field at click
        // time.
        notifyPropertyChanged(6);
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
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit touches the view. A clickProxy change alone needs no new
        // listener, since the existing listener reads mClickProxy when it is clicked. Example:
        // after setClickProxy the flags are 0x1, so this test fails and the pass only clears the
        // flags.
        if ((dirtyFlags & 0x2L) != 0) {
            this.frameContainer.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravovel.mobileirdc.ui.fragment.main.home.CloudGameFragment.CloudGameClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;

        // When no proxy is set, the tap is dropped without error.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            clickProxy.clickFrameContainer();
        }
    }
}
