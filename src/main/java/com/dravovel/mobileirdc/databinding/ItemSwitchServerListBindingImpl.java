/*
 * Concrete binding for item_switch_server_list that locates its six views once, at construction,
 * and keeps a dirty-flag word for pending work. The five child views are found through viewIdMap
 * and handed to the parent's fields, while the root layout is kept here. Setting the server list
 * only stores the bean, and executeBindings only clears the flags, so no view is written from the
 * bean in this class.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public class ItemSwitchServerListBindingImpl extends ItemSwitchServerListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
    // Each id maps to a slot in the bindings array. Slot 0 is taken by the root, which is why
    // mapBindings is asked for 6 slots.
    viewIdMap.put(R.id.server_name, 1);
    viewIdMap.put(R.id.cloud_computer_speed_status_tag, 2);
    viewIdMap.put(R.id.cloud_computer_speed_status, 3);
    viewIdMap.put(R.id.cloud_computer_speed_delay_value, 4);
    viewIdMap.put(R.id.cloud_computer_speeding, 5);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  public ItemSwitchServerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }
  private ItemSwitchServerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the parent constructor's parameter order, not in ascending order:
    // slot 4 goes to speedDelayValue and slot 1 to serverName.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are overwritten rather than ORed, so any earlier bits are replaced by 0x2
        // before the rebind is requested.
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
    // Any id other than 42 returns false, telling the caller that the variable does not belong to
    // this layout.
    if (42 == variableId) {
      setServerList((com.dravovel.mobileirdc.data.model.bean.ServerListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setServerList(@Nullable com.dravovel.mobileirdc.data.model.bean.ServerListBean ServerList) {
    this.serverList = ServerList;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
