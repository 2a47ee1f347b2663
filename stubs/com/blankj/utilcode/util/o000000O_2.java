// Stand-in for utilcodex's FileUtils under a hidden name: hands on to com.blankj.utilcode.util.FileUtils.
package com.blankj.utilcode.util;

import java.io.File;

public final class o000000O_2 {
    private o000000O_2() {
    }

    public static boolean OooooOo(String filePath) {
        return FileUtils.isFileExists(filePath);
    }

    public static boolean delete(String filePath) {
        return FileUtils.delete(filePath);
    }

    public static boolean delete(File file) {
        return FileUtils.delete(file);
    }

    public static String OooOooo(String filePath) {
        return FileUtils.getFileExtension(filePath);
    }

    public static String OoooO00(String filePath) {
        return FileUtils.getFileName(filePath);
    }
}
