/*
 * Declares the binding for the cloud-game banner item layout: the Banner view and a bindable
 * click-proxy listener. Its static factories inflate or bind the item_cloud_game_banner layout
 * through the library's default binding component and cast the result to this type. A generated
 * subclass supplies setListener and the binding logic.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.fragment.main.home.CloudGameFragment;
import com.youth.banner.Banner;

public abstract class ItemCloudGameBannerBinding extends ViewDataBinding {
    /**
     * Marked bindable so the listener can be read from the layout. getListener returns whatever
     * the subclass's setListener last stored, or null.
     */
    @Bindable
    protected CloudGameFragment.CloudGameClickProxy mListener;
    @NonNull
    public final Banner banner;

    protected ItemCloudGameBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    @Deprecated
    public static ItemCloudGameBannerBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (ItemCloudGameBannerBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.item_cloud_game_banner);
    }

    @NonNull
    public static ItemCloudGameBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, unlike inflateWithParentAndComponent, which takes
        // one from the caller.
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCloudGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CloudGameFragment.CloudGameClickProxy getListener() {
        return mListener;
    }

    public abstract void setListener(@Nullable CloudGameFragment.CloudGameClickProxy listener);

    @Deprecated
    @NonNull
    public static ItemCloudGameBannerBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCloudGameBannerBinding)inflateInternal(inflater, R.layout.item_cloud_game_banner, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemCloudGameBannerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root view to a hierarchy.
        return (ItemCloudGameBannerBinding)inflateInternal(inflater, R.layout.item_cloud_game_banner, null, false, bindingComponent);
    }

    public static ItemCloudGameBannerBinding bind(@NonNull View root) {
        // Binds an already inflated view using the default component. This is the non-deprecated
        // form of bind.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
}
