// Generated data binding class, written from its callers.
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

/**
 * Holds typed references to the views of fragment_user_center plus two bindable variables, a view
 * model and a click handler. The concrete subclass supplies most views through the constructor and
 * must implement the two variable setters.
 */
public abstract class FragmentUserCenterBinding extends ViewDataBinding {
  /**
   * This field and the ones after it, through userMenuList, are assigned from constructor
   * arguments in the same order as the parameter list.
   */
  @NonNull
  public final android.widget.FrameLayout buttonLayoutInfo;

  @NonNull
  public final android.widget.FrameLayout cardViewBottom;

  @NonNull
  public final androidx.cardview.widget.CardView cardViewMemberPrivilege;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final android.widget.ImageView imageViewAdvertisingSpace;

  @NonNull
  public final android.widget.ImageView imageviewVipUser;

  @NonNull
  public final android.widget.ImageView ivTopBg;

  @NonNull
  public final android.widget.ImageView ivTopMessage;

  /**
   * Uses the CircleImageView widget type from the de.hdodenhof library rather than a plain
   * ImageView.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivUserAvatar;

  @NonNull
  public final android.widget.FrameLayout layoutAdBanner;

  @NonNull
  public final androidx.cardview.widget.CardView btnVerified;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutFloatTimeout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutMemberPrivilege;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutMemberPrivilegeVip;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutOftenPlayGames;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutUserInfo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewOftenPlay;

  @NonNull
  public final android.widget.RelativeLayout vtvPersonalEntry;

  @NonNull
  public final android.widget.TextView textUserPlayTime;

  @NonNull
  public final android.widget.TextView vtrUserGame;

  @NonNull
  public final android.widget.TextView textVipUserMessage;

  @NonNull
  public final android.widget.TextView vtrRecharge;

  /**
   * Custom TextView subclass from this app's ui.view package; callers get its own type without
   * casting.
   */
  @NonNull
  public final com.dravovel.mobileirdc.ui.view.NoPaddingTextView tvFloatTimeout;

  @NonNull
  public final android.widget.TextView tvMemberPrivilegeRightText;

  @NonNull
  public final android.widget.TextView vtvUsername;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView userMenuList;

  /**
   * From rvList through flBannerLayoutUc, fields are not constructor arguments; the constructor
   * finds each by id under the root instead.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.LinearLayout llAdvert;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOftenPlay;

  @NonNull
  public final android.widget.TextView tvUserTime;

  @NonNull
  public final android.widget.TextView tvUserTime1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVip;

  @NonNull
  public final android.widget.TextView tvVipOverTime;

  @NonNull
  public final android.widget.ImageView ivVipImg;

  @NonNull
  public final android.widget.TextView tvVipState;

  @NonNull
  public final android.widget.FrameLayout flBannerLayoutUc;

  @Bindable
  protected com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterViewModel mViewModel;

  /**
   * The single store behind both getClickListener and getClick, so the two getters always agree.
   */
  @Bindable
  protected com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.ClickHandler mClickListener;

