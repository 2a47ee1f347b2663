// Stand-in for utilcodex's ActivityUtils under a hidden name: hands on to com.blankj.utilcode.util.ActivityUtils.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;

public final class OooO00o_2 {
    private OooO00o_2() {
    }

    public static boolean OoooO0(Activity activity) {
        return ActivityUtils.isActivityAlive(activity);
    }

    public static Activity OooOo(Context context) {
        return ActivityUtils.getActivityByContext(context);
    }

    public static Activity Oooo() {
        return ActivityUtils.getTopActivity();
    }
}
