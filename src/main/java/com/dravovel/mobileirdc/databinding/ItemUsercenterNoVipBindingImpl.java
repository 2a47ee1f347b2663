/*
 * Shows or hides the non-VIP panel based on the view model's user info, and routes taps on the
 * panel and its VIP button to a listener. Setters and LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits, re-subscribes to the user info LiveData
 * and sets the panel to GONE when the VIP level is nonzero. Click listeners are attached only on a
 * full rebind, and each tap reads the current listener field, so swapping the listener needs no
 * view work.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravovel.mobileirdc.data.model.bean.UserInfoData;
import com.dravovel.mobileirdc.generated.callback.ClickCallback;
import com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment;
import com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterViewModel;

public class ItemUsercenterNoVipBindingImpl extends ItemUsercenterNoVipBinding implements ClickCallback.ClickCallbackListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @Nullable
  private final View.OnClickListener mCallback6;
  @Nullable
  private final View.OnClickListener mCallback5;
  /**
   * Bits: 0x1 means the user info LiveData changed, 0x2 the view model was set, 0x4 the handler
   * was set, and 0x8 a full rebind. 0x10 and 0x20 are set only inside executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Three entries fill bindings slots 2 to 4, the item rows. Slots 0 and 1 are the panel and the
    // button, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362949, 2);
    sViewsWithIds.put(2131362950, 3);
    sViewsWithIds.put(2131362951, 4);
  }

  public ItemUsercenterNoVipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemUsercenterNoVipBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
    // 1 is the local field count: one observed slot, index 0, which holds the user info LiveData.
    super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
    );
    this.vipButton.setTag(null);
    this.noVipLayout.setTag(null);
    setRootTag(root);
    // In executeBindings, source id 1 goes to the panel and id 2 to the VIP button.
    this.mCallback6 = new ClickCallback(this, 1);
    this.mCallback5 = new ClickCallback(this, 2);
    invalidateAll();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 14 routes to the view model and 2 to the handler; any other id returns false.
    if (14 == variableId) {
      setViewModel((UserCenterViewModel) variable);
    } else if (2 == variableId) {
      setHandler((UserCenterFragment.UserCenterClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UserCenterViewModel ViewModel) {
    this.userCenterViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setHandler(
      @Nullable UserCenterFragment.UserCenterClickListener Handler) {
    this.userCenterHandler = Handler;
    synchronized (this) {
      // 0x4 is not among the 0xb bits that executeBindings checks, so this rebind changes no
      // views; the new handler is read on the next tap.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This overwrites pending bits with the full-rebind bit. Because 0xb includes that bit,
      // visibility is recomputed as well as the listeners attached.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  private boolean onChangeUserInfo(MutableLiveData<UserInfoData> UserInfo, int fieldId) {
    // fieldId 0 marks the user info as changed, and returning true tells the library to rebind.
    // Any other field id is ignored.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed slot; updateLiveDataRegistration in executeBindings registers
    // it.
    switch (localFieldId) {
      case 0 :
        return onChangeUserInfo((MutableLiveData<UserInfoData>) object, fieldId);
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackView) {
    // Example: a tap on the panel arrives as sourceId 1 and calls onNoVipLayoutClick, while the
    // VIP button arrives as 2 and calls onVipClick. A null handler drops both.
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        // userCenterHandler != null
        boolean userCenterHandlerJavaLangObjectNull = false;
        // userCenterHandler
        UserCenterFragment.UserCenterClickListener userCenterHandler = this.userCenterHandler;

        userCenterHandlerJavaLangObjectNull = (userCenterHandler) != (null);
        if (userCenterHandlerJavaLangObjectNull) {

          userCenterHandler.onNoVipLayoutClick();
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

          userCenterHandler.onVipClick();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserCenterViewModel viewModel = userCenterViewModel;
    // The default is VISIBLE, so a missing view model or missing user info leaves the panel shown.
    int noVipLayoutVisibility = View.VISIBLE;

    // user info changed, view model changed or full rebind
    if ((dirtyFlags & 0xbL) != 0) {
      LiveData<UserInfoData> viewModelGetUserInfo = null;
      UserInfoData userInfo = null;
      if (viewModel != null) {
        viewModelGetUserInfo = viewModel.getUserInfo();
      }
      // Slot 0 is re-registered on every relevant pass, so the LiveData of a newly set view model
      // is observed. When there is no view model, null is passed.
      updateLiveDataRegistration(0, viewModelGetUserInfo);

      if (viewModelGetUserInfo != null) {
        userInfo = viewModelGetUserInfo.getValue();
      }

      // Example: a vipLevel of 3 gives true and hides the panel, while a null user info counts as
      // level 0 and keeps the panel visible.
      boolean isVip = (userInfo != null ? userInfo.getVipLevel() : 0) != 0;
      if ((dirtyFlags & 0xbL) != 0) {
        if (isVip) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }

      // the layout is hidden for VIP users
      if (isVip) {
        noVipLayoutVisibility = View.GONE;
      }
    }

    if ((dirtyFlags & 0x8L) != 0) {

      // Listeners are attached only when the full-rebind bit 0x8 is set.
      this.vipButton.setOnClickListener(mCallback5);
      this.noVipLayout.setOnClickListener(mCallback6);
    }

    if ((dirtyFlags & 0xbL) != 0) {

      // Visibility is written only when a user info change, a view model change or a full rebind
      // is pending.
      this.noVipLayout.setVisibility(noVipLayoutVisibility);
    }
  }
}