  /**
   * Views arrive in declaration order; changing the order here means changing every subclass call
   * that passes them positionally.
   */
  protected FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout buttonLayoutInfo,
      android.widget.FrameLayout cardViewBottom,
      androidx.cardview.widget.CardView cardViewMemberPrivilege,
      androidx.constraintlayout.widget.Guideline guideline,
      android.widget.ImageView imageViewAdvertisingSpace,
      android.widget.ImageView imageviewVipUser,
      android.widget.ImageView ivTopBg,
      android.widget.ImageView ivTopMessage,
      de.hdodenhof.circleimageview.CircleImageView ivUserAvatar,
      android.widget.FrameLayout layoutAdBanner,
      androidx.cardview.widget.CardView btnVerified,
      androidx.constraintlayout.widget.ConstraintLayout layoutFloatTimeout,
      androidx.constraintlayout.widget.ConstraintLayout layoutMemberPrivilege,
      androidx.constraintlayout.widget.ConstraintLayout layoutMemberPrivilegeVip,
      androidx.appcompat.widget.LinearLayoutCompat layoutOftenPlayGames,
      androidx.constraintlayout.widget.ConstraintLayout layoutUserInfo,
      androidx.recyclerview.widget.RecyclerView recyclerViewOftenPlay,
      android.widget.RelativeLayout vtvPersonalEntry,
      android.widget.TextView textUserPlayTime,
      android.widget.TextView vtrUserGame,
      android.widget.TextView textVipUserMessage,
      android.widget.TextView vtrRecharge,
      com.dravovel.mobileirdc.ui.view.NoPaddingTextView tvFloatTimeout,
      android.widget.TextView tvMemberPrivilegeRightText,
      android.widget.TextView vtvUsername,
      androidx.recyclerview.widget.RecyclerView userMenuList) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayoutInfo = buttonLayoutInfo;
    this.cardViewBottom = cardViewBottom;
    this.cardViewMemberPrivilege = cardViewMemberPrivilege;
    this.guideline = guideline;
    this.imageViewAdvertisingSpace = imageViewAdvertisingSpace;
    this.imageviewVipUser = imageviewVipUser;
    this.ivTopBg = ivTopBg;
    this.ivTopMessage = ivTopMessage;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutAdBanner = layoutAdBanner;
    this.btnVerified = btnVerified;
    this.layoutFloatTimeout = layoutFloatTimeout;
    this.layoutMemberPrivilege = layoutMemberPrivilege;
    this.layoutMemberPrivilegeVip = layoutMemberPrivilegeVip;
    this.layoutOftenPlayGames = layoutOftenPlayGames;
    this.layoutUserInfo = layoutUserInfo;
    this.recyclerViewOftenPlay = recyclerViewOftenPlay;
    this.vtvPersonalEntry = vtvPersonalEntry;
    this.textUserPlayTime = textUserPlayTime;
    this.vtrUserGame = vtrUserGame;
    this.textVipUserMessage = textVipUserMessage;
    this.vtrRecharge = vtrRecharge;
    this.tvFloatTimeout = tvFloatTimeout;
    this.tvMemberPrivilegeRightText = tvMemberPrivilegeRightText;
    this.vtvUsername = vtvUsername;
    this.userMenuList = userMenuList;
    // findViewById walks the hierarchy under _root and returns null for an id that is not found,
    // so each of these depends on the layout containing that id.
    this.rvList = _root.findViewById(R.id.rv_list);
    this.llAdvert = _root.findViewById(R.id.ll_advert);
    this.ivImg = _root.findViewById(R.id.iv_img);
    this.rvOftenPlay = _root.findViewById(R.id.rv_often_play);
    this.tvUserTime = _root.findViewById(R.id.tv_user_time);
    this.tvUserTime1 = _root.findViewById(R.id.tv_user_time1);
    this.clVip = _root.findViewById(R.id.cl_vip);
    this.tvVipOverTime = _root.findViewById(R.id.tv_vip_over_time);
    this.ivVipImg = _root.findViewById(R.id.iv_vip_img);
    this.tvVipState = _root.findViewById(R.id.tv_vip_state);
    this.flBannerLayoutUc = _root.findViewById(R.id.fl_banner_layout_uc);
  }

  /**
   * Implemented by the concrete binding; getViewModel returns whatever that implementation stores
   * in mViewModel.
   */
  public abstract void setViewModel(@Nullable com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterViewModel viewModel);

  @Nullable
  public com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding; the value it stores in mClickListener is what
   * getClickListener and getClick return.
   */
  public abstract void setClickListener(@Nullable com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.ClickHandler clickListener);

  @Nullable
  public com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.ClickHandler getClickListener() {
    return mClickListener;
  }

  /**
   * Alias that forwards to the abstract setClickListener, so setting via either name reaches the
   * same subclass code.
   */
  public void setClick(@Nullable com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.ClickHandler click) {
    setClickListener(click);
  }

  @Nullable
  public com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.ClickHandler getClick() {
    return mClickListener;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the deprecated overload does the actual inflation with the
    // fragment_user_center layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflateInternal, so attachToRoot controls whether the
    // new view is added to root.
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, returning a detached hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, null, false, component);
  }

  /**
   * For an existing view from fragment_user_center, with the default component.
   */
  public static FragmentUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_user_center, since the base
    // bind chooses the binding by that layout id.
    return (FragmentUserCenterBinding)bind(component, view, R.layout.fragment_user_center);
  }
}
