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
 * Hands the two id views to the base class, keeps two further bound views privately, and routes
 * taps on those two views to the click handler.
 */
public class ActivityAssistantManagementBindingImpl extends ActivityAssistantManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, R.id.games_rv goes to
        // slot 2, which the constructor casts to the RecyclerView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_common_title, 1);
        sViewsWithIds.put(R.id.games_rv, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Slots 3 and 4 have no entry in sViewsWithIds; they are kept privately because only
     * executeBindings uses them, as the two click targets.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    @NonNull
    private final android.widget.ImageView mboundView4;

    public ActivityAssistantManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 come from sViewsWithIds, and 3 and 4 are the
        // remaining bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAssistantManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already located this view, so its layout tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, since the rebind it schedules reads mboundView3 and
        // mboundView4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind, and it is the only bit that makes executeBindings
            // attach the listeners.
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
        // 4 is the same id the setter passes to notifyPropertyChanged; any other id returns false,
        // so the caller knows this layout has no such variable.
        if (4 == variableId) {
            setClickHandler((com.dravovel.mobileirdc.ui.activity.assistant.ui.AssistantManagementActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.dravovel.mobileirdc.ui.activity.assistant.ui.AssistantManagementActivity.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Marks only bit 0x1, which executeBindings does not test, so no listener is
            // reattached; the existing listener reads clickHandler on each tap, so the new handler
            // still takes effect.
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
            // Flags are copied and cleared under the lock, so a setter racing with this rebind
            // leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // One listener object serves both views; it copies the field to a local so the null
            // check and the call see the same handler.
            View.OnClickListener listener = v -> {
                com.dravovel.mobileirdc.ui.activity.assistant.ui.AssistantManagementActivity.ClickHandler handler = this.clickHandler;
                if (handler != null) {
                    handler.onClick(v);
                }
            };
            this.mboundView3.setOnClickListener(listener);
            this.mboundView4.setOnClickListener(listener);
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
