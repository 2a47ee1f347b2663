// Stand-in for XPopup's SimpleCallback under the name popup.PopupCallback that the callers import (library not
// served): onPopupEvent runs once the popup has gone.
package popup;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupCallback extends SimpleCallback {
    @Override
    public void onDismiss(BasePopupView popupView) {
        onPopupEvent(popupView);
    }

    public void onPopupEvent(BasePopupView popupView) {
    }
}
