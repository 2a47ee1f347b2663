package com.dravovel.mobileirdc.home

import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.adapter.CloudGameAdapter
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The home tab: the served categories as tabs, and in the first one its banner, ranking, collection and new-game booking modules. */
@RunWith(RobolectricTestRunner::class)
class HomeListsTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun homeTabShowsEveryServedModule() {
        val main = TestFlow.toMainScreen()
        val pager = homePager(main)
        // The first tab's list holds the banner and the three other modules.
        val first = { shownLists(pager).firstOrNull { ((it.adapter as? CloudGameAdapter)?.data?.size ?: 0) >= 4 } }
        TestFlow.settle { first() != null }
        val list = first()!!
        val seen = mutableSetOf<String>()
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            seen += shownTexts(pager)
        }
        for (text in listOf("Star Racer", "Top charts", "Collections", "Coming soon", "Sky Forge")) {
            assertTrue("$text in $seen", text in seen)
        }
        assertTrue(drawn(main.findViewById(R.id.magic_indicator), "New"))
    }

    private fun shownLists(v: android.view.View): List<RecyclerView> = when (v) {
        is RecyclerView -> if (v.isShown) listOf(v) else emptyList()
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { shownLists(v.getChildAt(it)) }
        else -> emptyList()
    }
}
