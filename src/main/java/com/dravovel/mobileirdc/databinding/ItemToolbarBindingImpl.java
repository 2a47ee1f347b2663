/*
 * Concrete binding for item_toolbar that paints the toolbar from a ToolbarData: its background
 * colour, title text and title colour. setToolbarData stores the data, sets dirty bit 0x1,
 * notifies property 49 and requests a rebind. executeBindings snapshots and clears the flags,
 * reads the three getters when either 0x1 or 0x2 is set, and writes them to the toolbar and title.
 * The constructor ends with invalidateAll, so the views are written once even before any data
 * arrives.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dravovel.mobileirdc.R;

public class ItemToolbarBindingImpl extends ItemToolbarBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
    // Only the back button is found by id, and it gets slot 3. The other three views are located
    // by binding tags, and the back button is the one view the constructor never passes to
    // setTag(null).
    viewIdMap.put(R.id.toolbar_back, 3);
  }

  public ItemToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }
  private ItemToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 holds the back button and slot 2 the title, so the casts follow the parent's
    // parameter order rather than slot order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.toolbarLayout.setTag(null);
    this.toolbar.setTag(null);
    this.toolbarTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (49 == variableId) {
      setToolbarData((com.dravovel.mobileirdc.data.model.bean.ToolbarData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbarData(@Nullable com.dravovel.mobileirdc.data.model.bean.ToolbarData ToolbarData) {
    this.toolbarData = ToolbarData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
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
    com.dravovel.mobileirdc.data.model.bean.ToolbarData toolbarData = this.toolbarData;
    java.lang.String toolbarDataToolbarTitle = null;
    int toolbarDataToolbarBgColor = 0;
    // With null data both colours stay 0. The background then becomes a ColorDrawable of colour 0,
    // which is fully transparent, and the title colour is also set to 0.
    int toolbarDataToolbarTitleColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {



            if (toolbarData != null) {
                // read toolbarData.toolbarBgColor
                toolbarDataToolbarBgColor = toolbarData.getToolbarBgColor();
                // read toolbarData.toolbarTitle
                toolbarDataToolbarTitle = toolbarData.getToolbarTitle();
                // read toolbarData.toolbarTitleColor
                toolbarDataToolbarTitleColor = toolbarData.getToolbarTitleColor();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Background, text and title colour are written together whenever bit 0x1 or 0x2 is set.
        // For flags 0x1, 0x1 & 0x3 = 1, so all three writes run.
        ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(toolbarDataToolbarBgColor));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, toolbarDataToolbarTitle);
        this.toolbarTitle.setTextColor(toolbarDataToolbarTitleColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
