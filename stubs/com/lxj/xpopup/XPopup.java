// Stand-in for XPopup's entry class and its Builder (library not served); the Builder's short
// names are the ones the callers use.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** dismissOnTouchOutside */
        public Builder Oooo0oO(boolean value) {
            popupInfo.dismissOnTouchOutside = value;
            return this;
        }

        /** dismissOnBackPressed */
        public Builder Oooo0o(boolean value) {
            popupInfo.dismissOnBackPressed = value;
            return this;
        }

        /** hasShadowBg */
        public Builder Oooo0oo(boolean value) {
            popupInfo.hasShadowBg = value;
            return this;
        }

        /** hasBlurBg */
        public Builder Oooo00o(boolean value) {
            popupInfo.hasBlurBg = value;
            return this;
        }

        /** isDestroyOnDismiss */
        public Builder OoooOoO(boolean value) {
            popupInfo.isDestroyOnDismiss = value;
            return this;
        }

        /** isViewMode */
        public Builder Oooooo0(boolean value) {
            popupInfo.isViewMode = value;
            return this;
        }

        /** hasStatusBar */
        public Builder OoooO(boolean value) {
            popupInfo.hasStatusBar = value;
            return this;
        }

        /** hasNavigationBar */
        public Builder OoooO0(boolean value) {
            popupInfo.hasNavigationBar = value;
            return this;
        }

        /** isRequestFocus */
        public Builder OoooO0O(boolean value) {
            popupInfo.isRequestFocus = value;
            return this;
        }

        /** autoOpenSoftInput */
        public Builder OoooO00(boolean value) {
            popupInfo.autoOpenSoftInput = value;
            return this;
        }

        /** isClickThrough */
        public Builder o000oOoO(boolean value) {
            popupInfo.isClickThrough = value;
            return this;
        }

        /** isCenterHorizontal */
        public Builder OoooOo0(boolean value) {
            popupInfo.isCenterHorizontal = value;
            return this;
        }

        /** keepScreenOn */
        public Builder Oooo(boolean value) {
            popupInfo.keepScreenOn = value;
            return this;
        }

        /** moveUpToKeyboard */
        public Builder OooooOo(boolean value) {
            popupInfo.moveUpToKeyboard = value;
            return this;
        }

        /** enableDrag */
        public Builder Oooo0(boolean value) {
            popupInfo.enableDrag = value;
            return this;
        }

        /** dismissOnBackPressed, in the other short form */
        public Builder J(boolean value) {
            return Oooo0o(value);
        }

        /** dismissOnTouchOutside, in the other short form */
        public Builder I(boolean value) {
            return Oooo0oO(value);
        }

        /** hasStatusBar, in the other short form */
        public Builder N(boolean value) {
            return OoooO(value);
        }

        /** hasNavigationBar, in the other short form */
        public Builder P(boolean value) {
            return OoooO0(value);
        }

        /** isDestroyOnDismiss, in the other short form */
        public Builder U(boolean value) {
            return OoooOoO(value);
        }

        /** offsetY */
        public Builder o00Oo0(int value) {
            popupInfo.offsetY = value;
            return this;
        }

        /** animationDuration */
        public Builder OooO0O0(int value) {
            popupInfo.animationDuration = value;
            return this;
        }

        /** atView */
        public Builder Oooo000(View view) {
            popupInfo.atView = view;
            return this;
        }

        /** customAnimator */
        public Builder Oooo0OO(PopupAnimator animator) {
            popupInfo.customAnimator = animator;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            popupInfo.popupAnimation = animation;
            return this;
        }

        public Builder o00Ooo(PopupAnimation animation) {
            return popupAnimation(animation);
        }

        public Builder popupPosition(PopupPosition position) {
            popupInfo.popupPosition = position;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        public Builder o00oO0O(XPopupCallback callback) {
            return setPopupCallback(callback);
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public BasePopupView OooOOo(BasePopupView popupView) {
            return asCustom(popupView);
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener,
                                                int bindLayoutId, int bindItemLayoutId) {
            AttachListPopupView popupView = new AttachListPopupView(context, bindLayoutId, bindItemLayoutId);
            popupView.setStringData(data, iconIds);
            popupView.setOnSelectListener(selectListener);
            return (AttachListPopupView) asCustom(popupView);
        }
    }
}
