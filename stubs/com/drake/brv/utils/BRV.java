// Stand-in for com.drake.brv.utils.BRV (BRV's global setting, not served): the data binding variable id that list items bind their model to.
package com.drake.brv.utils;

public final class BRV {
    private static int modelId;

    private BRV() {
    }

    /** Sets the BR id under which each item's model is bound. */
    public static void setModelId(int id) {
        modelId = id;
    }
}
