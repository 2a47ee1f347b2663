package com.dravovel.mobileirdc.cloudpc

import backend.DispatchStandIn
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.ui.view.UseFastQueueItemCardDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A fast-queue card held by the user is offered in the queue dialog; used, it moves the user up the dispatch center's line. */
@RunWith(RobolectricTestRunner::class)
class FastQueueCardTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun heldCardIsOfferedAndUsed() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main, "13800000002")
        TestBackend.server.giveCard("13800000002", 3, "Fast queue card")
        TestFlow.queueForACloudPc(main)
        val root = main.window.decorView
        TestFlow.tapWhenShown(root, R.id.queue_use_card)
        // The prompt's own button (the queue's other dialogs hold a button of the same id).
        TestFlow.settle { TestFlow.first<UseFastQueueItemCardDialog>(root) != null }
        TestFlow.tapWhenShown(TestFlow.first<UseFastQueueItemCardDialog>(root)!!, R.id.btn_user_card)

        val userId = AppDatabase.getInstance().userInfoDao().getUserInfo().userId
        TestFlow.settle { DispatchStandIn.fastQueueUsers().isNotEmpty() }
        assertEquals(listOf(userId), DispatchStandIn.fastQueueUsers())
    }
}
