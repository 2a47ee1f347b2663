/*
 * Covers another player's evaluation of Star Racer. openEvaluation seeds that evaluation on the
 * backend, signs in, opens the game's page from the home tab and taps the evaluation, returning
 * its detail page; both tests start there. The first test sends two replies through the
 * ReplyEvaluationDialog fragment and checks the reply counter and the rows. The second sends one
 * reply, then likes and unlikes it, checking the count text, the icon and the backend's likers.
 */
package com.dravovel.mobileirdc.home

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.game.GameEvaluateDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /** Signed in, another player's evaluation of Star Racer is opened from the game's page, as a user taps to it. */
    private fun openEvaluation(): GameEvaluateDetailActivity {
        // The evaluation is seeded before the app starts, so the game page loads it.
        TestBackend.server.addEvaluation(1, "Kai", "Great drifting")
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        val pager = homePager(main)
        TestFlow.settle { drawn(pager, "Star Racer") }
        tap(pager, "Star Racer")
        val detail = TestFlow.follow(main, GameDetailActivity::class.java)
        TestFlow.settle { drawn(detail.window.decorView, "Great drifting") }
        tap(detail.window.decorView, "Great drifting")
        return TestFlow.follow(detail, GameEvaluateDetailActivity::class.java)
    }

    @Test
    fun anEvaluationOpensItsDetailAndTakesAReply() {
        val evaluation = openEvaluation()
        val page = evaluation.window.decorView
        // The counter starts at 0, so each send below can be checked against count + 1.
        TestFlow.settle { drawn(page, "Kai") && drawn(page, "相关回复(0条)") }
        // The reply bar at the bottom opens the reply dialog; what is sent comes back in the evaluation's replies, each in its own row.
        for ((count, reply) in listOf("Nice line", "Second line").withIndex()) {
            TestFlow.tap(evaluation.findViewById<View>(R.id.evaluate_enter_area))
            // The fragment is looked up on every call, so this gives the current dialog's view, or
            // null while no ReplyEvaluationDialog is attached.
            val dialog = { evaluation.supportFragmentManager.findFragmentByTag("ReplyEvaluationDialog")?.view }
            // The wait is for a click listener on send_msg, not just its presence, so the tap
            // below reaches a wired button.
            TestFlow.settle { dialog()?.findViewById<View>(R.id.send_msg)?.hasOnClickListeners() == true }
            // The send button must be disabled while the content is empty. The string is the
            // failure message shown if it is enabled.
            assertFalse("an empty reply can be sent", dialog()!!.findViewById<View>(R.id.send_msg).isEnabled)
            dialog()!!.findViewById<EditText>(R.id.et_content).setText(reply)
            TestFlow.tap(dialog()!!.findViewById<View>(R.id.send_msg))
            // For the second reply, count is 1, so the wait is for 相关回复(2条).
            TestFlow.settle { drawn(page, "相关回复(${count + 1}条)") }
        }
        val list = evaluation.findViewById<RecyclerView>(R.id.relevant_reply_list)
        // The !! fails the test if either of the first two rows is not bound.
        val rows = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        rows.forEach { assertTrue(TestFlow.visible(it)) }
        // The texts are compared as a set, so the order of the replies is not checked.
        assertEquals(setOf("Nice line", "Second line"), rows.map { it.findViewById<TextView>(R.id.evaluate_reply_content).text.toString() }.toSet())
        // Row 1 must start at or below the bottom of row 0.
        assertTrue("rows overlap", rows[1].top >= rows[0].bottom)
        assertTrue(shownTexts(page).containsAll(listOf("Nice line", "Second line")))
    }

    @Test
    fun aLikeOnAReplyShowsItsCountAndIsTakenBack() {
        val evaluation = openEvaluation()
        TestFlow.tapWhenShown(evaluation.window.decorView, R.id.evaluate_enter_area)
        val dialog = { evaluation.supportFragmentManager.findFragmentByTag("ReplyEvaluationDialog")?.view }
        TestFlow.settle { dialog()?.findViewById<View>(R.id.send_msg)?.hasOnClickListeners() == true }
        dialog()!!.findViewById<EditText>(R.id.et_content).setText("Nice line")
        TestFlow.tap(dialog()!!.findViewById<View>(R.id.send_msg))
        val list = evaluation.findViewById<RecyclerView>(R.id.relevant_reply_list)
        val row = { list.findViewHolderForAdapterPosition(0)?.itemView }
        TestFlow.settle { row() != null }
        // The reply is the second evaluation; a tap likes it (count 1, the blue 赞), a second tap takes the like back.
        val me = TestBackend.server.user("13800000000").get("user_id").asString
        // Each pair is the count text and icon expected after one tap: "1" and the selected icon,
        // then "" and the unselected icon.
        for ((count, art) in listOf("1" to R.drawable.ic_svg_game_evaluate_select, "" to R.drawable.ic_svg_game_evaluate_unselect)) {
            TestFlow.tap(row()!!.findViewById(R.id.iv_like))
            TestFlow.settle { row()!!.findViewById<TextView>(R.id.tv_like_count).text.toString() == count }
            assertEquals(count, row()!!.findViewById<TextView>(R.id.tv_like_count).text.toString())
            // The icons are compared by constantState, which matches drawables loaded from the
            // same resource.
            assertEquals(ContextCompat.getDrawable(evaluation, art)!!.constantState, row()!!.findViewById<ImageView>(R.id.iv_like).drawable.constantState)
            // Evaluation id 2 is the reply, as the comment above says; its likers must track the
            // like state.
            assertEquals(if (count == "1") setOf(me) else emptySet<String>(), TestBackend.server.likers(2))
        }
    }
}
