package com.dravovel.mobileirdc

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.ui.activity.basicFeatures.BasicFeaturesMainActivity
import com.dravovel.mobileirdc.ui.activity.splash.SplashActivity
import com.dravovel.mobileirdc.ui.view.PrivacyAuthorizationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start as a user meets it on a fresh install: the privacy consent decides where the launcher leads. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun consentLeadsThroughWelcomeToTheMainScreenWithServedGames() {
        val main = TestFlow.toMainScreen()
        val nav = main.findViewById<ViewGroup>(R.id.main_nav_bar)
        // The home tab's game list holds the modules that the backend served.
        TestFlow.settle { nav.childCount > 0 && servedLists(main.window.decorView) > 0 }
        assertEquals(3, nav.childCount)
        assertTrue(servedLists(main.window.decorView) > 0)
    }

    @Test
    fun decliningConsentOpensTheBasicFeatures() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestFlow.settle { splash.findViewById<View>(R.id.privacy_authorization) != null }
        splash.findViewById<PrivacyAuthorizationView>(R.id.privacy_authorization).cancelButton.performClick()
        TestFlow.settle { splash.findViewById<View>(R.id.basic_features_button) != null }
        splash.findViewById<View>(R.id.basic_features_button).performClick()
        TestFlow.follow(splash, BasicFeaturesMainActivity::class.java)
    }

    private fun servedLists(v: View): Int = when (v) {
        is RecyclerView -> v.adapter?.itemCount ?: 0
        is ViewGroup -> (0 until v.childCount).sumOf { servedLists(v.getChildAt(it)) }
        else -> 0
    }
}
