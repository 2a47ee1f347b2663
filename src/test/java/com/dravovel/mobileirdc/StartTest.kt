package com.dravovel.mobileirdc

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.ui.activity.WelcomeActivity
import com.dravovel.mobileirdc.ui.activity.basicFeatures.BasicFeaturesMainActivity
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.activity.splash.SplashActivity
import com.dravovel.mobileirdc.ui.view.PrivacyAuthorizationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The start as a user meets it on a fresh install: the privacy consent decides where the launcher leads. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun freshInstall() {
        TestBackend.url
        // The preferences are kept in a static instance that outlives each test's application.
        com.blankj.utilcode.util.SPStaticUtils.clear()
    }

    @Test
    fun consentLeadsThroughWelcomeToTheMainScreenWithServedGames() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle { splash.findViewById<View>(R.id.privacy_authorization) != null }
        splash.findViewById<PrivacyAuthorizationView>(R.id.privacy_authorization).sureButton.performClick()
        val welcome = follow(splash, WelcomeActivity::class.java)
        welcome.findViewById<View>(R.id.btn_to_main).performClick()
        val main = follow(welcome, MainActivity::class.java)
        val nav = main.findViewById<ViewGroup>(R.id.main_nav_bar)
        // The home tab's game list holds the modules that the backend served.
        settle { nav.childCount > 0 && servedLists(main.window.decorView) > 0 }
        assertEquals(3, nav.childCount)
        assertTrue(servedLists(main.window.decorView) > 0)
    }

    @Test
    fun decliningConsentOpensTheBasicFeatures() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle { splash.findViewById<View>(R.id.privacy_authorization) != null }
        splash.findViewById<PrivacyAuthorizationView>(R.id.privacy_authorization).cancelButton.performClick()
        settle { splash.findViewById<View>(R.id.basic_features_button) != null }
        splash.findViewById<View>(R.id.basic_features_button).performClick()
        follow(splash, BasicFeaturesMainActivity::class.java)
    }

    private fun <T : Activity> follow(from: Activity, next: Class<T>): T {
        var intent: Intent? = null
        settle { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        assertEquals(next.name, intent!!.component!!.className)
        return Robolectric.buildActivity(next, intent).setup().get()
    }

    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun servedLists(v: View): Int = when (v) {
        is RecyclerView -> v.adapter?.itemCount ?: 0
        is ViewGroup -> (0 until v.childCount).sumOf { servedLists(v.getChildAt(it)) }
        else -> 0
    }
}
