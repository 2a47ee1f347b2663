/*
 * Declares the typed view holder for the activity_web layout: public final fields expose its
 * LinearLayout, Toolbar, back ImageView, right-hand and title TextViews and status-bar View, and a
 * bindable ToolbarData holds the data whose title the layout displays. Static inflate and bind
 * overloads build an instance from a LayoutInflater or from an existing view. The short forms pass
 * DataBindingUtil's default component to the deprecated forms, which call ViewDataBinding and cast
 * the result to this type. A subclass supplies setToolbarData, and getToolbarData reads back what
 * that setter stored.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.ToolbarData;

public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Assigned directly by the subclass's setToolbarData, which is why the field is protected
     * rather than private.
     */
    @Bindable
    protected ToolbarData mToolbarData;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarBack;

    @NonNull
    public final TextView toolbarRightText;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final View viewStatusBar;

    /**
     * The view arguments come from the subclass's binding array, so their order here must match
     * the casts made there.
     */
    protected ActivityWebBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, Toolbar toolbar, ImageView toolbarBack, TextView toolbarRightText, TextView toolbarTitle, View viewStatusBar) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarRightText = toolbarRightText;
        this.toolbarTitle = toolbarTitle;
        this.viewStatusBar = viewStatusBar;
    }

    /**
     * The implementation stores the value and schedules a rebind; null is accepted and is passed
     * on as a null title.
     */
    public abstract void setToolbarData(@Nullable ToolbarData toolbarData);

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Null parent and attachToRoot false, so the returned root is not attached anywhere and
        // the caller must place it.
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_web, null, false, component);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_web, viewGroup, attachToRoot, component);
    }

    /**
     * Wraps an already inflated activity_web view tree instead of inflating a new one.
     */
    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWebBinding) ViewDataBinding.bind(component, view, R.layout.activity_web);
    }

    @Nullable
    public ToolbarData getToolbarData() {
        return this.mToolbarData;
    }
}
