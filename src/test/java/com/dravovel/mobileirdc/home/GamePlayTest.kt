package com.dravovel.mobileirdc.home

import android.app.ActivityManager
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import backend.ServerRoomStandIn
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcActivity
import com.dravovel.mobileirdc.ui.view.PrivacyAuthorizationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppTask
import org.robolectric.shadows.ShadowDialog

/** 开始游戏 on a game's page: signed in, it queues for a machine and the session starts on it; signed out, it asks the user to sign in. */
@RunWith(RobolectricTestRunner::class)
class GamePlayTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    /** Star Racer's page, opened from the home tab and shown on top, where the queue shows. */
    private fun starRacerPage(main: MainActivity): GameDetailActivity {
        val pager = homePager(main)
        TestFlow.settle { drawn(pager, "Star Racer") }
        tap(pager, "Star Racer")
        val detail = TestFlow.followOver(main, GameDetailActivity::class.java)
        val task = ShadowAppTask.newInstance()
        shadowOf(task).setTaskInfo(ActivityManager.RecentTaskInfo().apply { topActivity = detail.componentName })
        shadowOf(detail.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(task))
        TestFlow.settle { drawn(detail.window.decorView, "Racing") }
        return detail
    }

    @Test
    fun startGameQueuesAndStartsTheSessionOnAFreedMachine() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        val detail = starRacerPage(main)
        TestFlow.tap(detail.findViewById(R.id.tv_start_game))
        // The user's time is short of the game's clearance time: the user plays on.
        TestFlow.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        TestFlow.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val root = detail.window.decorView
        val place = detail.getString(R.string.queue_position, 1)
        TestFlow.settle { root.findViewById<TextView>(R.id.queue_status)?.text?.toString() == place }
        assertEquals(place, root.findViewById<TextView>(R.id.queue_status).text.toString())

        // A machine frees up: the session joins its room.
        TestFlow.follow(detail, MobileirdcActivity::class.java, seconds = 30)
        val machine = ServerRoomStandIn.lastMachine()
        TestFlow.settle { "join" in ServerRoomStandIn.machine(machine).received() }
        assertTrue("join" in ServerRoomStandIn.machine(machine).received())
    }

    @Test
    fun signedOutStartGameAsksToSignIn() {
        val main = TestFlow.toMainScreen()
        val detail = starRacerPage(main)
        TestFlow.tap(detail.findViewById(R.id.tv_start_game))
        // On a fresh install the user first agrees to the user agreement and the privacy policy.
        val root = detail.window.decorView
        TestFlow.settle { root.findViewById<View>(R.id.privacy_authorization) != null }
        TestFlow.tap(root.findViewById<PrivacyAuthorizationView>(R.id.privacy_authorization).sureButton)
        TestFlow.settle { root.findViewById<View>(R.id.tf_phone_number)?.let { TestFlow.visible(it) } == true }
        assertTrue(TestFlow.visible(root.findViewById(R.id.tf_phone_number)))
    }
}
