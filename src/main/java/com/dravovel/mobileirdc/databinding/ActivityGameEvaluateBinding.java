/*
 * Declares the typed view fields and static factories for the activity_game_evaluate layout, plus
 * one bindable click handler. Each public view field is set once by the constructor and is final.
 * inflate and bind obtain the concrete binding through the data binding runtime, and the subclass
 * supplies setClick. A caller inflates or binds, sets a handler through setClick, then works with
 * the views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.view.TopicVideo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityGameEvaluateBinding extends ViewDataBinding {
    /**
     * Tapping this area calls the handler's onReplyClick through the listener the subclass
     * attaches.
     */
    @NonNull
    public final View evaluateEnterArea;
    @NonNull
    public final FrameLayout galleryListArea;
    @NonNull
    public final TextView gameEvaluateTitle;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final AppCompatImageView ivEvaluateEnterArea;
    @NonNull
    public final ImageView ivGameEvaluateEssence;
    /**
     * Tapping this image calls onPraiseClick on the handler.
     */
    @NonNull
    public final AppCompatImageView ivLike;
    @NonNull
    public final RoundedImageView ivUserAvatar;
    @NonNull
    public final ConstraintLayout layoutGameEvaluateBottom;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final LinearLayoutCompat noRelevantReplyListArea;
    @NonNull
    public final RecyclerView relevantReplyList;
    @NonNull
    public final AppCompatTextView relevantReplyListTitle;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Tapping this image calls onBackClick on the handler.
     */
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvEvaluateTime;
    @NonNull
    public final TextView tvGameEvaluate;
    @NonNull
    public final LinearLayout tvGameEvaluateArea;
    @NonNull
    public final AppCompatTextView tvLikeCount;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserPlayTime;
    @NonNull
    public final CardView videoArea;
    @NonNull
    public final TopicVideo videoShow;
    @NonNull
    public final View viewDive;
    /**
     * Read by the subclass only when a tap arrives, so a null handler makes taps on the three
     * clickable views do nothing.
     */
    @Bindable
    protected com.dravovel.mobileirdc.ui.activity.game.GameEvaluateDetailActivity.ClickHandler click;

    /**
     * _localFieldCount is the number of observable fields the subclass watches and goes straight
     * to ViewDataBinding; the views arrive already cast, in this parameter order.
     */
    protected ActivityGameEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, View evaluateEnterArea, FrameLayout galleryListArea, TextView gameEvaluateTitle, RecyclerView imageList, AppCompatImageView ivEvaluateEnterArea, ImageView ivGameEvaluateEssence, AppCompatImageView ivLike, RoundedImageView ivUserAvatar, ConstraintLayout layoutGameEvaluateBottom, NestedScrollView nestedScrollView, LinearLayoutCompat noRelevantReplyListArea, RecyclerView relevantReplyList, AppCompatTextView relevantReplyListTitle, Toolbar toolbar, ImageView toolbarBack, TextView toolbarTitle, TextView tvEvaluateTime, TextView tvGameEvaluate, LinearLayout tvGameEvaluateArea, AppCompatTextView tvLikeCount, TextView tvUserName, TextView tvUserPlayTime, CardView videoArea, TopicVideo videoShow, View viewDive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evaluateEnterArea = evaluateEnterArea;
        this.galleryListArea = galleryListArea;
        this.gameEvaluateTitle = gameEvaluateTitle;
        this.imageList = imageList;
        this.ivEvaluateEnterArea = ivEvaluateEnterArea;
        this.ivGameEvaluateEssence = ivGameEvaluateEssence;
        this.ivLike = ivLike;
        this.ivUserAvatar = ivUserAvatar;
        this.layoutGameEvaluateBottom = layoutGameEvaluateBottom;
        this.nestedScrollView = nestedScrollView;
        this.noRelevantReplyListArea = noRelevantReplyListArea;
        this.relevantReplyList = relevantReplyList;
        this.relevantReplyListTitle = relevantReplyListTitle;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.tvEvaluateTime = tvEvaluateTime;
        this.tvGameEvaluate = tvGameEvaluate;
        this.tvGameEvaluateArea = tvGameEvaluateArea;
        this.tvLikeCount = tvLikeCount;
        this.tvUserName = tvUserName;
        this.tvUserPlayTime = tvUserPlayTime;
        this.videoArea = videoArea;
        this.videoShow = videoShow;
        this.viewDive = viewDive;
    }

    @NonNull
    public static ActivityGameEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGameEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a detached tree that the caller must attach
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_evaluate, null, false, component);
    }

    @NonNull
    public static ActivityGameEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated tree is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGameEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGameEvaluateBinding>inflateInternal(inflater, R.layout.activity_game_evaluate, root, attachToRoot, component);
    }

    public static ActivityGameEvaluateBinding bind(@NonNull View view) {
        // view must be the root of a tree inflated from activity_game_evaluate, since the overload
        // below casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGameEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id and casts what it returns.
        return (ActivityGameEvaluateBinding) bind(component, view, R.layout.activity_game_evaluate);
    }

    @Nullable
    public com.dravovel.mobileirdc.ui.activity.game.GameEvaluateDetailActivity.ClickHandler getClick() {
        // Returns whatever setClick last stored, or null if none was set.
        return click;
    }

    /**
     * The implementation stores the handler, marks itself dirty and schedules a rebind.
     */
    public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.game.GameEvaluateDetailActivity.ClickHandler click);
}
