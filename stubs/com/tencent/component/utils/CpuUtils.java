// Stand-in for the cloud-game SDK's component CpuUtils: the number of CPU cores.
package com.tencent.component.utils;

public class CpuUtils {
    public static int getNumCores() {
        return Runtime.getRuntime().availableProcessors();
    }
}
