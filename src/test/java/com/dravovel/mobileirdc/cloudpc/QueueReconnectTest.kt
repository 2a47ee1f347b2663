package com.dravovel.mobileirdc.cloudpc

import android.view.View
import android.widget.TextView
import backend.DispatchStandIn
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dispatch center drops the queued user's connection: the tips offer a reconnect, which puts the user back in the line. */
@RunWith(RobolectricTestRunner::class)
class QueueReconnectTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun droppedQueueReconnectsIntoTheLine() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        TestFlow.queueForACloudPc(main)
        // The drop comes after queueForACloudPc, so one user was waiting at that moment.
        DispatchStandIn.dropClients()
        val root = main.window.decorView
        TestFlow.settle { root.findViewById<View>(R.id.confirm_button)?.isShown == true }
        // A count of 0 shows that the drop took the user out of the dispatch line before any
        // reconnect.
        assertEquals(0, DispatchStandIn.waiting())

        TestFlow.tap(root.findViewById(R.id.confirm_button))
        TestFlow.settle { DispatchStandIn.waiting() == 1 }
        assertEquals(1, DispatchStandIn.waiting())
        // queue_position formatted with 1 is the expected text, because the reconnected user is
        // the only one in the line.
        val place = main.getString(R.string.queue_position, 1)
        TestFlow.settle { root.findViewById<TextView>(R.id.queue_status)?.text?.toString() == place }
        assertEquals(place, root.findViewById<TextView>(R.id.queue_status)?.text?.toString())
    }
}
