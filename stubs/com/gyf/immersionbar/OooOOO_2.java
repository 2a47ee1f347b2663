// Stand-in for the obfuscated ImmersionBar entry class that the app calls; hands on to the served com.gyf.immersionbar.ImmersionBar.
package com.gyf.immersionbar;

import android.app.Activity;
import android.view.View;

public final class OooOOO_2 {
    private final ImmersionBar bar;

    private OooOOO_2(ImmersionBar bar) {
        this.bar = bar;
    }

    public static OooOOO_2 o00O0o00(Activity activity) {
        return new OooOOO_2(ImmersionBar.with(activity));
    }

    public static int o00ooo(Activity activity) {
        return ImmersionBar.getStatusBarHeight(activity);
    }

    public OooOOO_2 o00O0O0O(View titleBar) {
        bar.titleBar(titleBar);
        return this;
    }

    public OooOOO_2 o00O00OO(boolean darkFont, float alpha) {
        bar.statusBarDarkFont(darkFont, alpha);
        return this;
    }

    public OooOOO_2 o0000Ooo(BarHide barHide) {
        bar.hideBar(barHide);
        return this;
    }

    public void o00000oo() {
        bar.init();
    }
}
