// Stand-in for XPopup's Builder under the short name the callers use (library not served).
package com.lxj.xpopup;

import android.content.Context;

public final class OooO0O0_2 {
    private OooO0O0_2() {
    }

    public static XPopup.Builder OooO0O0_3(Context context) {
        return new XPopup.Builder(context);
    }
}
