package com.dravovel.mobileirdc.account

import android.view.View
import android.view.ViewGroup
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.CancelAccountSubmitActivity
import com.dravovel.mobileirdc.ui.activity.CancelAccountSubmittedActivity
import com.dravovel.mobileirdc.ui.activity.SystemSettingActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Account management from the system settings: the account's deletion. */
@RunWith(RobolectricTestRunner::class)
class AccountManageTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    private fun settings(phone: String): SystemSettingActivity {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main, phone)
        AccountScreens.userCenter(main)
        AccountScreens.clickMenu(main, "toSystemSetting")
        return TestFlow.follow(main, SystemSettingActivity::class.java)
    }

    @Test
    fun aSubmittedDeletionIsRecordedAndShown() {
        val settings = settings("13800000006")
        settings.findViewById<View>(R.id.cancel_account).performClick()
        val submit = TestFlow.follow(settings, CancelAccountSubmitActivity::class.java)
        (submit.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        TestFlow.follow(submit, CancelAccountSubmittedActivity::class.java)
        assertTrue(TestBackend.server.deletionRequested("13800000006"))
    }
}
