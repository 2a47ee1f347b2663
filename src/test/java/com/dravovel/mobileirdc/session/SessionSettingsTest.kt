package com.dravovel.mobileirdc.session

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.session.SessionFlow.messagesToRemote
import com.dravovel.mobileirdc.session.SessionFlow.tap
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.webrtc.DataChannel
import remote.CloudMachineStandIn

/** The settings panel's picture settings: the quality and the resolution chosen reach the remote. */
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
        val session = SessionFlow.startSession(TestFlow.toMainScreen(), CloudMachineStandIn())
        tap(session.findViewById(R.id.layout_setting))
        val fragments = session.getFragment()!!.childFragmentManager
        TestFlow.settle { fragments.findFragmentByTag("OperationSettingsDialog")?.view != null }
        val panel = (fragments.findFragmentByTag("OperationSettingsDialog") as DialogFragment).requireView()
        // The menu's second entry is the picture settings.
        choose(panel, R.id.operation_settings_list, 1)

        // HD (1500 kbps) goes out as the stream's bitrate, at the frame rate set (30 by default).
        val before = DataChannel.receivedByRemote().size
        choose(panel, R.id.definition_mode_list, 2)
        TestFlow.settle { commandsFrom(before, "change_bitrate").isNotEmpty() }
        val bitrate = commandsFrom(before, "change_bitrate").single().getAsJsonObject("body")
        assertEquals(1_500_000, bitrate.get("bps").asInt)
        assertEquals(30, bitrate.get("fps").asInt)

        // 1280x720, the second resolution, changes the remote screen's resolution.
        choose(panel, R.id.resolution_list, 1)
        TestFlow.settle { commandsFrom(before, "change_resolution").isNotEmpty() }
        assertEquals(1280, commandsFrom(before, "change_resolution").single().getAsJsonObject("body").get("width").asInt)
    }
}
