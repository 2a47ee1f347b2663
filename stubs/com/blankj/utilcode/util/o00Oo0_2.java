// Stand-in for utilcodex's ClipboardUtils under a hidden name: hands on to com.blankj.utilcode.util.ClipboardUtils.
package com.blankj.utilcode.util;

public final class o00Oo0_2 {
    private o00Oo0_2() {
    }

    public static void OooO0OO(CharSequence text) {
        ClipboardUtils.copyText(text);
    }
}
