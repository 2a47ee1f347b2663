package com.dravovel.mobileirdc.pay

import android.view.View
import backend.DispatchStandIn
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Insufficient balance: the dispatch center tells a queued user that the play time ran out (close code 35), the prompt's
 * recharge opens the duration package page, whose payment stays unpaid, and back on the main screen the app reports it.
 */
@RunWith(RobolectricTestRunner::class)
class InsufficientBalanceTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun runningOutOfTimeWhileQueueingLeadsToTheRechargeAndItsFailure() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        TestFlow.queueForACloudPc(main)
        DispatchStandIn.runOutOfTime(AppDatabase.getInstance().userInfoDao().getUserInfo().userId)
        val root = main.window.decorView
        TestFlow.tapWhenShown(root, R.id.btn_to_pay)

        val page = TestFlow.follow(main, BannerWebViewActivity::class.java)
        assertTrue(page.intent.getStringExtra(BannerWebViewActivity.EXTRA_URL) == ApiConfig.webPayUrlForDuration())
        // The page leaves without a paid order: its result is not the paid one.
        TestFlow.tap(page.findViewById<View>(R.id.toolbar_back))
        assertTrue(page.isFinishing)
        shadowOf(main).receiveResult(page.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        TestFlow.settle { root.findViewById<View>(R.id.charge_fail_confirm)?.isShown == true }
        assertEquals(true, root.findViewById<View>(R.id.charge_fail_confirm)?.isShown)
    }
}
