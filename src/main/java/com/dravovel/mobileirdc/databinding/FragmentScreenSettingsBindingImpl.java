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
 * Concrete binding for fragment_screen_settings: it maps five views by id and stores the
 * isKaoPuCloud variable, but its binding pass writes nothing to the views.
 */
public class FragmentScreenSettingsBindingImpl extends FragmentScreenSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the five ids take slots 1 to 5, so mapBindings is asked for an
        // array of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.definition_mode_list, 1);
        sViewsWithIds.put(R.id.fps_mode_list, 2);
        sViewsWithIds.put(R.id.resolution_list, 3);
        sViewsWithIds.put(R.id.picture_size_list, 4);
        sViewsWithIds.put(R.id.resolution_title_area, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentScreenSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentScreenSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the base constructor's parameter order, not slot order: pictureSizeList
        // comes before resolutionList, so slot 4 (picture_size_list) is passed before slot 3
        // (resolution_list).
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh and 0x1 marks a changed isKaoPuCloud; the all-ones start
            // value has already been replaced here during construction.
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
        // Id 20 is the same id setIsKaoPuCloud passes to notifyPropertyChanged; other ids return
        // false, and a non-Boolean value throws ClassCastException.
        if (20 == variableId) {
            setIsKaoPuCloud((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsKaoPuCloud(@Nullable java.lang.Boolean isKaoPuCloud) {
        // Stored before the dirty bit is raised, so any pass that follows sees the new value.
        this.isKaoPuCloud = isKaoPuCloud;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // Posts a pass instead of running it now, so repeated sets before the next frame lead to a
        // single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; the pass only clears the flags, so setIsKaoPuCloud changes
            // just the stored value, what listeners are told and what hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
