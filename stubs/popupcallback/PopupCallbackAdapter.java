// Stand-in for XPopup's SimpleCallback under the name popupcallback.PopupCallbackAdapter that the callers import (library not served).
package popupcallback;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupCallbackAdapter extends SimpleCallback {
}
