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
 * Concrete binding for the screen setting row. It keeps a ScreenSettingBean in mScreenSetting and
 * writes the bean's readTitle value into settingTitle whenever the bean changes or the binding is
 * invalidated.
 */
public class ItemScreenSettingListBindingImpl extends ItemScreenSettingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // setting_title takes slot 1 and is handed to the base constructor as the title view that
        // executeBindings writes.
        sViewsWithIds.put(R.id.setting_title, 1);
    }

    /**
     * Root LinearLayout from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemScreenSettingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemScreenSettingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        // Sets the invalidate bit and queues the first bind, which sets the title to null because
        // no bean has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidate bit and 0x1 is the screenSetting bit; executeBindings
            // tests both.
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
        // Id 40 routes to setScreenSetting; a value that is not a ScreenSettingBean fails the cast
        // with a ClassCastException.
        if (40 == variableId) {
            setScreenSetting((app.data.model.ScreenSettingBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScreenSetting(@Nullable app.data.model.ScreenSettingBean screenSetting) {
        this.mScreenSetting = screenSetting;
        synchronized(this) {
            // OR keeps an invalidate bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks with the same id 40 that setVariable accepts, then
        // queues the rebind.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change inside the bean does not trigger a rebind;
        // only setScreenSetting or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a set arriving during the bind sets
            // fresh bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the bean once, so the null check and the readTitle call see the same object.
        app.data.model.ScreenSettingBean screenSetting = mScreenSetting;
        // 0x3 covers the bean bit and the invalidate bit. For example, after the constructor the
        // flags are 0x2, 0x2 & 0x3 = 2, and the title is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean passes null, which clears the title text instead of leaving the previous
            // row's title in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingTitle, screenSetting != null ? screenSetting.readTitle() : null);
        }
    }

    /**
     * invalidateAll in the constructor replaces this all-ones value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
