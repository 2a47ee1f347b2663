// Stand-in for the Umeng share SDK's ContextUtil: the running application's package name.
package com.umeng.socialize.utils;

import android.app.Application;

public class ContextUtil {
    public static String getPackageName() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) return app.getPackageName();
        } catch (ReflectiveOperationException ignored) {
        }
        return Application.getProcessName();
    }
}
