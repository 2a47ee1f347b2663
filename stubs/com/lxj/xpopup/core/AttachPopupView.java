// Stand-in for XPopup's AttachPopupView (library not served): content placed next to the builder's atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams containerLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        if (popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationInWindow(location);
            params.leftMargin = location[0] + popupInfo.offsetX;
            // Left, Right and an unset position all place the popup below, and it never flips when
            // space runs out; XPopup picks a side by the space left.
            if (popupInfo.popupPosition == PopupPosition.Top) {
                params.gravity = Gravity.BOTTOM | Gravity.START;
                params.bottomMargin = getResources().getDisplayMetrics().heightPixels - location[1] + popupInfo.offsetY;
            } else {
                params.topMargin = location[1] + popupInfo.atView.getHeight() + popupInfo.offsetY;
            }
        }
        return params;
    }
}
