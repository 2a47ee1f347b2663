/*
 * Declares the typed view handles and the bindable listener for the activity_discovery_room
 * layout, plus static factories that inflate or bind that layout. Each view reference is fixed at
 * construction and supplied by the concrete subclass once the data binding runtime has located the
 * views. The listener is stored here but set through the abstract setListener, whose
 * implementation also schedules a rebind. The public inflate overloads fill in DataBindingUtil's
 * default component and end in inflateInternal with this layout's resource ID.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.DiscoveryRoomActivity;

public abstract class ActivityDiscoveryRoomBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnMyRoom;

  @NonNull
  public final CardView cdRoomImage;

  @NonNull
  public final ConstraintLayout cltMyRoom;

  @NonNull
  public final TextView fragmentGameEmptyTv;

  @NonNull
  public final LinearLayout gameEmptyLayout;

  @NonNull
  public final ConstraintLayout itemMyCollect;

  @NonNull
  public final ConstraintLayout itemMyRoomText;

  @NonNull
  public final ImageView ivMyCollectLeftImg;

  @NonNull
  public final ImageView ivMyRoom;

  @NonNull
  public final ConstraintLayout itemFirst;

  @NonNull
  public final ConstraintLayout itemSecond;

  @NonNull
  public final ConstraintLayout itemThird;

  @NonNull
  public final LinearLayout itemFourth;

  @NonNull
  public final LinearLayout itemFifth;

  @NonNull
  public final RecyclerView recyclerViewCollect;

  @NonNull
  public final RecyclerView recyclerViewVisit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBackTitle;

  @NonNull
  public final TextView tvMyRoomId;

  @NonNull
  public final TextView tvMyRoomTitle;

  @NonNull
  public final TextView tvTabDiscoveryMyCollect;

  @NonNull
  public final TextView tvTabDiscoveryMyRoom;

  @NonNull
  public final View viewTabDiscoveryMyCollect;

  @NonNull
  public final View viewTabDiscoveryMyRoom;

  /**
   * The generated implementation's click callbacks read this at click time and skip the call while
   * it is null.
   */
  @Bindable
  protected DiscoveryRoomActivity.DiscoveryRoomListener listener;

  /**
   * Called by the generated subclass with views cast from the array the runtime filled by mapping
   * the inflated hierarchy; _localFieldCount is the number of observable fields the binding
   * watches.
   */
  protected ActivityDiscoveryRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnMyRoom, CardView cdRoomImage, ConstraintLayout cltMyRoom,
      TextView fragmentGameEmptyTv, LinearLayout gameEmptyLayout, ConstraintLayout itemMyCollect,
      ConstraintLayout itemMyRoomText, ImageView ivMyCollectLeftImg, ImageView ivMyRoom,
      ConstraintLayout itemFirst, ConstraintLayout itemSecond, ConstraintLayout itemThird,
      LinearLayout itemFourth, LinearLayout itemFifth, RecyclerView recyclerViewCollect,
      RecyclerView recyclerViewVisit, Toolbar toolbar, ImageView ivBack, TextView tvBackTitle,
      TextView tvMyRoomId, TextView tvMyRoomTitle, TextView tvTabDiscoveryMyCollect,
      TextView tvTabDiscoveryMyRoom, View viewTabDiscoveryMyCollect,
      View viewTabDiscoveryMyRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyRoom = btnMyRoom;
    this.cdRoomImage = cdRoomImage;
    this.cltMyRoom = cltMyRoom;
    this.fragmentGameEmptyTv = fragmentGameEmptyTv;
    this.gameEmptyLayout = gameEmptyLayout;
    this.itemMyCollect = itemMyCollect;
    this.itemMyRoomText = itemMyRoomText;
    this.ivMyCollectLeftImg = ivMyCollectLeftImg;
    this.ivMyRoom = ivMyRoom;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.itemFourth = itemFourth;
    this.itemFifth = itemFifth;
    this.recyclerViewCollect = recyclerViewCollect;
    this.recyclerViewVisit = recyclerViewVisit;
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.tvBackTitle = tvBackTitle;
    this.tvMyRoomId = tvMyRoomId;
    this.tvMyRoomTitle = tvMyRoomTitle;
    this.tvTabDiscoveryMyCollect = tvTabDiscoveryMyCollect;
    this.tvTabDiscoveryMyRoom = tvTabDiscoveryMyRoom;
    this.viewTabDiscoveryMyCollect = viewTabDiscoveryMyCollect;
    this.viewTabDiscoveryMyRoom = viewTabDiscoveryMyRoom;
  }

  /**
   * Abstract, so the subclass decides how the listener is stored and when views are rebound.
   */
  public abstract void setListener(@Nullable DiscoveryRoomActivity.DiscoveryRoomListener listener);

  @Nullable
  public DiscoveryRoomActivity.DiscoveryRoomListener getListener() {
    return listener;
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container, and the
   * caller must add getRoot() to the hierarchy itself.
   */
  @NonNull
  public static ActivityDiscoveryRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated root view; with attachToRoot true the view is
   * also added to root.
   */
  @NonNull
  public static ActivityDiscoveryRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but it takes an explicit binding component instead of the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ActivityDiscoveryRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscoveryRoomBinding>inflateInternal(inflater, R.layout.activity_discovery_room, root, attachToRoot, component);
  }

  /**
   * Parentless inflation with an explicit component; the one-argument public overload routes here.
   */
  @Deprecated
  @NonNull
  public static ActivityDiscoveryRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscoveryRoomBinding>inflateInternal(inflater, R.layout.activity_discovery_room, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_discovery_room layout, because the lookup is
   * keyed on that layout ID and the result is cast to this type.
   */
  public static ActivityDiscoveryRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscoveryRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDiscoveryRoomBinding)bind(component, view, R.layout.activity_discovery_room);
  }
}
