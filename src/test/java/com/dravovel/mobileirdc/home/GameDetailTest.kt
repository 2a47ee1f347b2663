package com.dravovel.mobileirdc.home

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A game picked on the home tab opens its detail page with its name and tags. */
@RunWith(RobolectricTestRunner::class)
class GameDetailTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun homeGameOpensItsDetailWithItsNameAndTags() {
        val main = TestFlow.toMainScreen()
        val pager = homePager(main)
        TestFlow.settle { drawn(pager, "Star Racer") }
        tap(pager, "Star Racer")
        val detail = TestFlow.follow(main, GameDetailActivity::class.java)
        val root = detail.window.decorView
        TestFlow.settle { drawn(root, "Racing") }
        val seen = shownTexts(root)
        for (text in listOf("Star Racer", "Racing")) {
            assertTrue("$text in $seen", text in seen)
        }
    }
}
