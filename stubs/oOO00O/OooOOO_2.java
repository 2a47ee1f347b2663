// Stand-in for XPopup's SimpleCallback under the short names the callers use (library not served):
// OooO0oo runs before the popup goes, OooO once it has gone, OooO0O0 on the back key.
package oOO00O;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class OooOOO_2 extends SimpleCallback {
    @Override
    public void beforeDismiss(BasePopupView popupView) {
        OooO0oo(popupView);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        OooO(popupView);
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        return OooO0O0(popupView);
    }

    public void OooO0oo(BasePopupView popupView) {
    }

    public void OooO(BasePopupView popupView) {
    }

    public boolean OooO0O0(BasePopupView popupView) {
        return false;
    }
}
