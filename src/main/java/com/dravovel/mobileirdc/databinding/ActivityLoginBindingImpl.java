/*
 * Wires the login layout's button to a click listener through a dirty-flag rebind cycle. The
 * constructor maps the inflated views into an array, casts them into the base class, creates one
 * click callback with source id 1 and queues a full rebind. On that rebind, executeBindings
 * attaches the callback to the button. A tap then reaches _internalCallbackOnClick, which forwards
 * it to whatever clickHandler holds at that moment, so changing the handler needs no re-attach.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.generated.callback.ClickCallback;
import com.dravovel.mobileirdc.ui.activity.login.LoginActivity;
import com.dravovel.mobileirdc.ui.activity.login.LoginViewModel;
import com.umeng.umcrash.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickCallback.ClickCallbackListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @Nullable
  private final View.OnClickListener mCallback1;
  /**
   * Bit 0x1 marks a handler change and 0x4 a full rebind. The -1 start value is replaced when
   * invalidateAll runs at the end of the constructor.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    // Each entry sends one key to an index of the bindings array, and indices 2 to 14 line up with
    // the casts in the private constructor. Slots 0 and 1 are not listed here; the constructor
    // clears the tags on those two views after reading them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362141, 2);
    sViewsWithIds.put(2131362237, 3);
    sViewsWithIds.put(2131362942, 4);
    sViewsWithIds.put(2131362441, 5);
    sViewsWithIds.put(2131362052, 6);
    sViewsWithIds.put(2131362031, 7);
    sViewsWithIds.put(2131362470, 8);
    sViewsWithIds.put(2131362068, 9);
    sViewsWithIds.put(2131361944, 10);
    sViewsWithIds.put(2131362030, 11);
    sViewsWithIds.put(R.id.checkbox, 12);
    sViewsWithIds.put(2131362864, 13);
    sViewsWithIds.put(2131362980, 14);
  }

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the size of the bindings array, one slot for each index 0 to 14 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[10]
        , (CheckBox) bindings[12]
        , (View) bindings[11]
        , (View) bindings[7]
        , (EditText) bindings[6]
        , (EditText) bindings[9]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[8]
        , (TextView) bindings[13]
        , (TextView) bindings[4]
        , (TextView) bindings[14]
    );
    this.loginButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Source id 1 is the value _internalCallbackOnClick receives when the button is tapped. It is
    // created before invalidateAll, so the rebind that call queues finds the callback already set.
    this.mCallback1 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackView) {
    // The field is read once into a local, so a handler cleared between the null check and the
    // call cannot cause a NullPointerException. With no handler set, the tap is dropped.
    LoginActivity.LoginClickListener clickHandler = this.clickHandler;

    boolean clickHandlerJavaLangObjectNull = false;

    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
    if (clickHandlerJavaLangObjectNull) {

      clickHandler.onLoginClick();
    }
  }

  public void setClickHandler(@Nullable LoginActivity.LoginClickListener ClickHandler) {
    this.clickHandler = ClickHandler;
    // Bit 0x1 records the handler change, but executeBindings acts only on 0x4. This rebind
    // therefore attaches nothing new, and the new handler is used from the next tap.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // 2 is the same variable id that setVariable matches for the handler.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  public void setViewModel(@Nullable LoginViewModel ViewModel) {
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a setter running at the same time sets bits
    // for the next pass instead of losing them.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // 0x4 is only set by invalidateAll
    if ((dirtyFlags & 0x4L) != 0) {

      this.loginButton.setOnClickListener(mCallback1);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, which drops any pending 0x1 bit; executeBindings ignores
      // that bit anyway.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 2 routes to setClickHandler and 13 to setViewModel. Any other id returns false, so the
    // caller knows this layout has no such variable.
    if (2 == variableId) {
      setClickHandler((LoginActivity.LoginClickListener) variable);
    } else if (13 == variableId) {
      setViewModel((LoginViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

}
