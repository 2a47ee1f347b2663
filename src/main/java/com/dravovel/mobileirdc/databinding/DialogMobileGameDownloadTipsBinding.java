/*
 * Gives typed access to the views of the game download tips dialog layout and holds three bindable
 * values: the download info, the game and a click listener. The setters are abstract, so a
 * concrete subclass must store each value and refresh the views, while the getters only return the
 * stored field. All the static inflate and bind overloads end in inflateInternal or bind with this
 * layout's id, and use the default binding component when none is passed.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame;
import com.dravovel.mobileirdc.ui.dialog.MobileGameDownloadInfo;
import com.dravovel.mobileirdc.ui.dialog.MobileGameDownloadTipsDialog;

/**
 * Each view field is final and assigned once in the constructor, so each reference stays tied to
 * the view found when the layout was inflated or bound.
 */
public abstract class DialogMobileGameDownloadTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameSize;

  @NonNull
  public final TextView gameVersion;

  @NonNull
  public final CardView layoutDownloadUrl;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView title;

  /**
   * Read by getDownloadInfo and written only through the abstract setter, so the subclass can mark
   * the dependent views as stale.
   */
  @Bindable
  protected MobileGameDownloadInfo downloadInfo;

  @Bindable
  protected MobileGameDownloadTipsDialog.DownloadInfoListener clickProxy;

  @Bindable
  protected SpareadGame game;

  /**
   * The argument order must match the subclass's call, which passes views taken from its bindings
   * array; _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected DialogMobileGameDownloadTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, View divider, TextView gameName, TextView gameSize,
      TextView gameVersion, CardView layoutDownloadUrl, ImageView logo, TextView textTips,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.divider = divider;
    this.gameName = gameName;
    this.gameSize = gameSize;
    this.gameVersion = gameVersion;
    this.layoutDownloadUrl = layoutDownloadUrl;
    this.logo = logo;
    this.textTips = textTips;
    this.title = title;
  }

  /**
   * Returns null until setDownloadInfo has been called with a value.
   */
  @Nullable
  public MobileGameDownloadInfo getDownloadInfo() {
    return downloadInfo;
  }

  public abstract void setDownloadInfo(@Nullable MobileGameDownloadInfo downloadInfo);

  @Nullable
  public MobileGameDownloadTipsDialog.DownloadInfoListener getClickProxy() {
    return clickProxy;
  }

  public abstract void setClickProxy(
      @Nullable MobileGameDownloadTipsDialog.DownloadInfoListener clickProxy);

  @Nullable
  public SpareadGame getGame() {
    return game;
  }

  public abstract void setGame(@Nullable SpareadGame game);

  @NonNull
  public static DialogMobileGameDownloadTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMobileGameDownloadTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMobileGameDownloadTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the download tips layout into parent, attaching it only when
    // attachToParent is true, and returns the binding for its root.
    return ViewDataBinding.<DialogMobileGameDownloadTipsBinding>inflateInternal(inflater, R.layout.dialog_mobile_game_download_tips, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogMobileGameDownloadTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMobileGameDownloadTipsBinding>inflateInternal(inflater, R.layout.dialog_mobile_game_download_tips, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default component.
   */
  public static DialogMobileGameDownloadTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMobileGameDownloadTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding registered for this layout id.
    return (DialogMobileGameDownloadTipsBinding)bind(component, view, R.layout.dialog_mobile_game_download_tips);
  }
}
