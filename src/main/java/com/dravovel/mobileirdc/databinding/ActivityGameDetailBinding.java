/*
 * Declares the typed view holder for the game-detail screen: final references to its header,
 * toolbar, tag strip, counters and pager, the nested binding of an included item layout, and a
 * bindable view-model variable. The constructor receives all of these from the concrete subclass
 * except tvEvaluateCount, which it looks up by id on the root. The static factories inflate or
 * bind R.layout.activity_game_detail with the default binding component and return this abstract
 * type, whose subclass implements setViewModel.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.GameDetailViewModel;
import com.dravovel.mobileirdc.ui.view.GameDetailTagViewLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract so that storing the view model and turning it into view updates are left to the
 * layout-specific subclass.
 */
public abstract class ActivityGameDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final ConstraintLayout collapsingContent;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final RoundedImageView gameDetailSourceAvatar;

    @NonNull
    public final LinearLayoutCompat gameDetailSourceContainer;

    @NonNull
    public final AppCompatTextView gameDetailSourceName;

    @NonNull
    public final HorizontalScrollView gameDetailTagContainer;

    @NonNull
    public final GameDetailTagViewLayout gameDetailTagViewLayout;

    @NonNull
    public final AppBarLayout headerLayout;

    /**
     * A binding object rather than a view: it holds the views of the included item layout, which
     * callers reach through its own fields.
     */
    @NonNull
    public final LayoutItemGameBinding idLayoutItemGame;

    @NonNull
    public final RoundedImageView ivGameIconFirst;

    @NonNull
    public final ImageView ivTopBackground;

    @NonNull
    public final LinearLayout layoutGamePlayTime;

    @NonNull
    public final Space spaceHaveFun1;

    @NonNull
    public final Space spaceHaveFun2;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvGameIntroduction;

    @NonNull
    public final AppCompatTextView tvGameName;

    @NonNull
    public final TextView tvGamePlayTime;

    @NonNull
    public final TextView tvHaveFun;

    @NonNull
    public final TextView tvHaveFunCount;

    @NonNull
    public final TextView tvTagHaveFun;

    @NonNull
    public final View viewGradient;

    @NonNull
    public final View viewHaveFun;

    @NonNull
    public final ViewPager2 viewPager;

    public final TextView tvEvaluateCount;

    /**
     * Null until setViewModel is called; getViewModel returns whatever was last stored here.
     */
    @Bindable
    protected GameDetailViewModel gameDetailViewModel;

    /**
     * The subclass must match this parameter order exactly; many neighbours share a type
     * (TextView, Space, View, RoundedImageView), so a swap would compile and bind the wrong view
     * to a field.
     */
    protected ActivityGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView backButton, ConstraintLayout collapsingContent,
        CollapsingToolbarLayout collapsingToolbar, RoundedImageView gameDetailSourceAvatar,
        LinearLayoutCompat gameDetailSourceContainer, AppCompatTextView gameDetailSourceName,
        HorizontalScrollView gameDetailTagContainer, GameDetailTagViewLayout gameDetailTagViewLayout,
        AppBarLayout headerLayout, LayoutItemGameBinding idLayoutItemGame,
        RoundedImageView ivGameIconFirst, ImageView ivTopBackground, LinearLayout layoutGamePlayTime,
        Space spaceHaveFun1, Space spaceHaveFun2, Toolbar toolbar, TextView toolbarTitle,
        TextView tvGameIntroduction, AppCompatTextView tvGameName, TextView tvGamePlayTime,
        TextView tvHaveFun, TextView tvHaveFunCount, TextView tvTagHaveFun, View viewGradient,
        View viewHaveFun, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.collapsingContent = collapsingContent;
        this.collapsingToolbar = collapsingToolbar;
        this.gameDetailSourceAvatar = gameDetailSourceAvatar;
        this.gameDetailSourceContainer = gameDetailSourceContainer;
        this.gameDetailSourceName = gameDetailSourceName;
        this.gameDetailTagContainer = gameDetailTagContainer;
        this.gameDetailTagViewLayout = gameDetailTagViewLayout;
        this.headerLayout = headerLayout;
        this.idLayoutItemGame = idLayoutItemGame;
        this.ivGameIconFirst = ivGameIconFirst;
        this.ivTopBackground = ivTopBackground;
        this.layoutGamePlayTime = layoutGamePlayTime;
        this.spaceHaveFun1 = spaceHaveFun1;
        this.spaceHaveFun2 = spaceHaveFun2;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvGameIntroduction = tvGameIntroduction;
        this.tvGameName = tvGameName;
        this.tvGamePlayTime = tvGamePlayTime;
        this.tvHaveFun = tvHaveFun;
        this.tvHaveFunCount = tvHaveFunCount;
        this.tvTagHaveFun = tvTagHaveFun;
        this.viewGradient = viewGradient;
        this.viewHaveFun = viewHaveFun;
        this.viewPager = viewPager;
        // Resolved after the other fields because the subclass does not pass it in; findViewById
        // searches the root itself and all its descendants and returns the first match.
        this.tvEvaluateCount = _root.findViewById(R.id.tv_evaluate_count);
    }

    /**
     * getViewModel reads gameDetailViewModel, so it reflects only what the implementation of this
     * method stores there.
     */
    public abstract void setViewModel(@Nullable GameDetailViewModel gameDetailViewModel);

    @Nullable
    public GameDetailViewModel getViewModel() {
        // Returns the stored reference only; the views reflect it only after a binding pass has
        // run.
        return gameDetailViewModel;
    }

    @NonNull
    public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params are ignored until the view is
        // attached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameDetailBinding inflateWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root at once; with false, root only supplies
        // layout params.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGameDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false leave the root detached; the caller adds it to a
        // window or parent.
        return (ActivityGameDetailBinding) ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(
            inflater, R.layout.activity_game_detail, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityGameDetailBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityGameDetailBinding) ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(
            inflater, R.layout.activity_game_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityGameDetailBinding bindView(@NonNull View view) {
        // Binds an existing tree instead of inflating; the view should be the root inflated from
        // activity_game_detail.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGameDetailBinding bindWithComponent(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityGameDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_game_detail);
    }
}
