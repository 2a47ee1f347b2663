/*
 * Checks the hidden develop screen. The test reaches the about page through settings and taps its
 * website row 20 times. It then builds a fresh MainActivity, whose user centre now lists a develop
 * entry. On the develop page, switch_test_env is toggled twice, and ApiConfig.webBaseUrl must flip
 * to the test host and back.
 */
package com.dravovel.mobileirdc.community

import android.view.View
import android.widget.TextView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.ui.activity.AboutAppActivity
import com.dravovel.mobileirdc.ui.activity.DevelopActivity
import com.dravovel.mobileirdc.ui.activity.SystemSettingActivity
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The develop screen: opened by 20 taps on the about page's website row, it switches the web host. */
@RunWith(RobolectricTestRunner::class)
class DevelopScreenTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun developScreenSwitchesTheWebHostToTestAndBack() {
        val main = TestFlow.toMainScreen()
        TestFlow.openUserCentreEntry(main, "toSystemSetting")
        val settings = TestFlow.follow(main, SystemSettingActivity::class.java)
        TestFlow.tap(settings.findViewById<View>(R.id.item_about_app))
        val about = TestFlow.follow(settings, AboutAppActivity::class.java)
        // Twenty taps is the count stated in the class comment above.
        repeat(20) { TestFlow.tap(about.findViewById(R.id.layout_company_url)) }
        // The main screen is opened again, as the toast asks; its user centre now lists the develop entry.
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The new activity is used here, not main, because the develop entry is only expected in a
        // user centre built after the taps.
        TestFlow.openUserCentreEntry(restarted, "develop")
        val develop = TestFlow.follow(restarted, DevelopActivity::class.java)
        val shown = develop.findViewById<TextView>(R.id.tv_url)
        TestFlow.tap(develop.findViewById<View>(R.id.switch_test_env))
        // The first toggle selects the test host.
        assertEquals("https://www-test.vendor.example/", shown.text.toString())
        // The displayed URL and ApiConfig must agree.
        assertEquals(shown.text.toString(), ApiConfig.webBaseUrl)
        // The second toggle returns ApiConfig to the other host. Only ApiConfig is checked after
        // it, not tv_url.
        TestFlow.tap(develop.findViewById<View>(R.id.switch_test_env))
        assertEquals("https://h5.vendor.example/", ApiConfig.webBaseUrl)
    }
}
