/*
 * Suspends for 3000 ms, then starts the first dialog in dialogQueue.
 */
package com.dravovel.mobileirdc.ui.activity.main

import kotlinx.coroutines.delay

internal suspend fun MainActivity.startDialogQueueAfterDelay() {
    delay(3000)
    dialogQueue.first().start()
}
