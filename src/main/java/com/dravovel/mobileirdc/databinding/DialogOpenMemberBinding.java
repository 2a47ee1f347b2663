/*
 * Declares the typed view fields and the inflation entry points for the dialog_open_member layout,
 * plus a bindable slot holding an OpenMemberDialog.ClickHandler. The inflate and bind factories
 * pass R.layout.dialog_open_member to the ViewDataBinding helpers. DialogOpenMemberBindingImpl
 * supplies the located views through the protected constructor and implements setClickListener to
 * rebind the clicks. Callers reach views as fields and set the handler through setClickListener.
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
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OpenMemberDialog;

public abstract class DialogOpenMemberBinding extends ViewDataBinding {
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
    protected  OpenMemberDialog.ClickHandler clickListener;

    /**
     * Receives views that the subclass has already located. _localFieldCount is forwarded
     * unchanged and tells the base class how many observable fields it may track.
     */
    protected DialogOpenMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView dialogPayConfirmCenterCv, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView rechargeMealList, androidx.recyclerview.widget.RecyclerView rechargeTypeList, android.widget.FrameLayout rlCenterCancel, android.widget.TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogPayConfirmCenterCv = dialogPayConfirmCenterCv;
        this.ivBack = ivBack;
        this.rechargeMealList = rechargeMealList;
        this.rechargeTypeList = rechargeTypeList;
        this.rlCenterCancel = rlCenterCancel;
        this.textTitle = textTitle;
    }
    /**
     * Abstract so that the implementation can store the handler, mark it dirty and schedule the
     * click rebind in one call.
     */
    public abstract void setClickListener(@Nullable OpenMemberDialog.ClickHandler clickListener);
    @Nullable
    public OpenMemberDialog.ClickHandler getClickListener() {
        // Returns the handler stored last, or null if none has been set; pending bindings are not
        // flushed first.
        return clickListener;
    }
    @NonNull
    public static DialogOpenMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been
        // registered.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogOpenMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return (DialogOpenMemberBinding)inflateInternal(inflater, R.layout.dialog_open_member, null, false, component);
    }
    @NonNull
    public static DialogOpenMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogOpenMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class registered for
        // R.layout.dialog_open_member.
        return (DialogOpenMemberBinding)inflateInternal(inflater, R.layout.dialog_open_member, root, attachToRoot, component);
    }
    public static DialogOpenMemberBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOpenMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The component argument comes first here, unlike the public overload, because this calls
        // the base class helper.
        return (DialogOpenMemberBinding)bind(component, view, R.layout.dialog_open_member);
    }
}
