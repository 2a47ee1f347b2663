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
 * The concrete binding for fragment_cloud_computer maps thirteen slots, including one included
 * layout. On a full rebind it attaches four click listeners that forward to PlayActions, and it
 * drives the included binding's passes from its own.
 */
public class FragmentCloudComputerBindingImpl extends FragmentCloudComputerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the total number of slots. The IncludedLayouts must be sized to match the array
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits under the root view, slot 0, and its binding is stored in slot 8 using
        // the layout_start_game_schedule layout.
        sIncludes.setIncludes(0, new String[] {"layout_start_game_schedule"}, new int[] {8}, new int[] {R.layout.layout_start_game_schedule});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are filled by id. Slots 9 to 12, the four clickable TextViews, have no
        // entry here, so mapBindings finds them by binding tag.
        sViewsWithIds.put(R.id.banner_view, 1);
        sViewsWithIds.put(R.id.tv_machine_title, 2);
        sViewsWithIds.put(R.id.txt_start_view, 3);
        sViewsWithIds.put(R.id.pb_loading, 4);
        sViewsWithIds.put(R.id.tv_start_connect, 5);
        sViewsWithIds.put(R.id.banner_view_page, 6);
        sViewsWithIds.put(R.id.tv_game_name, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView9;

    @NonNull
    private final android.widget.TextView mboundView10;

    @NonNull
    private final android.widget.TextView mboundView11;

    @NonNull
    private final android.widget.TextView mboundView12;

    public FragmentCloudComputerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 covers slots 0 to 12. Adding a view means raising this count and the
        // IncludedLayouts size together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentCloudComputerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its sViewsWithIds or setIncludes entry. For example, index 6 is
        // banner_view_page and index 8 is the included binding.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (com.qualaria.banner.BannerViewPager2) bindings[6]
            , (com.dravovel.mobileirdc.databinding.LayoutStartGameScheduleBinding) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Registers the included binding as a child of this one, so that it is tied to this
        // binding.
        setContainedBinding(this.incStartView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, and 0x1 is set only by setClick.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the schedule
        // view.
        incStartView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding has something to apply.
        if (incStartView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the click variable id, the same one notified in setClick. Other ids return false.
        if (4 == variableId) {
            setClick((com.dravovel.mobileirdc.ui.fragment.main.home.CloudComputerFragment.PlayActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dravovel.mobileirdc.ui.fragment.main.home.CloudComputerFragment.PlayActions click) {
        this.click = click;
        synchronized(this) {
            // Only 0x1 is raised. Listeners are reattached only for 0x2, but each listener reads
            // this.click at tap time, so a replaced handler still receives the clicks.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. The mapping is: view 9 calls onPlayNow, 10
        // calls onReconnectNow, 11 calls onCancelConnect and 12 calls showGameArea. A null handler
        // makes the tap do nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView9.setOnClickListener(v -> {
                com.dravovel.mobileirdc.ui.fragment.main.home.CloudComputerFragment.PlayActions handler = this.click;
                if (handler != null) {
                    handler.onPlayNow();
                }
            });
            this.mboundView10.setOnClickListener(v -> {
                com.dravovel.mobileirdc.ui.fragment.main.home.CloudComputerFragment.PlayActions handler = this.click;
                if (handler != null) {
                    handler.onReconnectNow();
                }
            });
            this.mboundView11.setOnClickListener(v -> {
                com.dravovel.mobileirdc.ui.fragment.main.home.CloudComputerFragment.PlayActions handler = this.click;
                if (handler != null) {
                    handler.onCancelConnect();
                }
            });
            this.mboundView12.setOnClickListener(v -> {
                com.dravovel.mobileirdc.ui.fragment.main.home.CloudComputerFragment.PlayActions handler = this.click;
                if (handler != null) {
                    handler.showGameArea();
                }
            });
        }
        // This runs on every pass, even when this binding's own flags were clear, so changes that
        // are pending only in the included layout are still applied.
        executeBindingsOn(incStartView);
    }

    /**
     * Starts all-ones, and the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
