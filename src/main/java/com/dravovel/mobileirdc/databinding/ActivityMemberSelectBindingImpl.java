/*
 * Binds the member-selection screen through a single click callback. The constructor creates a
 * ClickCallback with source id 1 that reports back to this binding, and executeBindings installs
 * it on the image view only on a full rebind. The handler is read when the click arrives, so
 * setHandler only raises a dirty bit; a click with no handler set does nothing.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.generated.callback.ClickCallback;
import com.dravovel.mobileirdc.ui.activity.room.MemberSelectNewActivity;

public class ActivityMemberSelectBindingImpl extends ActivityMemberSelectBinding implements ClickCallback.ClickCallbackListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.recycler_view_people, 4);
    sViewsWithIds.put(R.id.member_select_empty_layout, 5);
    sViewsWithIds.put(R.id.fragment_game_empty_tv, 6);
    sViewsWithIds.put(R.id.fragment_game_empty_btn, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ActivityMemberSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityMemberSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView.setTag(null);
    setRootTag(root);
    // The callback is created before invalidateAll, so the first executeBindings has a listener to
    // install.
    mCallback2 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit that executeBindings tests.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setHandler((MemberSelectNewActivity.MemberSelectHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable MemberSelectNewActivity.MemberSelectHandler handler) {
    this.handler = handler;
    synchronized(this) {
        // executeBindings ignores 0x1: the listener reads handler at click time, so a new handler
        // needs no view update.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The listener is installed only on a full rebind; later setHandler calls keep the same
      // listener.
      this.imageView.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean handler1JavaLangObjectNull = false;
    // The handler is read once, so the null test and the call use the same reference.
    MemberSelectNewActivity.MemberSelectHandler handler1 = handler;

    // If the handler is null the click is dropped; sourceId is not checked because the only
    // callback uses id 1.
    handler1JavaLangObjectNull = (handler1) != (null);
    if (handler1JavaLangObjectNull) {
      handler1.onClick();
    }
  }
  // dirty flags: 0x1 handler, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
