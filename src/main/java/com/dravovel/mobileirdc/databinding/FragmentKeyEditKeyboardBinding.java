/*
 * Declares the binding for the fragment_key_edit_keyboard layout by exposing the keyboard view and
 * a bindable event handler. Static factories inflate that layout or bind an existing view, and
 * cast the library result to this type. The concrete subclass supplies setEventListener. The
 * non-deprecated factories forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditKeyBoardFragment;
import com.dravovel.mobileirdc.ui.view.jview.JKeyBoardView;

public abstract class FragmentKeyEditKeyboardBinding extends ViewDataBinding {

    /**
     * Keyboard view resolved once by the subclass constructor and never reassigned.
     */
    @NonNull
    public final JKeyBoardView keyEditKeyboard;

    /**
     * Handler written by the subclass's setEventListener and returned by getEventListener; null
     * until one is set.
     */
    @Bindable
    protected KeyEditKeyBoardFragment.KeyboardClickHandler mEventListener;

    protected FragmentKeyEditKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , JKeyBoardView keyEditKeyboard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyEditKeyboard = keyEditKeyboard;
    }

    public abstract void setEventListener(@Nullable KeyEditKeyBoardFragment.KeyboardClickHandler EventListener);

    @Nullable
    public KeyEditKeyBoardFragment.KeyboardClickHandler getEventListener() {
        return mEventListener;
    }

    @NonNull
    public static FragmentKeyEditKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached to any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKeyEditKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentKeyEditKeyboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_key_edit_keyboard, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentKeyEditKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKeyEditKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Uses the same layout id as bind below; the binding returned depends on that id.
        return (FragmentKeyEditKeyboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_key_edit_keyboard, root, attachToRoot, bindingComponent);
    }

    public static FragmentKeyEditKeyboardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKeyEditKeyboardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on an already inflated view, mapping it with the fragment_key_edit_keyboard layout
        // id.
        return (FragmentKeyEditKeyboardBinding)bind(bindingComponent, view, com.dravovel.mobileirdc.R.layout.fragment_key_edit_keyboard);
    }
}
