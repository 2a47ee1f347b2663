/*
 * Routes taps on the three row layouts of a user center card to one listener. The constructor
 * gathers the seven views from the inflated tree, creates three callbacks with source ids 1 to 3
 * and queues a full rebind, during which executeBindings attaches the callbacks to the rows. Each
 * tap arrives in _internalCallbackOnClick with its source id, and the switch maps that id to one
 * listener method. The listener is read at tap time, so it can be swapped without re-attaching
 * anything.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.generated.callback.ClickCallback;
import com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment;

public class ItemUsercenterListBindingImpl extends ItemUsercenterListBinding implements ClickCallback.ClickCallbackListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback1;
  /**
   * Bit 0x1 marks a handler change and 0x2 a full rebind. Only 0x2 causes any view work.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Three entries fill bindings slots 4 to 6, the icons. Slots 0 to 3 are the card and the rows,
    // whose tags the constructor clears after reading.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362206, 4);
    sViewsWithIds.put(2131362232, 5);
    sViewsWithIds.put(2131362267, 6);
  }

  public ItemUsercenterListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the size of the bindings array, covering slots 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemUsercenterListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes firstLayout and slot 1 becomes secondLayout. The order of these casts must
    // match the base constructor's parameters.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
    );
    this.cardView.setTag(null);
    this.firstLayout.setTag(null);
    this.secondLayout.setTag(null);
    this.thirdLayout.setTag(null);
    setRootTag(root);
    // Each id is tied to a row in executeBindings: 2 for firstLayout, 1 for secondLayout and 3 for
    // thirdLayout.
    this.mCallback2 = new ClickCallback(this, 2);
    this.mCallback3 = new ClickCallback(this, 3);
    this.mCallback1 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackView) {
    // Example: a tap on secondLayout goes through mCallback1, arrives here with sourceId 1 and
    // calls onListSecondClick. An id outside 1 to 3 matches no case and is ignored.
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        // userCenterHandler != null
        boolean userCenterHandlerJavaLangObjectNull = false;
        // userCenterHandler
        UserCenterFragment.UserCenterClickListener userCenterHandler = this.userCenterHandler;

        userCenterHandlerJavaLangObjectNull = (userCenterHandler) != (null);
        if (userCenterHandlerJavaLangObjectNull) {

          userCenterHandler.onListSecondClick();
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

          userCenterHandler.onListFirstClick();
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

          userCenterHandler.onListThirdClick();
        }
        break;
      }
    }
  }

  @Override
  public void setHandler(
      @Nullable UserCenterFragment.UserCenterClickListener Handler) {
    this.userCenterHandler = Handler;
    synchronized (this) {
      // The rebind requested below finds only 0x1 set and attaches nothing. The new handler still
      // takes effect, because every tap reads the field afresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are taken and cleared under the lock, so a setter running meanwhile leaves its bit for
    // the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // 0x2 is only set by invalidateAll
    if ((dirtyFlags & 0x2L) != 0) {

      // This runs only on a full rebind, which the constructor always queues, so each row gets its
      // callback once per invalidateAll.
      this.firstLayout.setOnClickListener(mCallback2);
      this.secondLayout.setOnClickListener(mCallback1);
      this.thirdLayout.setOnClickListener(mCallback3);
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
      // Assignment replaces any pending bits with the full-rebind bit.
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
    // Only variable id 2, the handler, is accepted; every other id returns false.
    if (2 == variableId) {
      setHandler((UserCenterFragment.UserCenterClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

}
