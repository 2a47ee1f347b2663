package com.dravovel.mobileirdc.pay

import android.widget.EditText
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.RedemptionCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Redemption codes: the user centre's entry opens the page, and a blank code is refused there. */
@RunWith(RobolectricTestRunner::class)
class RedemptionCodeTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun blankCodeIsRefused() {
        val main = TestFlow.toMainScreen()
        TestFlow.openUserCentreEntry(main, "toRedemptionCode")
        val page = TestFlow.follow(main, RedemptionCodeActivity::class.java)
        page.findViewById<EditText>(R.id.edit_redemption_code).setText("   ")
        val submit = page.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0).let { (it as android.view.ViewGroup).getChildAt(2) }
        submit.performClick()
        TestFlow.settle { TestFlow.toast() != null }
        assertEquals("兑换码不能为空", TestFlow.toast())
    }
}
