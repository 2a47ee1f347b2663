// Stand-in for XPopup's PopupInfo (library not served): the options a Builder sets on a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean hasBlurBg;
    public boolean isDestroyOnDismiss;
    public boolean isViewMode;
    public boolean hasStatusBar = true;
    public boolean hasNavigationBar = true;
    public boolean enableDrag = true;
    public boolean autoOpenSoftInput;
    public boolean isRequestFocus = true;
    public boolean isCenterHorizontal;
    public boolean isClickThrough;
    public boolean isTouchThrough;
    public boolean keepScreenOn;
    public boolean moveUpToKeyboard = true;
    public int offsetX;
    public int offsetY;
    public int maxWidth;
    public int maxHeight;
    public int animationDuration = -1;
    public View atView;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public PopupAnimator customAnimator;
    public XPopupCallback xPopupCallback;
}
