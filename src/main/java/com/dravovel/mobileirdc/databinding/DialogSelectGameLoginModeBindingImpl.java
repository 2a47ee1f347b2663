/*
 * Binds the login-mode dialog's views and connects its close image to the dialog's click listener.
 * setEventListener saves the listener in mEventListener, raises dirty bit 0 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, and on either bit it sets
 * closeImage's listener to a reused SelectGameLoginModeClickListener wrapper, or to null. Each
 * click reaches the dialog listener first and is then reported through SensorsDataAutoTrackHelper.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.SelectGameLoginModeDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogSelectGameLoginModeBindingImpl extends DialogSelectGameLoginModeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // assistant_list is the only id lookup and goes to slot 2. closeImage, in slot 1, is found
    // through its binding tag, and slot 0 holds the root.
    sViewsWithIds.put(R.id.assistant_list, 2);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // cached click listener forwarding to mEventListener
  private SelectGameLoginModeClickListener mEventListenerClickAndroidViewViewOnClickListener;
  // bit 0: eventListener changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  public DialogSelectGameLoginModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root FrameLayout, close image, list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void setEventListener(@Nullable SelectGameLoginModeDialog.ClickListener eventListener) {
    // Only the flag update is locked; the listener field itself is read fresh by the next
    // executeBindings.
    this.mEventListener = eventListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property id 29, the one setVariable maps to this listener, then asks for a binding
    // pass.
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together means a listener set mid-pass marks a new bit for
      // the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectGameLoginModeDialog.ClickListener eventListener = this.mEventListener;
    android.view.View.OnClickListener eventListenerClickAndroidViewViewOnClickListener = null;
    com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.SelectGameLoginModeDialog.ClickListener eventListenerOnClickAndroidViewViewOnClickListener = null;

    // Bit 0 or bit 1 both pass 0x3; for example, invalidateAll's 0x2 alone still reinstalls the
    // listener.
    if ((dirtyFlags & 0x3L) != 0) {
      // If the listener is null, the wrapper is skipped and null is installed, removing any
      // earlier click listener. Otherwise the cached wrapper is made once, then reused and
      // repointed by setValue.
      if (eventListener != null) {
        // read eventListener::onClick
        eventListenerOnClickAndroidViewViewOnClickListener = eventListener;
      }


      // read (eventListener) != null ? eventListener::onClick : null
      eventListenerClickAndroidViewViewOnClickListener = (eventListenerOnClickAndroidViewViewOnClickListener) == null ? null : ((mEventListenerClickAndroidViewViewOnClickListener == null) ? (mEventListenerClickAndroidViewViewOnClickListener = new SelectGameLoginModeClickListener()) : mEventListenerClickAndroidViewViewOnClickListener).setValue(eventListenerOnClickAndroidViewViewOnClickListener);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      this.closeImage.setOnClickListener(eventListenerClickAndroidViewViewOnClickListener);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs, so an unhandled bit 0 is discarded; bit 1 still forces a full
        // rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are tracked, so field changes never mark anything dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 29 is recognized. Any other id reports false, and an object of the wrong type throws
    // on the cast.
    if (29 == variableId) {
      setEventListener((SelectGameLoginModeDialog.ClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  private DialogSelectGameLoginModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order here is RecyclerView then ImageView, matching the base constructor's
    // assistantList, closeImage parameters.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.closeImage.setTag(null);
    // Registers the binding on the root view for later lookup via DataBindingUtil.
    setRootTag(root);
    // Leaves bit 1 set, so hasPendingBindings is true and the first pass applies the listener.
    invalidateAll();
  }

  /**
   * Reused across passes; setValue returning null for a null listener keeps an empty wrapper off
   * the view.
   */
  public static class SelectGameLoginModeClickListener implements View.OnClickListener {
    private SelectGameLoginModeDialog.ClickListener value;

    public SelectGameLoginModeClickListener setValue(SelectGameLoginModeDialog.ClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View arg0) {
      // Tracking happens after the dialog listener returns, so an exception in the listener skips
      // it.
      this.value.onClick(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }
}
