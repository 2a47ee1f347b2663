// Stand-in for XPopup's SimpleCallback under the name popup.PopupCallbackAdapter that the callers import (library not served).
package popup;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupCallbackAdapter extends SimpleCallback {
}
