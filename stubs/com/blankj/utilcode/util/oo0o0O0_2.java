// Stand-in for utilcodex's Utils under a hidden name: its app-status listener hands on to Utils.OnAppStatusChangedListener.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class oo0o0O0_2 {
    private oo0o0O0_2() {
    }

    /** OooO00o is called when the app comes to the foreground, OooO0O0 when it goes to the background. */
    public interface OooO0o_2 extends Utils.OnAppStatusChangedListener {
        void OooO00o(Activity activity);

        void OooO0O0(Activity activity);

        @Override
        default void onForeground(Activity activity) {
            OooO00o(activity);
        }

        @Override
        default void onBackground(Activity activity) {
            OooO0O0(activity);
        }
    }
}
