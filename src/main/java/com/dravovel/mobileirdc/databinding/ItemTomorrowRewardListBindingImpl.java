/*
 * Concrete binding for a tomorrow-reward list item that pushes a SingleSignRewardBean into an icon
 * and two text views. setSignReward stores the bean, marks bit 0x1 dirty, notifies observers of
 * property 45 and requests a rebind. executeBindings later snapshots and clears the flags under
 * the lock, reads the bean's three getters and hands the values to ImageBindingAdapter and
 * SignBindings. The constructor calls invalidateAll, so the first pass runs even if no bean is
 * ever set.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter;

import app.sign.binding.SignBindings;

public class ItemTomorrowRewardListBindingImpl extends ItemTomorrowRewardListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap = null;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.ImageView rewardIcon;
  @NonNull
  private final android.widget.TextView rewardSignFirst;
  @NonNull
  private final android.widget.TextView rewardSignSecond;

  public ItemTomorrowRewardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }
  private ItemTomorrowRewardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rewardIcon = (android.widget.ImageView) bindings[1];
    this.rewardIcon.setTag(null);
    this.rewardSignFirst = (android.widget.TextView) bindings[2];
    this.rewardSignFirst.setTag(null);
    this.rewardSignSecond = (android.widget.TextView) bindings[3];
    this.rewardSignSecond.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full refresh and setSignReward later adds 0x1, so a bean set right
        // after construction leaves the flags at 0x3.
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
    if (45 == variableId) {
      setSignReward((com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SingleSignRewardBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSignReward(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SingleSignRewardBean SignReward) {
    this.signReward = SignReward;
    synchronized(this) {
      // The bit is ORed under the lock so that a concurrent executeBindings cannot lose it between
      // its read and its reset.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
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
      // Copying and zeroing the flags in one synchronized block means any change made during the
      // view updates sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SingleSignRewardBean signReward = this.signReward;
    java.lang.String signRewardGetTomorrowRewardSignSecond = null;
    java.lang.String signRewardGetTomorrowRewardSignFirst = null;
    // These defaults apply when the bean is null: 0 for the icon and null for both texts. The
    // adapters below still run with those values.
    int signRewardGetRewardIcon = 0;

    if ((dirtyFlags & 0x3L) != 0) {



            if (signReward != null) {
                // read signReward.tomorrowRewardSignSecond
                signRewardGetTomorrowRewardSignSecond = signReward.getTomorrowRewardSignSecond();
                // read signReward.tomorrowRewardSignFirst
                signRewardGetTomorrowRewardSignFirst = signReward.getTomorrowRewardSignFirst();
                // read signReward.rewardIcon
                signRewardGetRewardIcon = signReward.getRewardIcon();
            }
    }
    // Both bits share the mask, so either a new bean (0x1) or invalidateAll (0x2) refreshes all
    // three views. For example, flags 0x2 give 0x2 & 0x3 = 2, which is non-zero.
    if ((dirtyFlags & 0x3L) != 0) {

        ImageBindingAdapter.setImageResId(this.rewardIcon, signRewardGetRewardIcon);
        SignBindings.bindSignTextInfo(this.rewardSignFirst, signRewardGetTomorrowRewardSignFirst);
        SignBindings.bindSignTextInfo(this.rewardSignSecond, signRewardGetTomorrowRewardSignSecond);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
