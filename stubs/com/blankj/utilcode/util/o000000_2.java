// Stand-in for utilcodex's FileIOUtils under a hidden name: hands on to com.blankj.utilcode.util.FileIOUtils.
package com.blankj.utilcode.util;

import java.io.File;

public final class o000000_2 {
    private o000000_2() {
    }

    public static String OooOOo0(File file) {
        return FileIOUtils.readFile2String(file);
    }
}
