/*
 * Three Robolectric tests of the start on a fresh install, each beginning from a cleared
 * preference store through TestFlow. Accepting the privacy consent walks splash, welcome and main,
 * where the home list must draw the backend's game name. Declining it offers basic features, whose
 * confirmed exit returns to the splash. The archive-convert prompt on the main screen must hold
 * back the next queued dialog until its positive button is tapped. Each test waits with
 * TestFlow.settle, which polls a condition until a deadline, then asserts, so a timeout shows up
 * as the following assertion failing.
 */
package com.dravovel.mobileirdc

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dravovel.mobileirdc.app.utils.dialog.queue.ArchiveConvertDialogAction
import com.dravovel.mobileirdc.app.utils.dialog.queue.BaseDialogAction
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
import org.robolectric.shadows.ShadowDialog

/** The start as a user meets it on a fresh install: the privacy consent decides where the launcher leads. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun consentLeadsThroughWelcomeToTheMainScreenWithServedGames() {
        val main = TestFlow.toMainScreen()
        val nav = main.findViewById<ViewGroup>(R.id.main_nav_bar)
        // The home tab's game list draws the games that the backend served.
        TestFlow.settle { nav.childCount > 0 && drawn(main.window.decorView, "Star Racer") }
        // settle stops on any nonzero child count, so this assertion pins the exact number of
        // tabs.
        assertEquals(4, nav.childCount)
        assertTrue(drawn(main.window.decorView, "Star Racer"))
    }

    @Test
    fun decliningConsentOpensTheBasicFeaturesWhichTheUserCanLeave() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestFlow.settle { splash.findViewById<View>(R.id.privacy_authorization) != null }
        TestFlow.tap(splash.findViewById<PrivacyAuthorizationView>(R.id.privacy_authorization).cancelButton)
        TestFlow.settle { splash.findViewById<View>(R.id.basic_features_button) != null }
        TestFlow.tap(splash.findViewById(R.id.basic_features_button))
        val basic = TestFlow.follow(splash, BasicFeaturesMainActivity::class.java)
        // The served games show as rows with their picture and name.
        TestFlow.settle { drawn(basic.window.decorView, "Star Racer") }
        assertTrue(TestFlow.visible(basic.findViewById(R.id.iv_game_icon)))
        // Basic mode's entry leaves it, once confirmed, back to the start.
        TestFlow.tapWhenShown(basic.window.decorView, R.id.iv_basic_features)
        TestFlow.tapWhenShown(basic.window.decorView, R.id.button_sure)
        TestFlow.follow(basic, SplashActivity::class.java)
    }

    @Test
    fun mainScreenDialogAfterTheArchiveConvertPromptWaitsForTheSaveChoice() {
        val main = TestFlow.toMainScreen()
        var nextStarts = 0
        // A next action whose show only counts its calls, so the test can see whether the chain
        // moved on.
        val next = object : BaseDialogAction() { override fun show() { nextStarts++ } }
        ArchiveConvertDialogAction(main, main.getViewModel()).setNext(next).start()
        TestFlow.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Zero here means the chain waits while the prompt is open instead of starting the next
        // action alongside it.
        assertEquals(0, nextStarts)
        TestFlow.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        TestFlow.settle { nextStarts > 0 }
        assertEquals(1, nextStarts)
    }

    /**
     * Recursive search for a TextView with exactly this text that is shown with a nonzero width;
     * any other leaf view never matches.
     */
    private fun drawn(v: View, text: String): Boolean = when (v) {
        is TextView -> v.isShown && v.width > 0 && v.text.toString() == text
        is ViewGroup -> (0 until v.childCount).any { drawn(v.getChildAt(it), text) }
        else -> false
    }
}
