/*
 * Connects the four rows of the user center menu to one click listener. The constructor reads the
 * five views into an array without an id map, makes four callbacks with source ids 1 to 4 and
 * queues a full rebind, during which executeBindings attaches the callbacks to the rows. A tap
 * reaches _internalCallbackOnClick with its id and is forwarded to the matching listener method,
 * which is read fresh from the field each time.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.generated.callback.ClickCallback;
import com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment;

public class ItemUsercenterMenuBindingImpl extends ItemUsercenterMenuBinding implements ClickCallback.ClickCallbackListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @Nullable
  private final View.OnClickListener mCallback4;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback1;
  /**
   * Bit 0x1 records a handler change and 0x2 a full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // There is no id map, so all five bindings slots, 0 to 4, are filled from the views
    // themselves. The constructor then clears each of those views' tags.
    sViewsWithIds = null;
  }

  public ItemUsercenterMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemUsercenterMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 becomes itemTwo and slot 2 becomes itemFour. The cast order must match the base
    // constructor's parameters.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[2]
    );
    this.menuCard.setTag(null);
    this.itemOne.setTag(null);
    this.itemTwo.setTag(null);
    this.itemThree.setTag(null);
    this.itemFour.setTag(null);
    setRootTag(root);
    // Once executeBindings attaches them, the ids are itemOne 1, itemTwo 4, itemThree 3 and
    // itemFour 2.
    this.mCallback4 = new ClickCallback(this, 4);
    this.mCallback2 = new ClickCallback(this, 2);
    this.mCallback3 = new ClickCallback(this, 3);
    this.mCallback1 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackView) {
    // Example: a tap on itemThree comes through mCallback3 with sourceId 3 and calls onVipClick,
    // while itemTwo's id 4 leads to onMenuItemTwoClick. An unknown id matches no case and does
    // nothing.
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        // userCenterHandler != null
        boolean userCenterHandlerJavaLangObjectNull = false;
        // userCenterHandler
        UserCenterFragment.UserCenterClickListener userCenterHandler = this.userCenterHandler;

        userCenterHandlerJavaLangObjectNull = (userCenterHandler) != (null);
        if (userCenterHandlerJavaLangObjectNull) {

          userCenterHandler.onMenuItemOneClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // userCenterHandler != null
        boolean userCenterHandlerJavaLangObjectNull = false;
        // userCenterHandler
        UserCenterFragment.UserCenterClickListener userCenterHandler = this.userCenterHandler;

        userCenterHandlerJavaLangObjectNull = (userCenterHandler) != (null);
        if (userCenterHandlerJavaLangObjectNull) {

          userCenterHandler.onMenuItemFourClick();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // userCenterHandler != null
        boolean userCenterHandlerJavaLangObjectNull = false;
        // userCenterHandler
        UserCenterFragment.UserCenterClickListener userCenterHandler = this.userCenterHandler;

        userCenterHandlerJavaLangObjectNull = (userCenterHandler) != (null);
        if (userCenterHandlerJavaLangObjectNull) {

          userCenterHandler.onVipClick();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // userCenterHandler != null
        boolean userCenterHandlerJavaLangObjectNull = false;
        // userCenterHandler
        UserCenterFragment.UserCenterClickListener userCenterHandler = this.userCenterHandler;

        userCenterHandlerJavaLangObjectNull = (userCenterHandler) != (null);
        if (userCenterHandlerJavaLangObjectNull) {

          userCenterHandler.onMenuItemTwoClick();
        }
        break;
      }
    }
  }

  /**
   * setVariable reaches this setter with id 2. It flags 0x1, which executeBindings ignores, so the
   * new listener is simply used from the next tap.
   */
  public void setHandler(
      @Nullable UserCenterFragment.UserCenterClickListener Handler) {
    this.userCenterHandler = Handler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are taken and cleared under the lock, so a setter racing with this pass leaves its bit
    // for the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // 0x2 is only set by invalidateAll
    if ((dirtyFlags & 0x2L) != 0) {

      // This runs only on a full rebind, and this pairing is what gives each row its source id.
      this.itemOne.setOnClickListener(mCallback1);
      this.itemTwo.setOnClickListener(mCallback4);
      this.itemThree.setOnClickListener(mCallback3);
      this.itemFour.setOnClickListener(mCallback2);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This overwrites pending bits, but executeBindings only checks 0x2, so nothing is lost.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 2 returns false.
    if (2 == variableId) {
      setHandler((UserCenterFragment.UserCenterClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

}
