// Stand-in for XPopup's SimpleCallback under the name callback.EmptyPopupCallback that the callers import (library not served).
package callback;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class EmptyPopupCallback extends SimpleCallback {
}
