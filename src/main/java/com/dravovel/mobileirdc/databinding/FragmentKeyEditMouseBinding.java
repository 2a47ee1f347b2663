/*
 * Declares the binding for the fragment_key_edit_mouse layout. It exposes seven views (an image,
 * five clickable LinearLayouts and a label) plus a bindable MouseClickHandler, and offers static
 * factories that inflate or bind that layout. The views are passed in once through the
 * constructor. The subclass implements setEventListener to store the handler and have it attached
 * to the five layouts. The non-deprecated factories forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditMouseFragment;

public abstract class FragmentKeyEditMouseBinding extends ViewDataBinding {

    /**
     * Image for the left-button entry; the subclass finds it by id and attaches no listener to it.
     */
    @NonNull
    public final ImageView ivCustomVkeyAddMouseLeft;
    /**
     * This and the next four layouts cover the left, middle and right buttons and scrolling down
     * and up; in the subclass each one gets the same click adapter.
     */
    @NonNull
    public final LinearLayout llCustomVkeyAddMouseLeft;
    @NonNull
    public final LinearLayout llCustomVkeyAddMouseMiddle;
    @NonNull
    public final LinearLayout llCustomVkeyAddMouseRight;
    @NonNull
    public final LinearLayout llCustomVkeyAddScrollerDown;
    @NonNull
    public final LinearLayout llCustomVkeyAddScrollerUp;
    /**
     * Label paired with the image above; found by id and given no listener.
     */
    @NonNull
    public final TextView tvCustomVkeyAddMouseLeft;

    /**
     * Written by the subclass's setEventListener and returned by getEventListener; null until set.
     */
    @Bindable
    protected KeyEditMouseFragment.MouseClickHandler mEventListener;

    protected FragmentKeyEditMouseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCustomVkeyAddMouseLeft
        , LinearLayout llCustomVkeyAddMouseLeft
        , LinearLayout llCustomVkeyAddMouseMiddle
        , LinearLayout llCustomVkeyAddMouseRight
        , LinearLayout llCustomVkeyAddScrollerDown
        , LinearLayout llCustomVkeyAddScrollerUp
        , TextView tvCustomVkeyAddMouseLeft
    ) {
        // Hands the observable-field count to the base class, then stores each view in a final
        // field, so the set of views cannot change after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCustomVkeyAddMouseLeft = ivCustomVkeyAddMouseLeft;
        this.llCustomVkeyAddMouseLeft = llCustomVkeyAddMouseLeft;
        this.llCustomVkeyAddMouseMiddle = llCustomVkeyAddMouseMiddle;
        this.llCustomVkeyAddMouseRight = llCustomVkeyAddMouseRight;
        this.llCustomVkeyAddScrollerDown = llCustomVkeyAddScrollerDown;
        this.llCustomVkeyAddScrollerUp = llCustomVkeyAddScrollerUp;
        this.tvCustomVkeyAddMouseLeft = tvCustomVkeyAddMouseLeft;
    }

    public abstract void setEventListener(@Nullable KeyEditMouseFragment.MouseClickHandler EventListener);

    @Nullable
    public KeyEditMouseFragment.MouseClickHandler getEventListener() {
        return mEventListener;
    }

    @NonNull
    public static FragmentKeyEditMouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKeyEditMouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root stays detached.
        return (FragmentKeyEditMouseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_key_edit_mouse, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentKeyEditMouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKeyEditMouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root.
        return (FragmentKeyEditMouseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_key_edit_mouse, root, attachToRoot, bindingComponent);
    }

    public static FragmentKeyEditMouseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKeyEditMouseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Maps an already inflated view using the fragment_key_edit_mouse layout id.
        return (FragmentKeyEditMouseBinding)bind(bindingComponent, view, com.dravovel.mobileirdc.R.layout.fragment_key_edit_mouse);
    }
}
