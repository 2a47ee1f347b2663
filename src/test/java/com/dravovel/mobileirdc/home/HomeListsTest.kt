/*
 * Drives the home tab under Robolectric from a fresh install, and only through what is laid out on
 * screen. Each test reaches the main screen, waits for the home pager and opens the first
 * category's list. It then scrolls that list row by row, collecting every shown text, until the
 * module under test is drawn. Taps go to the nearest clickable view around a text, and the screen
 * that a tap starts is picked up with TestFlow.follow.
 */
package com.dravovel.mobileirdc.home

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.adapter.CloudGameAdapter
import com.dravovel.mobileirdc.ui.adapter.TopRankingGameAdapter
import com.dravovel.mobileirdc.ui.view.GameOnlineUserLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The home tab: the served categories as tabs, and in the first one its banner, ranking, collection and new-game booking modules; a ranked game's page with its introduction; the feedback at the list's end. */
@RunWith(RobolectricTestRunner::class)
class HomeListsTest {

    /**
     * Runs before every test, so each one starts from TestFlow's fresh-install state and not from
     * what an earlier test left behind.
     */
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun homeTabShowsEveryServedModule() {
        val main = TestFlow.toMainScreen()
        val pager = homePager(main)
        // With no stop condition, scrollThrough visits every adapter position and reads texts from
        // the whole pager, not only the list.
        val seen = scrollThrough(homeModules(pager), pager)
        // Each text only has to appear at some scroll position, and the failure message prints the
        // full set that was seen.
        for (text in listOf("Star Racer", "排行榜", "合集", "Sky Forge")) {
            assertTrue("$text in $seen", text in seen)
        }
        // The tab title is read from the category indicator, not from the scrolled list.
        assertTrue(drawn(main.findViewById(R.id.magic_indicator), "New"))
    }

    @Test
    fun theCollectionsGameOpensTheCollection() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        val pager = homePager(main)
        val list = homeModules(pager)
        // The collection's game, tapped as a user does, opens the collection.
        scrollThrough(list, pager) { main.findViewById<View>(R.id.game_image)?.let { TestFlow.visible(it) } == true }
        // tap climbs from the "Star Racer" text to its nearest clickable ancestor and scrolls that
        // ancestor on screen before tapping it.
        tap(main.findViewById(R.id.single_game_area), "Star Racer")
        TestFlow.follow(main, BannerWebViewActivity::class.java)
    }

    @Test
    fun aRankedGameOpensItsPageWithItsIntroduction() {
        val main = TestFlow.toMainScreen()
        val pager = homePager(main)
        val list = homeModules(pager)
        // Scrolling stops as soon as the ranking heading is drawn, which leaves the ranking module
        // on screen.
        scrollThrough(list, pager) { drawn(pager, "排行榜") }
        // The ranking rows can bind after the heading is drawn, so the test waits for the row
        // itself; after this wait the !! below holds.
        TestFlow.settle { rankedRow(pager, "Castle Siege") != null }
        val row = rankedRow(pager, "Castle Siege")!!
        // The row shows its play time on a dark pill (its text is white).
        assertNotNull(row.findViewById<GameOnlineUserLayout>(R.id.layout_online_user).background)
        // Brings the whole row on screen before tapping, as tap() does for a text.
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        TestFlow.tap(row)
        val detail = TestFlow.follow(main, GameDetailActivity::class.java)
        // The default of 0 makes a missing extra fail, instead of passing by accident.
        assertEquals(2, detail.intent.getIntExtra(GameDetailActivity.EXTRA_GAME_ID, 0))
        val root = detail.window.decorView
        // The genre being drawn shows that the page's data has arrived, which is needed before its
        // introduction can be tapped.
        TestFlow.settle { drawn(root, "Strategy") }
        TestFlow.tap(detail.findViewById(R.id.tv_game_introduction))
        TestFlow.settle { drawn(root, "Castle Siege, a strategy game.") }
        assertTrue(drawn(root, "Castle Siege, a strategy game."))
    }

    /** The ranking's row that shows [name]. */
    private fun rankedRow(v: View, name: String): View? = when {
        // Hidden subtrees are skipped, so a ranking on an unshown page cannot match.
        !v.isShown -> null
        // The ranking list is recognised by its adapter type, and only its direct children are
        // searched, so the result is the whole row rather than the text view inside it.
        v is RecyclerView && v.adapter is TopRankingGameAdapter -> (0 until v.childCount).map { v.getChildAt(it) }.firstOrNull { drawn(it, name) }
        // Other groups are searched depth-first, and the first match in child order wins.
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { rankedRow(v.getChildAt(it), name) }
        else -> null
    }

    @Test
    fun feedbackAtTheEndOfTheHomeListIsSent() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        val list = homeModules(homePager(main))
        // The list's footer opens the feedback dialog.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // The footer's first child is the view that is tapped, and the !! fails if the adapter has
        // no footer set.
        val footer = (list.adapter as CloudGameAdapter).footerLayout!!.getChildAt(0)
        TestFlow.tap(footer)
        // The dialog opens after the tap has been processed, so the test waits for it to show.
        TestFlow.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.game_appointment_contact_et).setText("13800000000")
        dialog.findViewById<EditText>(R.id.game_appointment_play_et).setText("More racing games")
        TestFlow.tap(dialog.findViewById(R.id.game_appointment_submit_cv))
        TestFlow.settle { TestFlow.toast() == "提交成功" }
        assertEquals("提交成功", TestFlow.toast())
        // On success the dialog has closed itself.
        assertFalse(dialog.isShowing)
    }
}
