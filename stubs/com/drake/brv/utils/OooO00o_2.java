// Stand-in for com.drake.brv.utils.OooO00o_2 (BRV's global setting under an obfuscated name, not served): the data binding variable id that list items bind their model to.
package com.drake.brv.utils;

public final class OooO00o_2 {
    private static int modelId;

    private OooO00o_2() {
    }

    /** Sets the BR id under which each item's model is bound. */
    public static void OooO0Oo(int id) {
        modelId = id;
    }
}
