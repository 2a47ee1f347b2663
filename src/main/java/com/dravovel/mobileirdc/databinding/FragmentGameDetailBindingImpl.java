// Generated data binding class, written from its callers and its binding base class.
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

/**
 * Binds the game detail layout. mapBindings collects the root LinearLayout and twelve id-tagged
 * views into a 13-slot array, and the constructor casts slots 1 to 12 and passes them to the base
 * class in slot order. It declares no variables, so setVariable rejects every id and
 * executeBindings only clears the single dirty bit that invalidateAll sets.
 */
public class FragmentGameDetailBindingImpl extends FragmentGameDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 12 in the order they are put here. Slot 0 is the root, which
        // gives the array size of 13 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_game_evaluate, 1);
        sViewsWithIds.put(R.id.layout_archive_more, 2);
        sViewsWithIds.put(R.id.layout_file, 3);
        sViewsWithIds.put(R.id.layout_file_list, 4);
        sViewsWithIds.put(R.id.layout_mod, 5);
        sViewsWithIds.put(R.id.layout_mod_more, 6);
        sViewsWithIds.put(R.id.read_more_text_view, 7);
        sViewsWithIds.put(R.id.recycler_view_everyone_love_game, 8);
        sViewsWithIds.put(R.id.recycler_view_mod, 9);
        sViewsWithIds.put(R.id.recycler_view_user_game_file, 10);
        sViewsWithIds.put(R.id.tv_everyone_love_game_title, 11);
        sViewsWithIds.put(R.id.tv_user_game_time, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGameDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentGameDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout has under that id, or construction throws
        // a ClassCastException. For example, slot 7 must be a ReadMoreTextView and slot 8 a
        // RecyclerViewAtViewPager2. The twelve views are passed strictly from slot 1 to slot 12,
        // so adding an id above means adding a slot and an argument here in the same position.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dravovel.mobileirdc.ui.view.ReadMoreTextView) bindings[7]
            , (com.dravovel.mobileirdc.ui.view.RecyclerViewAtViewPager2) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once all 13 views are mapped; setRootTag then links this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x1 replaces the all-ones start value; nonzero means a rebind is still
            // pending.
            mDirtyFlags = 0x1L;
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
        // Always ends false, so no variable id is accepted by this layout.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written from a variable here, so the rebind only resets the mask to 0.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, and the constructor narrows it to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
