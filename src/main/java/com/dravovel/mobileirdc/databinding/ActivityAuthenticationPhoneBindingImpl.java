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
 * Passes twelve id views of this layout to the base class fields and wires the toolbar back
 * control to the handler's goBack.
 */
public class ActivityAuthenticationPhoneBindingImpl extends ActivityAuthenticationPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 12 in the order the base constructor takes its view arguments; for
        // example, R.id.toolbar_back is slot 11, which is cast to ImageView and passed as the
        // eleventh view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.authentication_info_tv, 1);
        sViewsWithIds.put(R.id.authentication_phone_get_tv, 2);
        sViewsWithIds.put(R.id.authentication_phone_next_cd, 3);
        sViewsWithIds.put(R.id.authentication_phone_next_tv, 4);
        sViewsWithIds.put(R.id.authentication_update_cd, 5);
        sViewsWithIds.put(R.id.authentication_update_name_cd, 6);
        sViewsWithIds.put(R.id.authentication_update_name_et, 7);
        sViewsWithIds.put(R.id.authentication_update_phone_tv, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_back, 11);
        sViewsWithIds.put(R.id.toolbar_title, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuthenticationPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityAuthenticationPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type of the view with that id in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Space) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after the field assignments because the rebind it schedules uses toolbarBack.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 requests a full rebind and is the only bit that installs the back listener.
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
        // Id 4 matches the id setClickHandler notifies; the value is cast to BackPressCallback, so
        // another type for that id throws a ClassCastException, and other ids return false.
        if (4 == variableId) {
            setClickHandler((com.dravovel.mobileirdc.ui.activity.AuthenticationPhoneActivity.BackPressCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.dravovel.mobileirdc.ui.activity.AuthenticationPhoneActivity.BackPressCallback clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Sets bit 0x1 only, which executeBindings does not test, so the listener from the
            // last full rebind stays in place.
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
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the lock; a bit set by another thread after this point
            // waits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The back control calls the handler set at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarBack.setOnClickListener(v -> { if (clickHandler != null) clickHandler.goBack(); });
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2;
     * hasPendingBindings reports true while any bit remains.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
