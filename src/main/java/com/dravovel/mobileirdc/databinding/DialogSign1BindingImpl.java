/*
 * Fills DialogSign1Binding's fields from the inflated view tree and keeps the dirty-flag
 * bookkeeping that ViewDataBinding expects, with no expressions to apply. mapBindings collects
 * sixteen slots: the root in slot 0 and fifteen views found by id in slots 1 to 15. The private
 * constructor hands these to the base class in its parameter order. mDirtyFlags is the only state:
 * construction sets it through invalidateAll, and each executeBindings clears it without touching
 * a view.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public class DialogSign1BindingImpl extends DialogSign1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a fixed slot. For example, button_sign goes to slot 13, which the constructor
    // passes as the base's first argument, buttonSign.
    sViewsWithIds.put(R.id.imageClose, 1);
    // root_layout is an inner ConstraintLayout in slot 2, distinct from the outer root in slot 0.
    sViewsWithIds.put(R.id.root_layout, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tv_sub_title, 4);
    sViewsWithIds.put(R.id.guideline_first, 5);
    sViewsWithIds.put(R.id.item_first_day, 6);
    sViewsWithIds.put(R.id.item_second_day, 7);
    sViewsWithIds.put(R.id.item_third_day, 8);
    sViewsWithIds.put(R.id.item_fourth_day, 9);
    sViewsWithIds.put(R.id.item_fifth_day, 10);
    sViewsWithIds.put(R.id.item_sixth_day, 11);
    sViewsWithIds.put(R.id.item_seventh_day, 12);
    sViewsWithIds.put(R.id.button_sign, 13);
    sViewsWithIds.put(R.id.text_view_bottom, 14);
    sViewsWithIds.put(R.id.layout_ad_banner, 15);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // bit 0: full rebind requested
  private long mDirtyFlags = -1L;

  public DialogSign1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: index 0 for the root, plus the fifteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private DialogSign1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order to match the base constructor's alphabetical parameters. For
    // example, bindings[10] (item_fifth_day) is passed fourth, as itemFifthDay.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.FrameLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links this binding to the root so it can be retrieved from that view later.
    setRootTag(root);
    // Sets the flag so hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // With no variable to set, every id returns true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // A pass only zeroes the flag, which ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
