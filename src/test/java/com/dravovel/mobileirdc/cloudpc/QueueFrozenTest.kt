package com.dravovel.mobileirdc.cloudpc

import android.view.View
import backend.DispatchStandIn
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.ui.view.ItemCardPayBottomDialogLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The queue dialog's fast-queue offer opens the app's pay dialog with the queue frozen; back to the queue, it runs again. */
@RunWith(RobolectricTestRunner::class)
class QueueFrozenTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun payDialogFreezesTheQueueUntilBackToTheQueue() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        TestBackend.server.offerPayEntrance(3, "AndroidPay", 2, "Queue VIP")
        TestFlow.queueForACloudPc(main)
        val root = main.window.decorView
        TestFlow.tapWhenShown(root, R.id.queue_fast_product)
        val userId = AppDatabase.getInstance().userInfoDao().getUserInfo().userId
        TestFlow.settle { DispatchStandIn.frozen().isNotEmpty() }
        assertEquals(listOf(userId), DispatchStandIn.frozen())

        // The pay dialog is closed: back to the queue, which is no longer frozen.
        TestFlow.settle { TestFlow.first<ItemCardPayBottomDialogLayout>(root) != null }
        TestFlow.tap(TestFlow.first<ItemCardPayBottomDialogLayout>(root)!!.closeImageView)
        TestFlow.settle { DispatchStandIn.frozen().isEmpty() }
        assertEquals(emptyList<String>(), DispatchStandIn.frozen())
        TestFlow.settle { root.findViewById<View>(R.id.queue_status)?.isShown == true }
        assertEquals(true, root.findViewById<View>(R.id.queue_status)?.isShown)
    }
}
