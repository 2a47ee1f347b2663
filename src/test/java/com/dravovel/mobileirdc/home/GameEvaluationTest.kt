package com.dravovel.mobileirdc.home

import android.view.View
import android.widget.EditText
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.game.GameEvaluateDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A player's evaluation on a game's comment tab opens its detail, where a signed-in user replies. */
@RunWith(RobolectricTestRunner::class)
class GameEvaluationTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun anEvaluationOpensItsDetailAndTakesAReply() {
        TestBackend.server.addEvaluation(1, "Kai", "Great drifting")
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        val pager = homePager(main)
        TestFlow.settle { drawn(pager, "Star Racer") }
        tap(pager, "Star Racer")
        val detail = TestFlow.follow(main, GameDetailActivity::class.java)
        TestFlow.settle { drawn(detail.window.decorView, "Great drifting") }
        tap(detail.window.decorView, "Great drifting")
        val evaluation = TestFlow.follow(detail, GameEvaluateDetailActivity::class.java)
        val page = evaluation.window.decorView
        TestFlow.settle { drawn(page, "Kai") && drawn(page, "相关回复(0条)") }
        // The reply bar at the bottom opens the reply dialog; what is sent comes back in the evaluation's replies.
        TestFlow.tap(evaluation.findViewById<View>(R.id.evaluate_enter_area))
        val dialog = { evaluation.supportFragmentManager.findFragmentByTag("ReplyEvaluationDialog")?.view }
        TestFlow.settle { dialog()?.findViewById<View>(R.id.send_msg)?.hasOnClickListeners() == true }
        dialog()!!.findViewById<EditText>(R.id.et_content).setText("Nice line")
        TestFlow.tap(dialog()!!.findViewById<View>(R.id.send_msg))
        TestFlow.settle { drawn(page, "相关回复(1条)") }
        assertTrue(shownTexts(page).toString(), drawn(page, "相关回复(1条)"))
    }
}
