// Stand-in for utilcodex's PathUtils under a hidden name: hands on to com.blankj.utilcode.util.PathUtils.
package com.blankj.utilcode.util;

public final class t {
    private t() {
    }

    public static String b() {
        return PathUtils.getExternalPicturesPath();
    }
}
