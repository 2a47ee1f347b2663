// Stand-in for EasyFloat's PermissionUtils (library not served): checks and asks for the overlay permission.
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.lzf.easyfloat.interfaces.OnPermissionResult;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean checkPermission(Context context) {
        // Relies on Settings.canDrawOverlays alone, unlike EasyFloat, which also checks older
        // releases and some vendor ROMs in their own way.
        return Settings.canDrawOverlays(context);
    }

    /** Opens the system overlay setting and reports the permission when the activity comes back. */
    public static void requestPermission(final Activity activity, final OnPermissionResult result) {
        if (checkPermission(activity)) {
            result.permissionResult(true);
            return;
        }
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity resumed) {
                if (resumed == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    result.permissionResult(checkPermission(activity));
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
        // Opens only the generic overlay screen, where EasyFloat opens vendor-specific screens on
        // some ROMs.
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
