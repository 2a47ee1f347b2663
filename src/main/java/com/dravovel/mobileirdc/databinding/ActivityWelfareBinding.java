/*
 * Typed view holder for the activity_welfare layout, exposing its header images, coin and integral
 * views, date text, RecyclerView list and bottom container as public final fields. Two bindable
 * values live in protected fields: a WelfareActivity.ClickHandler that receives icon clicks, and a
 * ToolbarData. Static inflate and bind overloads build an instance from a LayoutInflater or an
 * existing view, the short forms supplying DataBindingUtil's default component to the deprecated
 * ones. Subclasses implement both setters, and the getters return the stored fields.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.ToolbarData;
import com.dravovel.mobileirdc.ui.activity.WelfareActivity;

public abstract class ActivityWelfareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addIcon;

    @NonNull
    public final ImageView back;

    @NonNull
    public final FrameLayout bottomContentArea;

    /**
     * The subclass reads this field at click time, so a handler set later still receives clicks on
     * listeners that are already attached.
     */
    @Bindable
    protected WelfareActivity.ClickHandler clickHandler;

    @NonNull
    public final LinearLayout coinArea;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView integralCount;

    @NonNull
    public final ImageView integralIcon;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout topArea;

    @NonNull
    public final ImageView topBg;

    @Bindable
    protected ToolbarData toolbarData;

    /**
     * Ten views in a fixed order; the subclass constructor casts each one from a binding-array
     * slot, so reordering here means reordering those casts.
     */
    protected ActivityWelfareBinding(Object bindingComponent, View root, int localFieldCount, ImageView addIcon, ImageView back, FrameLayout bottomContentArea, LinearLayout coinArea, TextView date, TextView integralCount, ImageView integralIcon, RecyclerView list, LinearLayout topArea, ImageView topBg) {
        super(bindingComponent, root, localFieldCount);
        this.addIcon = addIcon;
        this.back = back;
        this.bottomContentArea = bottomContentArea;
        this.coinArea = coinArea;
        this.date = date;
        this.integralCount = integralCount;
        this.integralIcon = integralIcon;
        this.list = list;
        this.topArea = topArea;
        this.topBg = topBg;
    }

    @NonNull
    public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached and with no parent, so the caller must add the returned root itself.
        return (ActivityWelfareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_welfare, null, false, component);
    }

    @NonNull
    public static ActivityWelfareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWelfareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through to inflateInternal, and null is allowed.
        return (ActivityWelfareBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_welfare, viewGroup, attachToRoot, component);
    }

    public static ActivityWelfareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelfareBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing activity_welfare view tree instead of inflating; the layout id selects
        // the binding to build.
        return (ActivityWelfareBinding) ViewDataBinding.bind(component, view, R.layout.activity_welfare);
    }

    /**
     * The subclass consults the stored handler on each click, not when it attaches the listeners.
     */
    public abstract void setClickHandler(@Nullable WelfareActivity.ClickHandler clickHandler);

    public abstract void setToolbarData(@Nullable ToolbarData toolbarData);

    @Nullable
    public WelfareActivity.ClickHandler getClickHandler() {
        return this.clickHandler;
    }

    @Nullable
    public ToolbarData getToolbarData() {
        return this.toolbarData;
    }
}
