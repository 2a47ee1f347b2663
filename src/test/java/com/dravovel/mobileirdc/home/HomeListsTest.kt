package com.dravovel.mobileirdc.home

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.adapter.CloudGameAdapter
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

/** The home tab: the served categories as tabs, and in the first one its banner, ranking, collection and new-game booking modules; the feedback at the list's end. */
@RunWith(RobolectricTestRunner::class)
class HomeListsTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun homeTabShowsEveryServedModule() {
        val main = TestFlow.toMainScreen()
        val pager = homePager(main)
        val seen = scrollThrough(homeModules(pager), pager)
        for (text in listOf("Star Racer", "Top charts", "Collections", "Sky Forge")) {
            assertTrue("$text in $seen", text in seen)
        }
        assertTrue(drawn(main.findViewById(R.id.magic_indicator), "New"))
    }

    @Test
    fun rankingRowAndCollectionGameOpenWhatTheyShow() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        val pager = homePager(main)
        val list = homeModules(pager)
        // A ranking row shows its play time on a dark pill (its text is white), and opens the game's detail.
        scrollThrough(list, pager) { main.findViewById<View>(R.id.top_ranking_game_list)?.let { TestFlow.visible(it) } == true }
        val ranking = main.findViewById<RecyclerView>(R.id.top_ranking_game_list)
        TestFlow.settle { ranking.findViewHolderForAdapterPosition(0) != null }
        val row = ranking.findViewHolderForAdapterPosition(0)!!.itemView
        assertNotNull(row.findViewById<GameOnlineUserLayout>(R.id.layout_online_user).background)
        TestFlow.tap(row)
        TestFlow.follow(main, GameDetailActivity::class.java)
        // The collection's game, tapped as a user does, opens the collection.
        scrollThrough(list, pager) { main.findViewById<View>(R.id.game_image)?.let { TestFlow.visible(it) } == true }
        tap(main.findViewById(R.id.single_game_area), "Star Racer")
        TestFlow.follow(main, BannerWebViewActivity::class.java)
    }

    @Test
    fun feedbackAtTheEndOfTheHomeListIsSent() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        val list = homeModules(homePager(main))
        // The list's footer opens the feedback dialog.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val footer = (list.adapter as CloudGameAdapter).footerLayout!!.getChildAt(0)
        TestFlow.tap(footer)
        TestFlow.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.game_appointment_contact_et).setText("13800000000")
        dialog.findViewById<EditText>(R.id.game_appointment_play_et).setText("More racing games")
        TestFlow.tap(dialog.findViewById(R.id.game_appointment_submit_cv))
        TestFlow.settle { TestFlow.toast() == "提交成功" }
        assertEquals("提交成功", TestFlow.toast())
        assertFalse(dialog.isShowing)
    }
}
