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
 * Abstract handle for the archive-mod item on the game detail screen. Unlike the list items, it
 * exposes eight child views as public final fields, so callers can reach them directly without
 * looking them up.
 */
public abstract class ItemGameDetailArchiveModBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.HorizontalScrollView gameDetailTagContainer;

  @NonNull
  public final android.widget.TextView actionButton;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;

  @NonNull
  public final android.widget.LinearLayout layoutDesc;

  @NonNull
  public final android.widget.LinearLayout layoutModTag;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView wantToPlayNumText;

  /**
   * Holds the archive mod bean. Only the subclass setter writes it, and it stays null until a bean
   * is set.
   */
  @Bindable
  protected com.dravovel.mobileirdc.data.model.bean.ArchiveModBean archiveMod;

  /**
   * A subclass supplies the views in this parameter order, and each one lands in the field of the
   * same name. Because the fields are final, they are fixed here for the life of the binding.
   */
  protected ItemGameDetailArchiveModBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.HorizontalScrollView gameDetailTagContainer,
      android.widget.TextView actionButton,
      android.widget.ImageView imageView,
      androidx.constraintlayout.widget.ConstraintLayout itemContainer,
      android.widget.LinearLayout layoutDesc,
      android.widget.LinearLayout layoutModTag,
      android.widget.TextView nameText,
      android.widget.TextView wantToPlayNumText) {
    // The superclass has to be set up before any of the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.gameDetailTagContainer = gameDetailTagContainer;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.itemContainer = itemContainer;
    this.layoutDesc = layoutDesc;
    this.layoutModTag = layoutModTag;
    this.nameText = nameText;
    this.wantToPlayNumText = wantToPlayNumText;
  }

  /**
   * Implementations store the bean and schedule a rebind.
   */
  public abstract void setArchiveMod(@Nullable com.dravovel.mobileirdc.data.model.bean.ArchiveModBean archiveMod);

  @Nullable
  public com.dravovel.mobileirdc.data.model.bean.ArchiveModBean getArchiveMod() {
    // Returns the bean as stored.
    return archiveMod;
  }

  @NonNull
  public static ItemGameDetailArchiveModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDetailArchiveModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_game_detail_archive_mod. root is used for layout parameters, and the
    // view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemGameDetailArchiveModBinding>inflateInternal(inflater, R.layout.item_game_detail_archive_mod, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameDetailArchiveModBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDetailArchiveModBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the view without container-supplied layout parameters.
    return ViewDataBinding.<ItemGameDetailArchiveModBinding>inflateInternal(inflater, R.layout.item_game_detail_archive_mod, null, false, component);
  }

  public static ItemGameDetailArchiveModBinding bind(@NonNull View view) {
    // Delegates using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameDetailArchiveModBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast expects it to come from
    // item_game_detail_archive_mod.
    return (ItemGameDetailArchiveModBinding)bind(component, view, R.layout.item_game_detail_archive_mod);
  }
}
