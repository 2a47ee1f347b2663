package com.dravovel.mobileirdc.ui.activity.game

import com.blankj.utilcode.util.g0
import gsdnsdk.Gsdnsdk

/**
 * Queries Gsdnsdk.getDelay() on every invocation; no delay value is cached between calls.
 */
internal val speedDelayLogger = {
    g0.D("delay: " + Gsdnsdk.getDelay())
}
