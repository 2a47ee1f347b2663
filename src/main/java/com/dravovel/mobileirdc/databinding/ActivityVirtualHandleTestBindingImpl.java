/*
 * Binds the virtual-handle test layout. mapBindings fills three slots: the drawer root at 0, the
 * constraint layout at 1 and the button at 2, and the constructor hands them to the base class.
 * With no variables and no observed fields, the dirty flags only track the full-rebind bit, and
 * executeBindings just clears it.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public class ActivityVirtualHandleTestBindingImpl extends ActivityVirtualHandleTestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.button, 2);
  }

  public ActivityVirtualHandleTestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityVirtualHandleTestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the parameter order: bindings[2] is the button and bindings[0]
    // is the drawer root.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit; hasPendingBindings stays true until executeBindings runs.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view depends on data, so clearing the bits under the lock is all this does.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flags: 0x1 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
