/*
 * Checks that the user centre's recharge entry opens BannerWebViewActivity. The page's WebView
 * must load the duration package URL with the signed-in user's token appended as a query.
 */
package com.dravovel.mobileirdc.pay

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Duration packages: the user centre's 充值 opens the duration package page for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun rechargeOpensTheDurationPackagePage() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        val centre = TestFlow.userCentre(main).requireView()
        // The page needs the user's information, which the centre shows as the nickname.
        TestFlow.settle { centre.findViewById<TextView>(R.id.vtv_username).text == "User0000" }
        TestFlow.tap(centre.findViewById<View>(R.id.vtr_user_game))
        val page = TestFlow.follow(main, BannerWebViewActivity::class.java)
        val frame = page.findViewById<android.view.ViewGroup>(R.id.linear_layout)
        // single() requires exactly one WebView among the direct children of the frame, and fails
        // on none or on more than one.
        val web = (0 until frame.childCount).map { frame.getChildAt(it) }.filterIsInstance<WebView>().single()
        // The expected URL is the duration page followed by "?token=" and Config.token().
        assertEquals(ApiConfig.webPayUrlForDuration() + "?token=" + Config.token(), shadowOf(web).lastLoadedUrl)
    }
}
