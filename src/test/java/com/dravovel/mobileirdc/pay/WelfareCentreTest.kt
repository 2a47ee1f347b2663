package com.dravovel.mobileirdc.pay

import android.view.ViewGroup
import com.blankj.utilcode.util.o00oOoo_2
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.WelfareActivity
import com.dravovel.mobileirdc.ui.fragment.main.home.HomeFragment
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Welfare: with the operator's welfare corner switched on, the home tab's sign icon opens the welfare centre. */
@RunWith(RobolectricTestRunner::class)
class WelfareCentreTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun signIconOpensTheWelfareCentre() {
        TestBackend.server.switchOnEntrance(2)
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        // The user centre's first resume loads the user, and with it the app config and its entrance switches.
        TestFlow.userCentre(main)
        TestFlow.settle { o00oOoo_2.OooOO0O("is_Show_Welfare_Top_Left_Corner", false) }
        // The home tab's entrance, loaded with that same user, may have come before the switches: the user's next
        // load, when the user comes back to the app, gives the cloud entrance's place to the welfare corner.
        TestFlow.leaveAndReturn(main)
        val nav = main.findViewById<ViewGroup>(R.id.main_nav_bar)
        nav.getChildAt(0).performClick()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        TestFlow.settle { !home.isCloudEntranceShown() }
        assertFalse(home.isCloudEntranceShown())
        val bar = home.requireView().findViewById<ViewGroup>(R.id.view_pager).parent as ViewGroup
        bar.getChildAt(bar.childCount - 1).performClick()
        TestFlow.follow(main, WelfareActivity::class.java)
    }
}
