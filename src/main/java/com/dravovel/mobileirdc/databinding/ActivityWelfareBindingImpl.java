/*
 * Turns clicks on three icons of activity_welfare into ClickHandler calls. The constructor maps
 * eleven views, creates one ClickCallback per clickable icon with a distinct source id, then
 * invalidates, so the next executeBindings attaches those callbacks as click listeners. On a
 * click, _internalCallbackOnClick picks the handler method by source id and reads clickHandler at
 * that moment, so swapping the handler needs no rebind. setVariable routes ids 4 and 49 to the two
 * setters, and mDirtyFlags, guarded by the object lock, records pending work.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.ToolbarData;
import com.dravovel.mobileirdc.generated.callback.ClickCallback;
import com.dravovel.mobileirdc.ui.activity.WelfareActivity;

public class ActivityWelfareBindingImpl extends ActivityWelfareBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids for slots 4 to 10; slot 0, the root, and slots 1 to 3, the three icons, are found
     * through binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each callback is created once and reused on every pass; its field number differs from the
     * source id it carries: mCallback1 has 1, mCallback10 has 2 and mCallback11 has 3.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    /**
     * Bit 4, set by invalidateAll, triggers listener attachment; bit 1 is set by setClickHandler.
     */
    private long mDirtyFlags;

    @NonNull
    private final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.welfare_top_bg, 4);
        sViewsWithIds.put(R.id.welfare_top_area, 5);
        sViewsWithIds.put(R.id.welfare_coin_area, 6);
        sViewsWithIds.put(R.id.welfare_integral_count, 7);
        sViewsWithIds.put(R.id.welfare_date, 8);
        sViewsWithIds.put(R.id.welfare_list, 9);
        sViewsWithIds.put(R.id.welfare_bottom_content_area, 10);
    }

    public ActivityWelfareBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 back, 2 the integral icon, 3 the add icon, and 4 to 10
        // come from sViewsWithIds.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityWelfareBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (FrameLayout) bindings[10], (LinearLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (ImageView) bindings[2], (RecyclerView) bindings[9], (LinearLayout) bindings[5], (ImageView) bindings[4]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        // Clears the binding tags on the three click targets once mapBindings has located them.
        this.addIcon.setTag(null);
        this.back.setTag(null);
        this.integralIcon.setTag(null);
        setRootTag(root);
        // The callbacks are built before invalidateAll, so the listener fields are already set
        // when the flagged pass attaches them.
        this.mCallback10 = new ClickCallback(this, 2);
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback11 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is tested by executeBindings, so a full invalidate is what attaches the
            // three listeners.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 4 sets the click handler, id 49 the toolbar data, and any other id returns false.
        if (4 == variableId) {
            setClickHandler((WelfareActivity.ClickHandler) variable);
        } else {
            if (49 != variableId) {
                return false;
            }
            setToolbarData((ToolbarData) variable);
        }
        return true;
    }

    @Override
    public void setClickHandler(@Nullable WelfareActivity.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // executeBindings never tests bit 1; the new handler still takes effect because each
            // click reads the field directly.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    public void setToolbarData(@Nullable ToolbarData toolbarData) {
        this.toolbarData = toolbarData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so bits set during the pass are kept for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after construction the flags are 4, 4 & 4 is non-zero and all three listeners
        // are set; after setClickHandler alone the flags are 1, 1 & 4 is 0 and no listener is
        // touched.
        if ((dirtyFlags & 4) != 0) {
            this.addIcon.setOnClickListener(this.mCallback11);
            this.back.setOnClickListener(this.mCallback1);
            this.integralIcon.setOnClickListener(this.mCallback10);
        }
    }

    // Source ids: 1 = back, 2 = integral icon, 3 = add icon
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each branch copies clickHandler to a local before the null check, so the reference
        // checked is the one called; a null handler means the click is ignored.
        boolean hasClickHandler = false;
        if (sourceId != 1) {
            if (sourceId != 2) {
                // Any source id other than 1, 2 or 3 falls through every branch and does nothing.
                if (sourceId == 3) {
                    WelfareActivity.ClickHandler addHandler = this.clickHandler;
                    if (addHandler != null) {
                        hasClickHandler = true;
                    }
                    if (hasClickHandler) {
                        addHandler.onAddIconClick();
                    }
                }
            } else {
                WelfareActivity.ClickHandler integralHandler = this.clickHandler;
                if (integralHandler != null) {
                    hasClickHandler = true;
                }
                if (hasClickHandler) {
                    integralHandler.onIntegralIconClick();
                }
            }
        } else {
            WelfareActivity.ClickHandler backHandler = this.clickHandler;
            if (backHandler != null) {
                hasClickHandler = true;
            }
            if (hasClickHandler) {
                backHandler.onBackClick();
            }
        }
    }
}
