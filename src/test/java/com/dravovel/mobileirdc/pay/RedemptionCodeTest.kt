package com.dravovel.mobileirdc.pay

import android.widget.EditText
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.ui.activity.RedemptionCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Redemption codes: the user centre's entry opens the page; a blank code is refused there, an unknown one by the backend, and an issued one gives its coins. */
@RunWith(RobolectricTestRunner::class)
class RedemptionCodeTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun blankAndUnknownCodesAreRefusedAndAnIssuedOneGivesItsCoins() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        TestBackend.server.issueRedemptionCode("GIFT2026", 50)
        TestFlow.openUserCentreEntry(main, "toRedemptionCode")
        val page = TestFlow.follow(main, RedemptionCodeActivity::class.java)
        val submit = TestFlow.withText(page.window.decorView, page.getString(R.string.redemption_submit))!!
        fun redeem(code: String, expected: String) {
            page.findViewById<EditText>(R.id.edit_redemption_code).setText(code)
            TestFlow.tap(submit)
            TestFlow.settle { TestFlow.toast() == expected }
            assertEquals(expected, TestFlow.toast())
        }
        redeem("   ", "兑换码不能为空")
        redeem("NOPE", "兑换码无效或已被使用")
        redeem("GIFT2026", "兑换成功，获得50云币")
        // The user's data is refreshed with the coins.
        TestFlow.settle { AppDatabase.getInstance().userInfoDao().getUserInfoOnce()?.myCoin == 50 }
        assertEquals(50, AppDatabase.getInstance().userInfoDao().getUserInfoOnce()?.myCoin)
    }
}
