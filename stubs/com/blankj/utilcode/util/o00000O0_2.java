// Stand-in for utilcodex's FragmentUtils under a hidden name: hands on to com.blankj.utilcode.util.FragmentUtils.
package com.blankj.utilcode.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class o00000O0_2 {
    private o00000O0_2() {
    }

    public static void OooO00o(FragmentManager fm, Fragment add, int containerId) {
        FragmentUtils.add(fm, add, containerId);
    }

    public static void o0ooOOo(FragmentManager fm, Fragment fragment, int containerId) {
        FragmentUtils.replace(fm, fragment, containerId);
    }
}
