/*
 * Opens system settings from the user centre and follows the privacy entry, checking that its web
 * view loaded the secret_url address. It then opens the about page and checks its version line.
 * The about page's two clickable spans must lead to the service agreement page, whose address is
 * checked, and to the privacy page. The page helper finds the first WebView under the page's
 * layout and reads the last address that its shadow recorded.
 */
package com.dravovel.mobileirdc.settings

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.AboutAppActivity
import com.dravovel.mobileirdc.ui.activity.SystemSettingActivity
import com.dravovel.mobileirdc.ui.activity.web.PrivacyProtectionActivity
import com.dravovel.mobileirdc.ui.activity.web.ServiceAgreementActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** System settings from the user centre: the about page and the agreements that it and the settings link to. */
@RunWith(RobolectricTestRunner::class)
class SystemSettingsTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun settingsLeadToAboutAndTheAgreementPages() {
        val settings = SettingsFlow.openUserCentreEntry("toSystemSetting", SystemSettingActivity::class.java)
        SettingsFlow.click(settings, R.id.item_privacy_protection)
        assertEquals(settings.getString(R.string.secret_url), page(TestFlow.follow(settings, PrivacyProtectionActivity::class.java)))

        SettingsFlow.click(settings, R.id.item_about_app)
        val about = TestFlow.follow(settings, AboutAppActivity::class.java)
        assertEquals(about.getString(R.string.app_version, "4.3.35.2"), about.findViewById<TextView>(R.id.tv_app_version).text.toString())
        val links = about.findViewById<TextView>(R.id.tv_login_service_privacy)
        // The checks below take the first span as the service agreement link and the second as the
        // privacy link.
        val spans = (links.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        spans[0].onClick(links)
        assertEquals(about.getString(R.string.serve_url), page(TestFlow.follow(about, ServiceAgreementActivity::class.java)))
        spans[1].onClick(links)
        // For the second link the test only requires that the privacy page starts; its address is
        // not checked.
        TestFlow.follow(about, PrivacyProtectionActivity::class.java)
    }

    /** The address that the page's web view loaded. */
    private fun page(activity: android.app.Activity): String {
        // The search is depth first: a WebView returns itself, a group returns the first WebView
        // found among its children in order, and any other view gives null.
        fun web(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
        // If no WebView lies under linear_layout, the !! fails the test here.
        return shadowOf(web(activity.findViewById(R.id.linear_layout))!!).lastLoadedUrl
    }
}
