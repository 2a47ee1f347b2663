// Stand-in for utilcodex's DeviceUtils under a hidden name: hands on to com.blankj.utilcode.util.DeviceUtils.
package com.blankj.utilcode.util;

public final class oo0o0Oo_2 {
    private oo0o0Oo_2() {
    }

    public static String OooOO0() {
        return DeviceUtils.getManufacturer();
    }

    public static String OooOO0O() {
        return DeviceUtils.getModel();
    }

    public static String OooOOO0() {
        return DeviceUtils.getSDKVersionName();
    }
}
