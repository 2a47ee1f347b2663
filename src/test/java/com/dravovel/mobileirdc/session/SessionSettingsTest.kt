package com.dravovel.mobileirdc.session

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.session.SessionFlow.messagesToRemote
import com.dravovel.mobileirdc.session.SessionFlow.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.webrtc.DataChannel
import remote.CloudMachineStandIn

/** The settings panel: the time left, the vibration switch, and the picture settings (the quality and the resolution chosen reach the remote). */
@RunWith(RobolectricTestRunner::class)
class SessionSettingsTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    /** Taps the row at [position] of the list [id] in [panel], once the list shows it. */
    private fun choose(panel: View, id: Int, position: Int) {
        TestFlow.settle { panel.findViewById<RecyclerView>(id)?.findViewHolderForAdapterPosition(position) != null }
        TestFlow.tap(panel.findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun commandsFrom(before: Int, cmd: String) = messagesToRemote(before).filter { it.get("cmd")?.asString == cmd }

    @Test
    fun pictureQualityAndResolutionAreSentToTheRemote() {
        // A signed-in user with 305 coins, in a session whose connect_id the cloud PC path stored.
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        TestBackend.server.issueRedemptionCode("SESSION305", 305)
        runBlocking { HttpRequestManger.getInstance().redeemCdKey("SESSION305") }
        CacheDoubleStaticUtils.put("connect_id", "7")
        val session = SessionFlow.startSession(main, CloudMachineStandIn())
        tap(session.findViewById(R.id.layout_setting))
        val fragments = session.getFragment()!!.childFragmentManager
        TestFlow.settle { fragments.findFragmentByTag("OperationSettingsDialog")?.view != null }
        val panel = (fragments.findFragmentByTag("OperationSettingsDialog") as DialogFragment).requireView()
        // The time left: 305 coins of 12 s each.
        val remain = panel.findViewById<TextView>(R.id.remain_duration)
        TestFlow.settle { remain.text.isNotEmpty() }
        assertEquals("1 小时 1 分", remain.text.toString())
        assertTrue(TestFlow.visible(remain))
        // Vibration is on by default; the user switches it off.
        TestFlow.tap(panel.findViewById(R.id.vibration_switch))
        assertFalse(SPStaticUtils.getBoolean("vibration_switch", true))
        // The menu's second entry is the picture settings.
        choose(panel, R.id.operation_settings_list, 1)

        // HD (1500 kbps) goes out as the stream's bitrate, at the frame rate set (30 by default).
        val before = DataChannel.receivedByRemote().size
        choose(panel, R.id.definition_mode_list, 2)
        TestFlow.settle { commandsFrom(before, "change_bitrate").isNotEmpty() }
        val bitrate = commandsFrom(before, "change_bitrate").single().getAsJsonObject("body")
        assertEquals(1_500_000, bitrate.get("bps").asInt)
        assertEquals(30, bitrate.get("fps").asInt)

        // 1600x900, the third resolution, changes the remote screen's resolution.
        choose(panel, R.id.resolution_list, 2)
        TestFlow.settle { commandsFrom(before, "change_resolution").isNotEmpty() }
        assertEquals(1600, commandsFrom(before, "change_resolution").single().getAsJsonObject("body").get("width").asInt)
    }
}
