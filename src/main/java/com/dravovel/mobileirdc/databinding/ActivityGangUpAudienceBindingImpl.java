/*
 * Binds the audience gang-up room screen. mapBindings fills three slots: the root frame, the room
 * include and the settings include. The includes go to the base class and both are watched as
 * local fields 0 and 1. Each callback setter raises its own bit. executeBindings forwards the
 * voice-room handler to the room include and the audience handler to the settings include, each
 * only when its own bit or the full-rebind bit is set, and then runs both includes.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.room.GangUpAudienceActivity;
import com.dravovel.mobileirdc.ui.activity.room.GangUpBaseVoiceRoomActivity;

public class ActivityGangUpAudienceBindingImpl extends ActivityGangUpAudienceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 3 slots are 0 for the root and 1 and 2 for the includes; no other view has an id, so the
    // id map is null.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"base_gang_up_voice_room", "settings"},
        new int[] {1, 2},
        new int[] {R.layout.base_gang_up_voice_room,
            R.layout.settings});
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public ActivityGangUpAudienceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityGangUpAudienceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 observed local fields, one for each include, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.dravovel.mobileirdc.databinding.BaseGangUpVoiceRoomBinding) bindings[1]
        , (com.dravovel.mobileirdc.databinding.SettingsBinding) bindings[2]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x10 is left, and it passes both the 0x14 and the 0x18 tests on the next pass.
        mDirtyFlags = 0x10L;
    }
    baseVoiceRoomBinding.invalidateAll();
    settingsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (baseVoiceRoomBinding.hasPendingBindings()) {
        return true;
    }
    if (settingsBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 means the audience handler here, while the same id means the anchor listener in the
    // anchor binding; a value of the wrong type makes the cast throw ClassCastException.
    if (23 == variableId) {
      setVoiceRoomHandler((GangUpBaseVoiceRoomActivity.GangUpVoiceRoomListener) variable);
    }
    else if (3 == variableId) {
      setAudienceHandler((GangUpAudienceActivity.AudienceCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVoiceRoomHandler(
      @Nullable GangUpBaseVoiceRoomActivity.GangUpVoiceRoomListener voiceRoomHandler) {
    this.voiceRoomHandler = voiceRoomHandler;
    synchronized(this) {
        // 0x4 only refreshes the room include; the settings include is not touched.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setAudienceHandler(@Nullable GangUpAudienceActivity.AudienceCallback audienceHandler) {
    this.audienceHandler = audienceHandler;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    baseVoiceRoomBinding.setLifecycleOwner(lifecycleOwner);
    settingsBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVoiceRoomBinding((BaseGangUpVoiceRoomBinding) object, fieldId);
      case 1 :
        // A change in the settings include sets 0x2. Neither mask in executeBindings tests that
        // bit, so it only keeps hasPendingBindings true until the next pass.
        return onChangeSettings((SettingsBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVoiceRoomBinding(BaseGangUpVoiceRoomBinding VoiceRoomBinding,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSettings(SettingsBinding Settings, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and cleared under the lock, so setters called meanwhile are kept for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GangUpBaseVoiceRoomActivity.GangUpVoiceRoomListener voiceRoomHandler = this.voiceRoomHandler;
    GangUpAudienceActivity.AudienceCallback audienceHandler = this.audienceHandler;

    // 0x14 is 0x4 | 0x10. After setAudienceHandler alone the flags are 0x8: 0x8 & 0x14 = 0, so the
    // room include is left alone, while 0x8 & 0x18 = 0x8, so settings are updated.
    if ((dirtyFlags & 0x14L) != 0) {
      this.baseVoiceRoomBinding.setCallbacks(voiceRoomHandler);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.settingsBinding.setAudienceState(audienceHandler);
    }
    // The includes run only after they have received their callbacks.
    executeBindingsOn(baseVoiceRoomBinding);
    executeBindingsOn(settingsBinding);
  }
  // dirty flags: 0x1 included room layout, 0x2 settings layout, 0x4 voice room handler,
  // 0x8 audience handler, 0x10 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
