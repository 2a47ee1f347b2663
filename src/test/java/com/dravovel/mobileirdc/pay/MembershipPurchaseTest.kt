/*
 * Checks that an Alipay membership payment which comes back unpaid is reported with the
 * pay_failure string. Both tests call the page's JS bridge directly: first aliPay with a gateway
 * URL, then isPayOrderResult with an order number. One test uses the member-privilege activity's
 * bridge, and the other uses the bridge of the pay sheet that the user centre's VIP card opens.
 */
package com.dravovel.mobileirdc.pay

import android.webkit.WebView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.memberprivilege.MemberPrivilegeActivity
import com.dravovel.mobileirdc.ui.dialog.PayWebBottomSheetDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Membership: the member centre's page and the user centre's pay sheet pay by Alipay, which answers unpaid, and the app reports the failed payment. */
@RunWith(RobolectricTestRunner::class)
class MembershipPurchaseTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun unpaidMembershipOrderIsReportedAsFailed() {
        val main = TestFlow.toMainScreen()
        // This test does not sign in, so the member page is opened without a signed-in user.
        TestFlow.userCentre(main).openMemberPrivilege()
        val vip = TestFlow.follow(main, MemberPrivilegeActivity::class.java)
        // PayFlow.jsBridge returns the object registered as "android" on the activity's first
        // WebView, here cast to the activity's own bridge type.
        val page = PayFlow.jsBridge(vip) as MemberPrivilegeActivity.JsBridge
        page.aliPay("https://pay.example/gateway?return_url=https%3A%2F%2Fvip.example%2Fdone")
        // Reporting an order number after aliPay is what leads to the failure toast, because the
        // payment stays unpaid.
        page.isPayOrderResult("""{"order_no":"VIP-1"}""")
        TestFlow.settle { TestFlow.toast() != null }
        assertEquals(vip.getString(R.string.pay_failure), TestFlow.toast())
    }

    @Test
    fun theUserCentresVipCardOpensAPaySheetWhoseUnpaidOrderIsReportedAsFailed() {
        // The entrance is offered before the main screen loads, so the user centre's VIP card
        // already finds it.
        TestBackend.server.offerPayEntrance(2, "https://pay.example/vip?from=centre", 2, "开通会员")
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        val centre = TestFlow.userCentre(main)
        TestFlow.tap(centre.requireView().findViewById(R.id.btn_verified))
        // The lambda looks the sheet up again on each call, because the fragment and its view
        // appear only after the tap.
        val sheet = { centre.childFragmentManager.findFragmentByTag(PayWebBottomSheetDialogFragment.TAG)?.view }
        TestFlow.settle { sheet()?.let { TestFlow.first<WebView>(it) }?.let { TestFlow.visible(it) } == true }
        // The page fills the sheet's width, with a height.
        val web = TestFlow.first<WebView>(sheet()!!)!!
        assertEquals(true, TestFlow.visible(web) && web.width == sheet()!!.width)
        // The sheet's bridge is read from its own WebView's shadow, not through PayFlow, since it
        // lives in a fragment rather than an activity.
        val page = shadowOf(web).getJavascriptInterface("android") as PayWebBottomSheetDialogFragment.JsBridge
        page.aliPay("https://pay.example/gateway?return_url=https%3A%2F%2Fvip.example%2Fdone")
        page.isPayOrderResult("""{"order_no":"VIP-2"}""")
        TestFlow.settle { TestFlow.toast() != null }
        assertEquals(main.getString(R.string.pay_failure), TestFlow.toast())
    }
}
