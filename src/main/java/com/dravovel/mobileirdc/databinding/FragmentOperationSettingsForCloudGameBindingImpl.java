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
 * Fills in FragmentOperationSettingsForCloudGameBinding with the nine id-mapped views and, on each
 * binding pass, sets one click handler on view_operation_demonstration.
 */
public class FragmentOperationSettingsForCloudGameBindingImpl extends FragmentOperationSettingsForCloudGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts need mapping, so this stays null.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so ids take slots 1 to 9 and the array needs 10 entries, the size passed in
        // the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.equipment_operation_mode_list, 1);
        sViewsWithIds.put(R.id.game_operation_mode_list, 2);
        sViewsWithIds.put(R.id.hide_keyboard_switch, 3);
        sViewsWithIds.put(R.id.key_transparency_adjust, 4);
        sViewsWithIds.put(R.id.mouse_sensitivity_adjust, 5);
        sViewsWithIds.put(R.id.mouse_sensitivity_percentage, 6);
        sViewsWithIds.put(R.id.transparency_percentage, 7);
        sViewsWithIds.put(R.id.vibration_switch, 8);
        sViewsWithIds.put(R.id.view_operation_demonstration, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOperationSettingsForCloudGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot; the private
        // constructor then casts each slot to the type the base constructor expects, in that
        // constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentOperationSettingsForCloudGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.TextView) bindings[9]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root that the mapping relied on, then setRootTag records
        // this binding on the root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run right after super() returns, so mDirtyFlags is all ones at this
        // point; invalidateAll replaces that with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh and bit 0x1 marks a changed listener, so any nonzero
            // value means a pass is due.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers take, so a flag raised on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 31 is accepted, the same id setOnClickViewEventListener passes to
        // notifyPropertyChanged; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (31 == variableId) {
            // A value of any other type throws ClassCastException here.
            setOnClickViewEventListener((com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.OperationSettingsForCloudGameFragment.DemonstrationClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickViewEventListener(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.OperationSettingsForCloudGameFragment.DemonstrationClickHandler onClickViewEventListener) {
        // The field is written before the dirty bit is raised, so the scheduled executeBindings
        // reads the new handler.
        this.onClickViewEventListener = onClickViewEventListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        // requestRebind posts the work rather than running it at once, so several setter calls
        // before the next frame collapse into a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the handler is read, so a setter call racing with this pass
            // raises them again and forces another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read into a local once so the null check and the method reference use the same object.
        com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.OperationSettingsForCloudGameFragment.DemonstrationClickHandler handler = this.onClickViewEventListener;
        // The listener is reapplied on every pass whatever bits were set; a null handler removes
        // the click listener, and otherwise the reference captures this handler object, so a new
        // handler takes effect only after the next pass.
        this.viewOperationDemonstration.setOnClickListener(handler == null ? null : handler::onClick);
    }

    /**
     * The all-ones start value never survives construction, because invalidateAll overwrites it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
