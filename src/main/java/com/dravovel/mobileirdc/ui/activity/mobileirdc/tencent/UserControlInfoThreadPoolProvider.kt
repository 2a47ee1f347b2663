/*
 * Creates a new single-thread scheduled executor on each call, so each caller owns the pool it
 * gets back.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.tencent

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class UserControlInfoThreadPoolProvider : () -> ScheduledExecutorService {

    override fun invoke(): ScheduledExecutorService {
        return Executors.newScheduledThreadPool(1)
    }
}
