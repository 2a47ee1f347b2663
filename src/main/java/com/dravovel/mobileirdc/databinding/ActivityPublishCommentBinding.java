/*
 * Declares the publish-comment screen's binding type. It holds final references to the layout's
 * views and a bindable ActionHandler field that a concrete subclass fills through setClick. Static
 * factories either inflate R.layout.activity_publish_comment or bind an existing view. The
 * non-deprecated factories forward to the deprecated ones with DataBindingUtil's default
 * component, so every path ends in inflateInternal or bind with the same layout id. Results are
 * typed as this abstract class, and the concrete class decides how setClick schedules view
 * updates.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.PublishCommentActivity;

public abstract class ActivityPublishCommentBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnPublishComment;
    @NonNull
    public final TextView contentLength;
    @NonNull
    public final View contentTopSpace;
    @NonNull
    public final EditText etGameComment;
    @NonNull
    public final ImageView headIcon;
    @NonNull
    public final RecyclerView picturesToBeSubmittedList;
    @NonNull
    public final LinearLayout postTips;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final RecyclerView topicConversationList;
    @NonNull
    public final TextView tvGameName;
    @Bindable
    protected PublishCommentActivity.ActionHandler click;
    /**
     * _localFieldCount is the number of observable fields the subclass will watch; the views
     * arrive already cast, in the order of these parameters.
     */
    protected ActivityPublishCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnPublishComment, TextView contentLength, View contentTopSpace, EditText etGameComment, ImageView headIcon, RecyclerView picturesToBeSubmittedList, LinearLayout postTips, Toolbar toolbar, ImageView toolbarBack, TextView toolbarTitle, RecyclerView topicConversationList, TextView tvGameName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPublishComment = btnPublishComment;
        this.contentLength = contentLength;
        this.contentTopSpace = contentTopSpace;
        this.etGameComment = etGameComment;
        this.headIcon = headIcon;
        this.picturesToBeSubmittedList = picturesToBeSubmittedList;
        this.postTips = postTips;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.topicConversationList = topicConversationList;
        this.tvGameName = tvGameName;
    }
    /**
     * Implementations store the handler in click and request a rebind; null is accepted.
     */
    public abstract void setClick(@Nullable PublishCommentActivity.ActionHandler Click);
    @Nullable
    public PublishCommentActivity.ActionHandler getClick() {
        return click;
    }

    @NonNull
    public static ActivityPublishCommentBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root gets no layout params from a container.
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishCommentBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, attachToRoot has no effect, as with LayoutInflater.inflate.
        return inflateLayoutWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublishCommentBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_publish_comment, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityPublishCommentBinding inflateLayoutWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_publish_comment, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_publish_comment layout; the result is cast
     * to this type.
     */
    public static ActivityPublishCommentBinding bindFromView(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPublishCommentBinding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityPublishCommentBinding) bind(bindingComponent, view, R.layout.activity_publish_comment);
    }
}
