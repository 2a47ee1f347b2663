/*
 * Binds a fragment layout with five included sub-layouts to one bindable boolean,
 * showBackgroundView, and drives the included bindings along with it. The constructor unpacks the
 * inflated views from a 19-slot array, hands the views and included bindings to the base class,
 * registers each included binding as contained, and calls invalidateAll. Setters and
 * included-binding change callbacks set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits, sets the visibility of rootLayout,
 * passes the flag to the start-game-schedule binding, and then runs the pending work of every
 * included binding.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dravovel.mobileirdc.BR;

public class FragmentMobileirdcByKaopuBindingImpl extends FragmentMobileirdcByKaopuBinding {

    /**
     * Lists the five layouts included in the root view (index 0) and the slots 5 to 9 of the
     * bindings array that receive their bindings, paired in the same order as the names.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the size of the bindings array and matches the count passed to mapBindings in the
        // public constructor; the private constructor reads every slot from 0 to 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_start_game_schedule", "dialog_novice_guide_strategy", "view_remaining_game_duration", "view_connected_for_more_than_30_minutes", "view_key_editing"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {com.dravovel.mobileirdc.R.layout.layout_start_game_schedule, com.dravovel.mobileirdc.R.layout.dialog_novice_guide_strategy, com.dravovel.mobileirdc.R.layout.view_remaining_game_duration, com.dravovel.mobileirdc.R.layout.view_connected_for_more_than_30_minutes, com.dravovel.mobileirdc.R.layout.view_key_editing});
        // Maps view ids to array slots for views that carry no binding tag; slots 0, 1 and 2
        // appear in neither table, so mapBindings finds those views through their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.fl_vkey, 3);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.virtual_handle_view, 4);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.video_render, 10);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.view_touch, 11);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_mouse, 12);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.full_text_keyboard, 13);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.layout_keyboard, 14);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.keyboard, 15);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.mobileirdc_insufficient_balance_lock_view, 16);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.handle_switch, 17);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.help, 18);
    }

    /**
     * mapBindings walks root and fills the 19-slot array that the private constructor unpacks by
     * fixed index.
     */
    public FragmentMobileirdcByKaopuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMobileirdcByKaopuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count: one observed slot per included binding, matching local
        // field ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (com.dravovel.mobileirdc.ui.view.textkeyboard.DLKeyboardView) bindings[13]
            , (android.widget.CheckBox) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (com.dravovel.mobileirdc.databinding.LayoutStartGameScheduleBinding) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.dravovel.mobileirdc.ui.view.jview.JKeyBoardView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.dravovel.mobileirdc.ui.view.MobileirdcInsufficientBalanceLockView) bindings[16]
            , (com.dravovel.mobileirdc.databinding.DialogNoviceGuideStrategyBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zjrx.jyengine.JySurfaceView) bindings[10]
            , (com.dravovel.mobileirdc.databinding.ViewConnectedForMoreThan30MinutesBinding) bindings[8]
            , (com.dravovel.mobileirdc.databinding.ViewKeyEditingBinding) bindings[9]
            , (com.dravovel.mobileirdc.databinding.ViewRemainingGameDurationBinding) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[4]
            );
        // Clears the tag that was used to find this view during mapping; rootLayout below gets the
        // same treatment.
        this.flVkey.setTag(null);
        // Registers each included binding as contained in this one, so their rebinds are driven
        // from this binding's executeBindings.
        setContainedBinding(this.mobileIrdcStartGameSchedule);
        setContainedBinding(this.noviceStrategy);
        this.rootLayout.setTag(null);
        setContainedBinding(this.viewConnect30Minutes);
        setContainedBinding(this.viewKeyEditing);
        setContainedBinding(this.viewRemainingGameDuration);
        // Stores this binding on root, so later lookups of the binding for that view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass applies the default showBackgroundView of
        // false, which hides rootLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the initial all-ones mask with only the invalidateAll bit 0x40, which
        // executeBindings treats like a showBackgroundView change.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Each included binding is invalidated too, so a full rebind also refreshes their own
        // expressions.
        mobileIrdcStartGameSchedule.invalidateAll();
        noviceStrategy.invalidateAll();
        viewRemainingGameDuration.invalidateAll();
        viewConnect30Minutes.invalidateAll();
        viewKeyEditing.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own flags are non-zero or any included binding
     * reports pending work, checked in a fixed order; it returns false only when all six are
     * clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mobileIrdcStartGameSchedule.hasPendingBindings()) {
            return true;
        }
        if (noviceStrategy.hasPendingBindings()) {
            return true;
        }
        if (viewRemainingGameDuration.hasPendingBindings()) {
            return true;
        }
        if (viewConnect30Minutes.hasPendingBindings()) {
            return true;
        }
        if (viewKeyEditing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the variable id this binding uses for showBackgroundView, the same id the setter
        // announces; any other id leaves state untouched and returns false, telling the caller the
        // variable does not belong to this layout.
        if (44 == variableId) {
            setShowBackgroundView((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBackgroundView(boolean ShowBackgroundView) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mShowBackgroundView = ShowBackgroundView;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mobileIrdcStartGameSchedule.setLifecycleOwner(lifecycleOwner);
        noviceStrategy.setLifecycleOwner(lifecycleOwner);
        viewRemainingGameDuration.setLifecycleOwner(lifecycleOwner);
        viewConnect30Minutes.setLifecycleOwner(lifecycleOwner);
        viewKeyEditing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change in an observed local field to the handler for that included binding; ids
        // 1 and 2 belong to viewRemainingGameDuration and noviceStrategy, an order that differs
        // from the include list, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMobileIrdcStartGameSchedule((com.dravovel.mobileirdc.databinding.LayoutStartGameScheduleBinding) object, fieldId);
            case 1 :
                return onChangeViewRemainingGameDuration((com.dravovel.mobileirdc.databinding.ViewRemainingGameDurationBinding) object, fieldId);
            case 2 :
                return onChangeNoviceStrategy((com.dravovel.mobileirdc.databinding.DialogNoviceGuideStrategyBinding) object, fieldId);
            case 3 :
                return onChangeViewConnect30Minutes((com.dravovel.mobileirdc.databinding.ViewConnectedForMoreThan30MinutesBinding) object, fieldId);
            case 4 :
                return onChangeViewKeyEditing((com.dravovel.mobileirdc.databinding.ViewKeyEditingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMobileIrdcStartGameSchedule(com.dravovel.mobileirdc.databinding.LayoutStartGameScheduleBinding MobileIrdcStartGameSchedule, int fieldId) {
        // Only a change reported as BR._all, meaning the whole included binding, sets bit 0x1 and
        // returns true to report a change; changes to a single property are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRemainingGameDuration(com.dravovel.mobileirdc.databinding.ViewRemainingGameDurationBinding ViewRemainingGameDuration, int fieldId) {
        // Same rule as above, with bit 0x2 for viewRemainingGameDuration.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoviceStrategy(com.dravovel.mobileirdc.databinding.DialogNoviceGuideStrategyBinding NoviceStrategy, int fieldId) {
        // Same rule, with bit 0x4 for noviceStrategy.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewConnect30Minutes(com.dravovel.mobileirdc.databinding.ViewConnectedForMoreThan30MinutesBinding ViewConnect30Minutes, int fieldId) {
        // Same rule, with bit 0x8 for viewConnect30Minutes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewKeyEditing(com.dravovel.mobileirdc.databinding.ViewKeyEditingBinding ViewKeyEditing, int fieldId) {
        // Same rule, with bit 0x10 for viewKeyEditing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int jViewbooleanGONEJViewbooleanVISIBLE = 0;
        boolean showBackgroundView = mShowBackgroundView;

        // 0x60 combines bit 0x20 (showBackgroundView set) and bit 0x40 (invalidateAll), and either
        // one recomputes visibility; right after construction the flags are 0x40 and the field is
        // false, so GONE is chosen.
        if ((dirtyFlags & 0x60L) != 0) {

                if ((dirtyFlags & 0x60L) != 0) {
                    if(showBackgroundView) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // true gives View.VISIBLE and false gives View.GONE, which also takes
                    // rootLayout out of layout rather than only hiding it.
                    jViewbooleanGONEJViewbooleanVISIBLE = ((showBackgroundView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.rootLayout.setVisibility(jViewbooleanGONEJViewbooleanVISIBLE);
            // The same value is pushed into the included schedule binding, whose own rebind runs
            // just below.
            this.mobileIrdcStartGameSchedule.setShowBackgroundView(showBackgroundView);
        }
        // Each included binding's pending updates run after this binding's own, on every pass
        // whichever bits were set.
        executeBindingsOn(mobileIrdcStartGameSchedule);
        executeBindingsOn(noviceStrategy);
        executeBindingsOn(viewRemainingGameDuration);
        executeBindingsOn(viewConnect30Minutes);
        executeBindingsOn(viewKeyEditing);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobileIrdcStartGameSchedule
        flag 1 (0x2L): viewRemainingGameDuration
        flag 2 (0x4L): noviceStrategy
        flag 3 (0x8L): viewConnect30Minutes
        flag 4 (0x10L): viewKeyEditing
        flag 5 (0x20L): showBackgroundView
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): showBackgroundView is false
        flag 8 (0x100L): showBackgroundView is true
    flag mapping end*/
}
