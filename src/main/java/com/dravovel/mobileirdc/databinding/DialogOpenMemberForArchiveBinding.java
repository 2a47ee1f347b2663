/*
 * Describes the dialog_open_member_for_archive layout: six view fields, a bindable
 * OpenMemberForArchiveDialog.ClickListener, and factories that inflate or bind through
 * ViewDataBinding with that layout id. DialogOpenMemberForArchiveBindingImpl passes the located
 * views into the protected constructor and implements setClickListener to rewire clicks. Code that
 * shows the dialog inflates it here, then supplies the listener, and reads it back with
 * getClickListener if needed.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OpenMemberForArchiveDialog;

public abstract class DialogOpenMemberForArchiveBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.cardview.widget.CardView dialogPayConfirmCenterCv;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rechargeMealList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rechargeTypeList;
    @NonNull
    public final android.widget.FrameLayout rlCenterCancel;
    @NonNull
    public final android.widget.TextView textTitle;

    // variables
    @Bindable
    protected  OpenMemberForArchiveDialog.ClickListener clickListener;

    /**
     * The views arrive already cast by the subclass; the count is passed to the base class, which
     * sizes its observable-field tracking from it.
     */
    protected DialogOpenMemberForArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView dialogPayConfirmCenterCv, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView rechargeMealList, androidx.recyclerview.widget.RecyclerView rechargeTypeList, android.widget.FrameLayout rlCenterCancel, android.widget.TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogPayConfirmCenterCv = dialogPayConfirmCenterCv;
        this.ivBack = ivBack;
        this.rechargeMealList = rechargeMealList;
        this.rechargeTypeList = rechargeTypeList;
        this.rlCenterCancel = rlCenterCancel;
        this.textTitle = textTitle;
    }
    /**
     * Left abstract so the implementation can couple storing the listener with raising a dirty bit
     * and requesting a rebind.
     */
    public abstract void setClickListener(@Nullable OpenMemberForArchiveDialog.ClickListener clickListener);
    @Nullable
    public OpenMemberForArchiveDialog.ClickListener getClickListener() {
        // Gives the listener most recently set, or null before any call; it reflects the stored
        // value even if bindings have not yet run.
        return clickListener;
    }
    @NonNull
    public static DialogOpenMemberForArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component, which is null unless the app
        // registered one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogOpenMemberForArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned detached and
        // without container layout params.
        return (DialogOpenMemberForArchiveBinding)inflateInternal(inflater, R.layout.dialog_open_member_for_archive, null, false, component);
    }
    @NonNull
    public static DialogOpenMemberForArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogOpenMemberForArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because the layout id maps to this binding type.
        return (DialogOpenMemberForArchiveBinding)inflateInternal(inflater, R.layout.dialog_open_member_for_archive, root, attachToRoot, component);
    }
    public static DialogOpenMemberForArchiveBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOpenMemberForArchiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class helper takes the component as its first argument.
        return (DialogOpenMemberForArchiveBinding)bind(component, view, R.layout.dialog_open_member_for_archive);
    }
}
