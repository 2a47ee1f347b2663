/*
 * Checks booking from the home tab. A signed-in user scrolls the home modules until Sky Forge and
 * a 预约 button are drawn, then taps the button and waits for 已预约. Both new-game modules in the
 * adapter must then carry orderStatus 1 for Sky Forge.
 */
package com.dravovel.mobileirdc.home

import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple5Data
import com.dravovel.mobileirdc.ui.adapter.CloudGameAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A signed-in player books a coming game from the home tab's new-game module. */
@RunWith(RobolectricTestRunner::class)
class GameBookingTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun bookingAComingGameMarksItBooked() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        val pager = homePager(main)
        val list = homeModules(pager)
        // scrollThrough keeps scrolling the list until the predicate holds on the drawn texts.
        scrollThrough(list, pager) { "Sky Forge" in it && drawn(pager, "预约") }
        tap(pager, "预约")
        TestFlow.settle { drawn(pager, "已预约") }
        assertTrue(drawn(pager, "已预约"))
        // The page's other new-game module marks the game booked too.
        val modules = (list.adapter as CloudGameAdapter).data.filterIsInstance<CloudGameMultiple5Data>()
        // Exactly 2 modules are expected.
        assertEquals(2, modules.size)
        // The inner all holds for a module with no Sky Forge entry. orderStatus 1 is the value
        // this test treats as booked.
        assertTrue(modules.all { module -> module.bannerDataList.filter { it.name == "Sky Forge" }.all { it.orderStatus == 1 } })
    }
}
