package com.dravovel.mobileirdc.cloudpc

import backend.DispatchStandIn
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.ui.view.UseFastQueueItemCardDialog
import com.lzf.easyfloat.EasyFloat
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSettings

/** The queue dialog, left for the float and brought back, offers the fast-queue card, and the card is used once. */
@RunWith(RobolectricTestRunner::class)
class FastQueueCardAfterFloatTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun cardIsUsedOnceAfterTheQueueDialogComesBack() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main, "13800000002")
        TestBackend.server.giveCard("13800000002", 3, "Fast queue card")
        TestFlow.queueForACloudPc(main)
        // The user leaves the queue dialog for the float, then taps the float to bring the dialog back.
        ShadowSettings.setCanDrawOverlays(true)
        val root = main.window.decorView
        TestFlow.tapWhenShown(root, R.id.queue_float)
        TestFlow.settle { EasyFloat.getAppFloatView("float_by_background") != null }
        TestFlow.tap(EasyFloat.getAppFloatView("float_by_background")!!)
        TestFlow.tapWhenShown(root, R.id.queue_use_card)
        TestFlow.settle { TestFlow.first<UseFastQueueItemCardDialog>(root) != null }
        TestFlow.tapWhenShown(TestFlow.first<UseFastQueueItemCardDialog>(root)!!, R.id.btn_user_card)

        // The dismissed dialog no longer takes the queue's updates: the card shows, and is used once.
        val userId = AppDatabase.getInstance().userInfoDao().getUserInfo().userId
        TestFlow.settle { DispatchStandIn.fastQueueUsers().isNotEmpty() }
        TestFlow.settle(3) { false }
        assertEquals(listOf(userId), DispatchStandIn.fastQueueUsers())
    }
}
