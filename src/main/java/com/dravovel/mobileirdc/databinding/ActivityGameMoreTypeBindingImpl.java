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
 * Binds the game-more-type layout. The constructor maps six views: four by id into the base
 * fields, and the root and one clickable text view by position. It then marks the binding dirty so
 * the first executeBindings installs a click listener on that text view. The listener looks up
 * clickHandler at the moment of the click and calls handleBack only when a handler is set, so
 * setClickHandler just stores the handler and requests a rebind. mDirtyFlags is only touched
 * inside synchronized(this): setters and invalidateAll add bits, and executeBindings takes and
 * clears them in one step.
 */
public class ActivityGameMoreTypeBindingImpl extends ActivityGameMoreTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array. Slots 1 to 4 become the base class's
        // public fields, slot 0 is the root, and slot 5 is a view with no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_game_more, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityGameMoreTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the bindings array, one slot for each index 0 to 5 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityGameMoreTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The captured views keep no binding tag, and setRootTag then ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it schedules reads
        // mboundView5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags. For example, flags of 0x1 become 0x2, the bit
            // executeBindings tests before setting the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains; after construction that is 0x2 until executeBindings clears
        // it.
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
        // Only variable id 4 is accepted, and any other id returns false and changes nothing. A
        // null variable with id 4 clears the handler.
        if (4 == variableId) {
            setClickHandler((com.dravovel.mobileirdc.ui.activity.game.GameMoreTypeActivity.BackHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.dravovel.mobileirdc.ui.activity.game.GameMoreTypeActivity.BackHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new handler does not recreate the
            // listener; the existing listener picks it up on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers that id 4 changed, then schedules a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable object is tracked and there is never a change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so bits set by another thread after this point are kept
        // for the next pass instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView5.setOnClickListener(v -> {
                // Read at click time rather than bind time, so a handler set later is still used,
                // and a null handler makes the click a no-op.
                com.dravovel.mobileirdc.ui.activity.game.GameMoreTypeActivity.BackHandler handler = this.clickHandler;
                if (handler != null) {
                    handler.handleBack();
                }
            });
        }
    }

    /**
     * Starts as all ones, and the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
