/*
 * Gives typed access to the refresh layout and two RecyclerViews of fragment_game_comment, with
 * static inflate and bind entry points that all resolve to that layout id. It declares no bindable
 * variables, so callers use only the view fields after inflating.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGameCommentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView gameCommentList;

  @NonNull
  public final RecyclerView topicConversationList;

  /**
   * Parameter names differ from field names: fragmentGameCommentSrl fills refreshLayout and
   * recyclerViewGameComment fills gameCommentList, and the subclass passes its views in this
   * parameter order.
   */
  protected FragmentGameCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout fragmentGameCommentSrl, RecyclerView recyclerViewGameComment,
      RecyclerView topicConversationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = fragmentGameCommentSrl;
    this.gameCommentList = recyclerViewGameComment;
    this.topicConversationList = topicConversationList;
  }

  /**
   * attachToRoot true adds the inflated tree to root at once; false only uses root to resolve
   * layout parameters.
   */
  @NonNull
  public static FragmentGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent is null and attachToRoot false, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentGameCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_game_comment inflation, as that layout id is what bind
   * checks.
   */
  public static FragmentGameCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the type argument fixes the returned binding type for this
    // layout.
    return ViewDataBinding.<FragmentGameCommentBinding>inflateInternal(inflater, R.layout.fragment_game_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameCommentBinding>inflateInternal(inflater, R.layout.fragment_game_comment, null, false, component);
  }

  @Deprecated
  public static FragmentGameCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameCommentBinding)bind(component, view, R.layout.fragment_game_comment);
  }
}
