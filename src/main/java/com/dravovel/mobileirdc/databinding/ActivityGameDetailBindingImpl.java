/*
 * Binds the game detail screen. It maps the inflated view tree into the typed view fields of
 * ActivityGameDetailBinding and wires an included layout_item_game binding. It also keeps two text
 * views in step with the name of the SpareadGame held in the view model's game LiveData. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * snapshots those bits and refreshes just the affected views. The included binding shares the view
 * model and lifecycle owner and is flushed at the end of every bind pass, so its pending work
 * counts as this binding's pending work.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame;
import com.dravovel.mobileirdc.ui.activity.GameDetailViewModel;

public class ActivityGameDetailBindingImpl extends ActivityGameDetailBinding {

    /**
     * Describes 27 binding slots; the single include places layout_item_game inside the view at
     * slot 1 and stores its binding at slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, new String[]{"layout_item_game"},
                new int[]{4}, new int[]{R.layout.layout_item_game});

        // Views found by resource id fill slots 5 to 26; slots 0 to 3 are the root, the include
        // host and the two name text views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_background, 5);
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(R.id.view_gradient, 8);
        sViewsWithIds.put(R.id.iv_game_icon_first, 9);
        sViewsWithIds.put(R.id.game_detail_tag_container, 10);
        sViewsWithIds.put(R.id.game_detail_tag_view_layout, 11);
        sViewsWithIds.put(R.id.layout_game_play_time, 12);
        sViewsWithIds.put(R.id.tv_game_play_time, 13);
        sViewsWithIds.put(R.id.tv_game_introduction, 14);
        sViewsWithIds.put(R.id.game_detail_source_container, 15);
        sViewsWithIds.put(R.id.game_detail_source_avatar, 16);
        sViewsWithIds.put(R.id.game_detail_source_name, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.back, 19);
        sViewsWithIds.put(R.id.space_have_fun_1, 20);
        sViewsWithIds.put(R.id.space_have_fun_2, 21);
        sViewsWithIds.put(R.id.tv_have_fun, 22);
        sViewsWithIds.put(R.id.view_have_fun, 23);
        sViewsWithIds.put(R.id.tv_have_fun_count, 24);
        sViewsWithIds.put(R.id.tv_tag_have_fun, 25);
        sViewsWithIds.put(R.id.view_pager, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootFrame;
    // bit 0: game data, bit 1: included layout, bit 2: view model, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns a 27-entry array indexed by the slot numbers
        // above, which the private constructor casts into typed fields.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the game LiveData and slot 1 for
        // the included binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (android.widget.HorizontalScrollView) bindings[10]
                , (com.dravovel.mobileirdc.ui.view.GameDetailTagViewLayout) bindings[11]
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (com.dravovel.mobileirdc.databinding.LayoutItemGameBinding) bindings[4]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.Space) bindings[20]
                , (android.widget.Space) bindings[21]
                , (androidx.appcompat.widget.Toolbar) bindings[18]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[23]
                , (androidx.viewpager2.widget.ViewPager2) bindings[26]
        );
        this.collapsingContent.setTag(null);
        // Links the included binding to this one as its container before the first pass runs.
        setContainedBinding(this.idLayoutItemGame);
        this.mRootFrame = (android.widget.FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and schedules the first pass, so the name and the view model
        // reach the views without waiting for a setter.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are read under the same lock the setters use; the included binding's
        // pending work also counts, because executeBindings flushes it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idLayoutItemGame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with only the invalidate bit, which both masks in executeBindings
            // include (8 & 0xd and 8 & 0xc are nonzero), so one pass re-reads the name and
            // re-passes the view model.
            mDirtyFlags = 8L;
        }
        // The include is invalidated too, since its views are refreshed only when
        // executeBindingsOn runs it.
        idLayoutItemGame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 56 is the same id that setViewModel announces through notifyPropertyChanged; any other
        // id returns false.
        if (56 == variableId) {
            setViewModel((GameDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameDetailViewModel ViewModel) {
        this.gameDetailViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass fetch the LiveData from the new model and hand the model
            // to the include.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData in the included layout is observed under the same
        // lifecycle as this screen.
        idLayoutItemGame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a change was registered under; an unknown slot returns false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0:
                return onDataChanged((androidx.lifecycle.MutableLiveData<com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame>) object, fieldId);
            case 1:
                return onLayoutItemChanged((com.dravovel.mobileirdc.databinding.LayoutItemGameBinding) object, fieldId);
        }
        return false;
    }

    private boolean onDataChanged(androidx.lifecycle.MutableLiveData<SpareadGame> Data, int fieldId) {
        // fieldId 0 stands for a change of the whole observed object, here a new LiveData value;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLayoutItemChanged(LayoutItemGameBinding LayoutItem, int fieldId) {
        // Same rule for the included binding; the resulting bit 1 leads only to executeBindingsOn
        // in the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock keeps any change raised while views are
        // being set for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetValueName = null;
        androidx.lifecycle.MutableLiveData<SpareadGame> data = null;
        GameDetailViewModel viewModel = gameDetailViewModel;
        com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame dataGetValue = null;

        // 0xd covers game data, view model and invalidate-all; a new LiveData value sets 0x1, and
        // 0x1 & 0xd = 1 re-reads the name, while a change that only sets 0x2 skips this block.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.getGameLiveData()
                data = viewModel.getGameLiveData();
            }
            // Moves the slot 0 observation to the current LiveData, or drops it when the model is
            // null, so later values arrive through onDataChanged.
            updateLiveDataRegistration(0, data);


            // Each step of the chain is null-checked; a null model, LiveData or value leaves the
            // name null, and that null is still written to both text views.
            if (data != null) {
                // read viewModel.getGameLiveData().getValue()
                dataGetValue = data.getValue();
            }


            if (dataGetValue != null) {
                // read viewModel.getGameLiveData().getValue().getName()
                dataGetValueName = dataGetValue.getName();
            }
        }
        // 0xc means only view model or invalidate-all; a new game value alone (0x1 & 0xc = 0) does
        // not re-pass the model to the include.
        if ((dirtyFlags & 0xcL) != 0) {

            this.idLayoutItemGame.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both text views show the same name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, dataGetValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, dataGetValueName);
        }
        // Runs the include's pending bindings within this pass, after it has received the view
        // model.
        executeBindingsOn(idLayoutItemGame);
    }
}
