package com.dravovel.mobileirdc.cloudpc

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.data.model.bean.MainNavConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cloud PC tab: the served machines, the pinged server that is chosen, switching server and testing speed. */
@RunWith(RobolectricTestRunner::class)
class CloudPcTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun machineListPingAndServerChoice() {
        val main = TestFlow.toMainScreen()
        val nav = main.findViewById<ViewGroup>(R.id.main_nav_bar)
        TestFlow.settle { nav.childCount > 1 }
        TestFlow.tap(nav.getChildAt(1))
        // The first served machine is shown, and the fastest of its pinged rooms is chosen.
        val tab = main.supportFragmentManager.findFragmentByTag(MainNavConfig.CLOUD_PC)!!.requireView()
        val rooms = listOf("East", "South")
        TestFlow.settle { texts(tab).any { it in rooms } }
        assertEquals("Standard", tab.findViewById<TextView>(R.id.tv_game_name).text.toString())
        val chosen = texts(tab).first { it in rooms }

        TestFlow.tap(firstById(tab, R.id.change_partition)!!)
        TestFlow.settle { main.supportFragmentManager.findFragmentByTag("SwitchServerDialog") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("SwitchServerDialog") as DialogFragment
        TestFlow.settle { dialog.view?.let { texts(it).containsAll(rooms) } == true }
        // The other room is picked, and the cloud PC tab shows it.
        val other = rooms.first { it != chosen }
        val row = rowWithText(dialog.requireView(), other)!!
        TestFlow.tap(row)
        TestFlow.settle { texts(tab).contains(other) }
        assertTrue(texts(tab).contains(other))

        // A speed test pings every room again and shows each delay.
        TestFlow.tap(dialog.requireView().findViewById(R.id.speed))
        TestFlow.settle { texts(dialog.requireView()).count { it.matches(Regex("延迟\\d+ ms")) } == 2 }
        assertEquals(2, texts(dialog.requireView()).count { it.matches(Regex("延迟\\d+ ms")) })

        // Closing puts the user back on the cloud PC tab.
        TestFlow.tap(dialog.requireView().findViewById(R.id.close_btn))
        TestFlow.settle { dialog.dialog?.isShowing != true }
        assertTrue(dialog.dialog?.isShowing != true)
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    private fun firstById(v: View, id: Int): View? = when {
        v.id == id && v.visibility == View.VISIBLE -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { firstById(v.getChildAt(it), id) }
        else -> null
    }

    private fun rowWithText(list: View, text: String): View? {
        val recycler = list.findViewById<ViewGroup>(R.id.recycler_view)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstOrNull { text in texts(it) }
    }
}
