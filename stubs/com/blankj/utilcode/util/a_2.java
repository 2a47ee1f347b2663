// Stand-in for utilcodex's ActivityUtils under a hidden name: hands on to com.blankj.utilcode.util.ActivityUtils.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class a_2 {
    private a_2() {
    }

    public static Activity O() {
        return ActivityUtils.getTopActivity();
    }
}
