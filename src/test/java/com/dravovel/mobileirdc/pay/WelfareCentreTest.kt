package com.dravovel.mobileirdc.pay

import android.view.ViewGroup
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
        // The user centre's resume loads the user, and with it the app config and its entrance switches; the home
        // tab's next load of its entrance, on the user's next load, gives the cloud entrance's place to the welfare corner.
        val nav = main.findViewById<ViewGroup>(R.id.main_nav_bar)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        TestFlow.settle {
            TestFlow.userCentre(main)
            nav.getChildAt(0).performClick()
            TestFlow.settle { !home.isCloudEntranceShown() }
            !home.isCloudEntranceShown()
        }
        assertFalse(home.isCloudEntranceShown())
        val bar = home.requireView().findViewById<ViewGroup>(R.id.view_pager).parent as ViewGroup
        bar.getChildAt(bar.childCount - 1).performClick()
        TestFlow.follow(main, WelfareActivity::class.java)
    }
}
