// Stand-in for XPopup's SimpleCallback under the name popup.SimplePopupCallback that the callers import (library not
// served): onConfirm runs once the popup has gone.
package popup;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class SimplePopupCallback extends SimpleCallback {
    @Override
    public void onDismiss(BasePopupView popupView) {
        onConfirm(popupView);
    }

    public void onConfirm(BasePopupView popupView) {
    }
}
