/*
 * Typed view holder for the activity_welcome layout, exposing its button, dot indicator views,
 * ViewPager and a LinearLayout container as public final fields. It declares no bindable
 * variables, so it carries only views. Static inflate and bind overloads build an instance from a
 * LayoutInflater or an existing view. The short forms pass DataBindingUtil's default component to
 * the deprecated forms, which call ViewDataBinding and cast the result to this type.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.mobileirdc.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final Button btnToMain;

    @NonNull
    public final LinearLayout inLl;

    @NonNull
    public final ImageView ivLightDots;

    @NonNull
    public final RelativeLayout rlDots;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The view order in this signature must match the casts in the subclass constructor, which
     * takes each view from its binding-array slot.
     */
    protected ActivityWelcomeBinding(Object bindingComponent, View root, int localFieldCount, Button btnToMain, LinearLayout inLl, ImageView ivLightDots, RelativeLayout rlDots, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.btnToMain = btnToMain;
        this.inLl = inLl;
        this.ivLightDots = ivLightDots;
        this.rlDots = rlDots;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root.
        return (ActivityWelcomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_welcome, null, false, component);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null viewGroup, the inflated tree is added to that
        // parent.
        return (ActivityWelcomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_welcome, viewGroup, attachToRoot, component);
    }

    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing activity_welcome view tree; the layout id tells ViewDataBinding which
        // binding to build.
        return (ActivityWelcomeBinding) ViewDataBinding.bind(component, view, R.layout.activity_welcome);
    }
}
