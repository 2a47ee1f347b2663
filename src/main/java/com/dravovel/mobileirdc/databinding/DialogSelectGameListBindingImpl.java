/*
 * Binds this dialog's views and wires the close image to the dialog's click handler.
 * setEventListener stores the handler, sets dirty bit 0 and asks for a rebind. executeBindings
 * later copies and clears the dirty bits under the lock. If either bit was set, it installs a
 * cached SelectGameListClickListener, or null, on closeImage. A click passes through that wrapper
 * to the handler and then to the Sensors Data click tracker. The RecyclerView is handed to the
 * base class and not bound here.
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
import com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.SelectGameListDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogSelectGameListBindingImpl extends DialogSelectGameListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the list is found by id, into slot 2. closeImage is not listed, so mapBindings fills
    // slot 1 from the layout's binding tag, and slot 0 is the root.
    sViewsWithIds.put(R.id.select_game_list, 2);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // cached click listener forwarding to eventListener
  private SelectGameListClickListener mEventListenerClickAndroidViewViewOnClickListener;
  // bit 0: eventListener changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  public DialogSelectGameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three slots: 0 is the root FrameLayout, 1 the close image and 2 the list. The
    // private constructor casts each slot to its type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void setEventListener(@Nullable SelectGameListDialog.ClickHandler eventListener) {
    // The field is written outside the lock; only the dirty bit is guarded, and executeBindings
    // rereads the field when it runs.
    this.eventListener = eventListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 29 is the same id that setVariable accepts, so observers of that property are told of the
    // change before the rebind is requested.
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed in one locked step. A setEventListener arriving during this
    // pass then sets a fresh bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectGameListDialog.ClickHandler eventListener = this.eventListener;
    android.view.View.OnClickListener eventListenerClickAndroidViewViewOnClickListener = null;
    com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.SelectGameListDialog.ClickHandler eventListenerOnClickAndroidViewViewOnClickListener = null;

    // Mask 0x3 covers bit 0 (listener changed) and bit 1 (invalidateAll), so either one rewires
    // the close image. With flags at 0, nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null handler leaves the result null, so closeImage gets no listener. Otherwise the
      // single wrapper is created on first use and reused, and setValue repoints it and returns
      // it.
      if (eventListener != null) {
        // read eventListener::onClick
        eventListenerOnClickAndroidViewViewOnClickListener = eventListener;
      }


      // read (eventListener) != null ? eventListener::onClick : null
      eventListenerClickAndroidViewViewOnClickListener = (eventListenerOnClickAndroidViewViewOnClickListener) == null ? null : ((mEventListenerClickAndroidViewViewOnClickListener == null) ? (mEventListenerClickAndroidViewViewOnClickListener = new SelectGameListClickListener()) : mEventListenerClickAndroidViewViewOnClickListener).setValue(eventListenerOnClickAndroidViewViewOnClickListener);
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
        // This is an assignment, not an OR, so a pending bit 0 is dropped. Bit 1 alone still
        // passes the 0x3 mask and rebinds everything.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field ever triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false. A value of the wrong type fails the cast.
    if (29 == variableId) {
      setEventListener((SelectGameListDialog.ClickHandler) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  private DialogSelectGameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes the base class's close image and slot 2 its RecyclerView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.closeImage.setTag(null);
    // Records this binding on the root so DataBindingUtil can find it from that view.
    setRootTag(root);
    // Sets bit 1 and requests the first pass, so closeImage is set even if setEventListener is
    // never called.
    invalidateAll();
  }

  /**
   * One instance per binding, kept across rebinds. setValue returns null for a null handler, so
   * the caller installs no listener.
   */
  public static class SelectGameListClickListener implements View.OnClickListener {
    private SelectGameListDialog.ClickHandler value;

    public SelectGameListClickListener setValue(SelectGameListDialog.ClickHandler value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View arg0) {
      // The handler runs first; if it throws, the click is not tracked.
      this.value.onClick(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }
}
