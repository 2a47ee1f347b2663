/*
 * Concrete binding for activity_discovery_room. It locates the views, creates five click callbacks
 * and, on the first binding pass, attaches them to the back button and four item views. A click
 * reaches _internalCallbackOnClick with the callback's number, which reads the current listener
 * field and calls the matching listener method. Dirty flags, guarded by synchronized(this), record
 * pending work between setListener or invalidateAll and executeBindings.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.generated.callback.ClickCallback;

public class ActivityDiscoveryRoomBindingImpl extends ActivityDiscoveryRoomBinding implements ClickCallback.ClickCallbackListener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view IDs to slots in the array that mapBindings fills. Slots 1 to 5 are absent because
    // those views are found by their binding tags, and slot 0 is the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.tv_back_title, 7);
    sViewsWithIds.put(R.id.btn_myRoom, 8);
    sViewsWithIds.put(R.id.clt_myRoom, 9);
    sViewsWithIds.put(R.id.item_myRoom_text, 10);
    sViewsWithIds.put(R.id.cd_room_image, 11);
    sViewsWithIds.put(R.id.iv_myRoom, 12);
    sViewsWithIds.put(R.id.tv_myRoom_title, 13);
    sViewsWithIds.put(R.id.tv_myRoom_id, 14);
    sViewsWithIds.put(R.id.item_my_collect, 15);
    sViewsWithIds.put(R.id.iv_myCollect_left_img, 16);
    sViewsWithIds.put(R.id.viewPager, 17);
    sViewsWithIds.put(R.id.tv_tab_discovery_myRoom, 18);
    sViewsWithIds.put(R.id.view_tab_discovery_myRoom, 19);
    sViewsWithIds.put(R.id.tv_tab_discovery_myCollect, 20);
    sViewsWithIds.put(R.id.view_tab_discovery_myCollect, 21);
    sViewsWithIds.put(R.id.recycler_view_visit, 22);
    sViewsWithIds.put(R.id.recycler_view_collect, 23);
    sViewsWithIds.put(R.id.game_empty_layout, 24);
    sViewsWithIds.put(R.id.fragment_game_empty_tv, 25);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ActivityDiscoveryRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the size of the bindings array, one slot for each index from 0 to 25 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityDiscoveryRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0 because no observable fields are watched; the casts must follow the
    // base constructor's parameter order, not slot order.
    super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[19]
            );
    // Clears the data binding tags that let mapBindings find these views, now that they have been
    // mapped.
    this.itemFirst.setTag(null);
    this.itemSecond.setTag(null);
    this.itemFourth.setTag(null);
    this.itemFifth.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivBack.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil can find the binding from the
    // view later.
    setRootTag(root);
    // Each callback passes its number back to _internalCallbackOnClick: 1 is back, 2 the fifth
    // item, 3 the fourth, 4 the second and 5 the first.
    mCallback5 = new ClickCallback(this, 5);
    mCallback3 = new ClickCallback(this, 3);
    mCallback1 = new ClickCallback(this, 1);
    mCallback4 = new ClickCallback(this, 4);
    mCallback2 = new ClickCallback(this, 2);
    // Sets the full-rebind bit so that the first executeBindings attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The assignment replaces any pending bits with the full-rebind bit alone.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts only variable ID 3, the listener; any other ID returns false, which tells the caller
   * the variable does not belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setListener((com.dravovel.mobileirdc.ui.activity.DiscoveryRoomActivity.DiscoveryRoomListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x1, which executeBindings does not act on; a new listener still takes effect because
   * the callbacks read the field at click time.
   */
  @Override
  public void setListener(@Nullable com.dravovel.mobileirdc.ui.activity.DiscoveryRoomActivity.DiscoveryRoomListener Listener) {
    this.listener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  /**
   * No observable fields are registered, so a field change never marks anything dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Each case copies the listener to a local before the null check, so a setListener(null) between
   * the check and the call cannot lead to a null dereference.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        com.dravovel.mobileirdc.ui.activity.DiscoveryRoomActivity.DiscoveryRoomListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          listener.onBackClick();
        }
        break;
      }
      case 2: {
        com.dravovel.mobileirdc.ui.activity.DiscoveryRoomActivity.DiscoveryRoomListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          listener.onItemFifthClick();
        }
        break;
      }
      case 3: {
        com.dravovel.mobileirdc.ui.activity.DiscoveryRoomActivity.DiscoveryRoomListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          listener.onItemFourthClick();
        }
        break;
      }
      case 4: {
        com.dravovel.mobileirdc.ui.activity.DiscoveryRoomActivity.DiscoveryRoomListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          listener.onItemSecondClick();
        }
        break;
      }
      case 5: {
        com.dravovel.mobileirdc.ui.activity.DiscoveryRoomActivity.DiscoveryRoomListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          listener.onItemFirstClick();
        }
        break;
      }
    }
  }

  /**
   * Takes and clears the flags under the lock, then works on that snapshot outside it, so changes
   * made in the meantime set new bits for the next pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Click listeners are attached only on a full rebind; the callback objects never change, so a
    // new listener needs no reattachment.
    if ((dirtyFlags & 0x2L) != 0) {
      this.itemFirst.setOnClickListener(mCallback5);
      this.itemSecond.setOnClickListener(mCallback4);
      this.itemFourth.setOnClickListener(mCallback3);
      this.itemFifth.setOnClickListener(mCallback2);
      this.ivBack.setOnClickListener(mCallback1);
    }
  }
  // bit 0x1: listener changed, bit 0x2: full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
