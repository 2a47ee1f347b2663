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
 * Concrete home binding: it maps eight views and attaches one click listener that forwards taps to
 * the current ProxyClick handler.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 1 to 6 come from this table, slot 0
        // is the root, and slot 7 is a tagged view with no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.tv_game_type, 3);
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * TextView reached only by its binding tag; executeBindings gives it the listener that calls
     * onSignClick.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x4, the bit that makes executeBindings attach the click listener; bits
            // 0x1 and 0x2 are cleared because nothing reads them.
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
        // Id 4 selects click; the view model is not accepted here and can only be set through
        // setShareViewModel, and any other id returns false.
        if (4 == variableId) {
            setClick((com.dravovel.mobileirdc.ui.fragment.main.home.HomeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShareViewModel(@Nullable com.dravovel.mobileirdc.event.AppViewModel shareViewModel) {
        this.shareViewModel = shareViewModel;
        synchronized(this) {
            // Records the change, but executeBindings reads nothing from the view model, so the
            // rebind it requests changes no view.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.dravovel.mobileirdc.ui.fragment.main.home.HomeFragment.ProxyClick click) {
        this.click = click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 4, the same id setVariable maps to click.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter called during this pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only when 0x4 is set, on a full invalidate; setting click later
        // does not re-attach, which works because the lambda reads this.click on each tap.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView7.setOnClickListener(v -> {
                com.dravovel.mobileirdc.ui.fragment.main.home.HomeFragment.ProxyClick handler = this.click;
                // A tap before any handler is set does nothing.
                if (handler != null) {
                    handler.onSignClick();
                }
            });
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x4 before any
     * binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
