/*
 * A lambda that debug-logs Gsdnsdk.getDelay() with a "delay: " prefix each time it is invoked.
 */
package com.dravovel.mobileirdc.ui.activity.game

import com.blankj.utilcode.util.LogUtils
import gsdnsdk.Gsdnsdk

internal val speedDelayLogger = {
    LogUtils.d("delay: " + Gsdnsdk.getDelay())
}
