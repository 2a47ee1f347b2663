/*
 * Declares the typed view holder for the edit-account-number screen: thirteen final view
 * references filled once by the constructor, a bindable click-listener variable, and static
 * factories that inflate or bind R.layout.activity_edit_account_number with the default binding
 * component. The concrete subclass receives the views from the library's mapping step and
 * implements setClickEventListener, which stores the listener and schedules the pass that attaches
 * it to the clickable views. Callers obtain instances only through inflate, inflateWithRoot or
 * bindView, never through the constructor.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.assistant.ui.EditAccountNumberActivity;

/**
 * Abstract so that the layout-specific subclass decides how a stored variable is turned into view
 * updates; this type only holds the references and the factories.
 */
public abstract class ActivityEditAccountNumberBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText accountInput;

    @NonNull
    public final AppCompatImageView gameIcon;

    @NonNull
    public final TextView gameName;

    @NonNull
    public final AppCompatImageView gameSelect;

    @NonNull
    public final FrameLayout gameSelectArea;

    @NonNull
    public final FrameLayout layoutGameSelect;

    @NonNull
    public final AppCompatEditText passwordInput;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final LinearLayoutCompat saveArea;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarBack;

    @NonNull
    public final TextView selectGameName;

    /**
     * Null until setClickEventListener is called; a null value here makes the subclass clear the
     * click listeners on the clickable views instead of installing one.
     */
    @Bindable
    protected EditAccountNumberActivity.OnClickEventListener clickEventListener;

    /**
     * The subclass must pass the views in exactly this parameter order; several neighbours share a
     * type (two AppCompatEditText, two FrameLayout, two AppCompatImageView), so a swap would still
     * compile but wire the wrong view to a field.
     */
    protected ActivityEditAccountNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText accountInput, AppCompatImageView gameIcon, TextView gameName,
        AppCompatImageView gameSelect, FrameLayout gameSelectArea, FrameLayout layoutGameSelect,
        AppCompatEditText passwordInput, TextView saveButton, LinearLayoutCompat saveArea,
        TextView titleView, Toolbar toolbar, ImageView toolbarBack, TextView selectGameName) {
        // The local field count is the number of observable objects the binding tracks; the
        // subclass passes 0 because it observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInput = accountInput;
        this.gameIcon = gameIcon;
        this.gameName = gameName;
        this.gameSelect = gameSelect;
        this.gameSelectArea = gameSelectArea;
        this.layoutGameSelect = layoutGameSelect;
        this.passwordInput = passwordInput;
        this.saveButton = saveButton;
        this.saveArea = saveArea;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.selectGameName = selectGameName;
    }

    /**
     * Abstract because storing the listener must also set a dirty bit and request a rebind, which
     * only the subclass implements.
     */
    public abstract void setClickEventListener(@Nullable EditAccountNumberActivity.OnClickEventListener clickEventListener);

    @Nullable
    public EditAccountNumberActivity.OnClickEventListener getClickEventListener() {
        // Returns the stored reference only; the views pick up a new listener only after the
        // scheduled binding pass has run, not at the moment of the setter call.
        return clickEventListener;
    }

    @NonNull
    public static ActivityEditAccountNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params are not applied until the
        // caller attaches the view.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditAccountNumberBinding inflateWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditAccountNumberBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false mean the returned binding's root is detached, and the
        // caller must add it to a window or parent itself.
        return (ActivityEditAccountNumberBinding) ViewDataBinding.<ActivityEditAccountNumberBinding>inflateInternal(
            inflater, R.layout.activity_edit_account_number, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityEditAccountNumberBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the tree is added to root immediately; with false, root only
        // supplies layout params for the inflated view.
        return (ActivityEditAccountNumberBinding) ViewDataBinding.<ActivityEditAccountNumberBinding>inflateInternal(
            inflater, R.layout.activity_edit_account_number, root, attachToRoot, bindingComponent);
    }

    public static ActivityEditAccountNumberBinding bindView(@NonNull View view) {
        // Binds an already-inflated tree instead of inflating; the view must be the root inflated
        // from activity_edit_account_number.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditAccountNumberBinding bindWithComponent(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityEditAccountNumberBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_edit_account_number);
    }
}
