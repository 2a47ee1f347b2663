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
 * Shows a ranking game's name and info in two TextViews of its row, and hands the rating area and
 * online-user layout to the parent binding as typed views. setRankingGame stores the game, sets
 * dirty bit 0x1 and queues a rebind, and invalidateAll sets 0x2. executeBindings snapshots and
 * clears the flags under the lock, then writes both texts when either bit is set and a game is
 * present.
 */
public class ItemTopRankingGameListBindingImpl extends ItemTopRankingGameListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_rating_area, 1);
        sViewsWithIds.put(R.id.layout_online_user, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTopRankingGameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the two ids from sViewsWithIds at 1 and 2, and the two bound
        // TextViews at 3 and 4, which have no entry in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTopRankingGameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slot 1 as a LinearLayoutCompat and slot 2 as a GameOnlineUserLayout;
        // these casts fail if the layout holds other types there.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.dravovel.mobileirdc.ui.view.GameOnlineUserLayout) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setRankingGame(@Nullable com.dravovel.mobileirdc.data.model.bean.GameInfo rankingGame) {
        this.rankingGame = rankingGame;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and zeroing under one lock means that a setter running during the pass sets
            // fresh bits for the next pass instead of having them wiped by this one.
            mDirtyFlags = 0;
        }
        // Reading the field once gives both texts the same game even if setRankingGame replaces it
        // in the meantime.
        com.dravovel.mobileirdc.data.model.bean.GameInfo game = rankingGame;
        // 0x3 covers setRankingGame's 0x1 and invalidateAll's 0x2. For example, flags 0x2 with a
        // game present rewrite both texts, while a null game leaves the old texts in place
        // whatever the flags.
        if ((dirtyFlags & 0x3L) != 0 && game != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, game.getGameName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, game.getGameInfo());
        }
    }

    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    private long mDirtyFlags = 0xffffffffffffffffL;
}
