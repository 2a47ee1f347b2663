package com.dravovel.mobileirdc.home

import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A game picked on the home tab opens its detail page: its name and tags, its comment topics and its players' ranking. */
@RunWith(RobolectricTestRunner::class)
class GameDetailTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun homeGameOpensItsDetailWithTopicsAndRanking() {
        TestBackend.server.addPlayTime(1, "Ace", 135)
        TestBackend.server.addPlayTime(1, "Bolt", 90)
        val main = TestFlow.toMainScreen()
        val pager = homePager(main)
        TestFlow.settle { drawn(pager, "Star Racer") }
        tap(pager, "Star Racer")
        val detail = TestFlow.follow(main, GameDetailActivity::class.java)
        val root = detail.window.decorView
        TestFlow.settle { drawn(root, "Racing") && drawn(root, "攻略心得") }
        val seen = shownTexts(root)
        for (text in listOf("Star Racer", "Racing", "攻略心得", "组队交流")) {
            assertTrue("$text in $seen", text in seen)
        }
        // A comment topic is a tab that the user taps to choose it.
        tap(root, "组队交流")
        TestFlow.settle { !TestFlow.withText(root, "攻略心得")!!.isSelected }
        assertTrue(TestFlow.withText(root, "组队交流")!!.isSelected)
        assertFalse(TestFlow.withText(root, "攻略心得")!!.isSelected)
        // The play time opens the players' ranking.
        TestFlow.tap(detail.findViewById<View>(R.id.layout_game_play_time))
        TestFlow.settle { drawn(root, "Ace") }
        assertTrue(shownTexts(root).containsAll(listOf("Ace", "Bolt")))
        // The share popup closes on its cancel button.
        detail.showShareDialog()
        TestFlow.tapWhenShown(root, R.id.text_cancel)
        TestFlow.settle { root.findViewById<View>(R.id.text_cancel) == null }
        assertTrue(root.findViewById<View>(R.id.text_cancel) == null)
        // Copying the link closes it too, so no share button stays shown without its listener.
        detail.showShareDialog()
        TestFlow.tapWhenShown(root, R.id.image_copy_url)
        TestFlow.settle { root.findViewById<View>(R.id.image_copy_url) == null }
        assertTrue(root.findViewById<View>(R.id.image_copy_url) == null)
    }
}
