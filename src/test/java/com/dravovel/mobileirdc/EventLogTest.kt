/*
 * Checks that an event logged through the log view model reaches the test backend, polling the
 * backend's received logs for up to ten seconds until one contains the event's name.
 */
package com.dravovel.mobileirdc

import com.dravovel.mobileirdc.event.LogViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Event logging: an event that the app logs reaches the log host (the backend stand-in). */
@RunWith(RobolectricTestRunner::class)
class EventLogTest {

    @Test
    fun loggedEventReachesTheLogHost() {
        // Reading url starts the backend first and points the host property at it.
        TestBackend.url
        LogViewModel().sendDispatchMachineError(false)
        val deadline = System.currentTimeMillis() + 10_000
        while (TestBackend.server.eventLogs().none { it.toString().contains("dispatch_machine_error") } &&
            System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(TestBackend.server.eventLogs().any { it.toString().contains("dispatch_machine_error") })
    }
}
