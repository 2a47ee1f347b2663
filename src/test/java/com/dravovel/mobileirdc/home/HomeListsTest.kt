package com.dravovel.mobileirdc.home

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab: the served categories as tabs, and in the first one its banner, ranking, collection and new-game booking modules. */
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
}
