// Stand-in for XPopup's PopupAnimator (library not served): runs a popup's show and dismiss animation.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
