// Stand-in for utilcodex's EncodeUtils under a hidden name: hands on to com.blankj.utilcode.util.EncodeUtils.
package com.blankj.utilcode.util;

public final class o0O0O00_2 {
    private o0O0O00_2() {
    }

    public static byte[] OooO00o(String input) {
        return EncodeUtils.base64Decode(input);
    }

    public static byte[] OooO0O0(byte[] input) {
        return EncodeUtils.base64Decode(input);
    }

    public static String OooO0o0(byte[] input) {
        return EncodeUtils.base64Encode2String(input);
    }
}
