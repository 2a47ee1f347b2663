/*
 * Opens the main screen and waits for its navigation bar to hold four children before tapping the
 * fourth, whose web view must have loaded the platform address with a token query appended. The
 * test then calls the bridge object registered as "android" directly, as the page's script would,
 * and follows the detail activity that this call starts.
 */
package com.dravovel.mobileirdc.scene

import android.view.ViewGroup
import android.webkit.WebView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.fragment.main.webgame.WebGameJsBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Web games: the queue-free tab loads the game platform, and the page's JS bridge opens a game's detail. */
@RunWith(RobolectricTestRunner::class)
class WebGameTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun webGameTabLoadsThePlatformAndItsBridgeOpensAGame() {
        val main = TestFlow.toMainScreen()
        val nav = main.findViewById<ViewGroup>(R.id.main_nav_bar)
        // Children can arrive late, so waiting for the count keeps getChildAt(3) from reading a
        // missing child.
        TestFlow.settle { nav.childCount == 4 }
        TestFlow.tap(nav.getChildAt(3))
        val web = main.findViewById<WebView>(R.id.web_game_view)
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(ApiConfig.shandwPlatformUrl + "?token="))
        (shadowOf(web).getJavascriptInterface("android") as WebGameJsBridge).jumpGameDetail("2")
        val detail = TestFlow.follow(main, GameDetailActivity::class.java)
        // The bridge gets the id as the string "2", and the detail intent must carry it as the int
        // 2. A default of 0 would mean the extra was absent.
        assertEquals(2, detail.intent.getIntExtra(GameDetailActivity.EXTRA_GAME_ID, 0))
    }
}
