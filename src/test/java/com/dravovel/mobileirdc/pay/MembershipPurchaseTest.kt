package com.dravovel.mobileirdc.pay

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.memberprivilege.MemberPrivilegeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Membership: the member centre's page pays by Alipay, which answers unpaid, and the app reports the failed payment. */
@RunWith(RobolectricTestRunner::class)
class MembershipPurchaseTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun unpaidMembershipOrderIsReportedAsFailed() {
        val main = TestFlow.toMainScreen()
        TestFlow.userCentre(main).openMemberPrivilege()
        val vip = TestFlow.follow(main, MemberPrivilegeActivity::class.java)
        val page = PayFlow.jsBridge(vip) as MemberPrivilegeActivity.JsBridge
        page.aliPay("https://pay.example/gateway?return_url=https%3A%2F%2Fvip.example%2Fdone")
        page.isPayOrderResult("""{"order_no":"VIP-1"}""")
        TestFlow.settle { TestFlow.toast() != null }
        assertEquals(vip.getString(R.string.pay_failure), TestFlow.toast())
    }
}
