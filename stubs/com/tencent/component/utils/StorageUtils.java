// Stand-in for the cloud-game SDK's component StorageUtils: free bytes on internal and external storage.
package com.tencent.component.utils;

import android.os.Environment;

public class StorageUtils {
    public static long getInternalRemaining() {
        return Environment.getDataDirectory().getUsableSpace();
    }

    public static long getExternalRemaining() {
        return Environment.getExternalStorageDirectory().getUsableSpace();
    }
}
