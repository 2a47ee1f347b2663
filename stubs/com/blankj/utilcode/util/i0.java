// Stand-in for utilcodex's Utils under a hidden name: hands on to com.blankj.utilcode.util.Utils.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;

public final class i0 {
    private i0() {
    }

    public static Application a() {
        return Utils.getApp();
    }

    public interface b<T> extends Utils.Consumer<T> {
    }

    /** a is called when the app comes to the foreground, b when it goes to the background. */
    public interface c_2 extends Utils.OnAppStatusChangedListener {
        void a(Activity activity);

        void b(Activity activity);

        @Override
        default void onForeground(Activity activity) {
            a(activity);
        }

        @Override
        default void onBackground(Activity activity) {
            b(activity);
        }
    }
}
