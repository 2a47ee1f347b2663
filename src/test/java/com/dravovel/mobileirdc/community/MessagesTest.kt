/*
 * Checks that a booking notice reaches the messages page. After sign-in, a booking is posted
 * straight to the test backend with the stored token, as another device of the same user would
 * send it. The test then opens the third nav-bar tab, taps vtr_recharge to reach
 * MessageNotifyActivity, and checks the first row's title and description. Tapping that row must
 * open GameDetailActivity showing the booked game.
 */
package com.dravovel.mobileirdc.community

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.home.drawn
import com.dravovel.mobileirdc.home.shownTexts
import com.dravovel.mobileirdc.ui.activity.MessageNotifyActivity
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** Messages: the notice of a booked game is listed, and its tap opens that game's detail. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun noticeOfABookedGameIsListedAndOpensTheGame() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        // The booking is made from another device of the same user.
        (URL("${TestBackend.url}/api/v2/cloud_pc/app/game/game_preorder/13800000000").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            // The token comes from Config.getToken(), which the sign-in above is expected to have
            // filled, so the backend ties the booking to this user.
            setRequestProperty("token", Config.getToken())
            setRequestProperty("Content-Type", "application/json")
            // The body books game_id 4; the assertions below expect that game to be named Sky
            // Forge.
            outputStream.use { it.write("""{"game_id":4}""".toByteArray()) }
            // Reading responseCode sends the request. A non-200 reply fails the test here, before
            // any UI step.
            assertEquals(200, responseCode)
        }
        val nav = main.findViewById<ViewGroup>(R.id.main_nav_bar)
        // Child 2 is the third entry of the nav bar.
        TestFlow.tap(nav.getChildAt(2))
        TestFlow.tapWhenShown(main.window.decorView, R.id.vtr_recharge)
        val messages = TestFlow.follow(main, MessageNotifyActivity::class.java)
        val list = messages.findViewById<RecyclerView>(R.id.recycler_view_message)
        // The wait is for row 0 to be bound, since the messages load after the page opens.
        TestFlow.settle { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The page has its title and back above the list.
        assertTrue(drawn(messages.window.decorView, "消息") && drawn(messages.window.decorView, "返回"))
        // The title is the prefix 预约成功： followed by the game's name.
        assertEquals("预约成功：Sky Forge", row.findViewById<TextView>(R.id.tv_message_title).text.toString())
        assertEquals("《Sky Forge》预约成功，开服时将第一时间通知您", row.findViewById<TextView>(R.id.tv_message_description).text.toString())
        TestFlow.tap(row)
        // The coming game's detail page shows it.
        val detail = TestFlow.follow(messages, GameDetailActivity::class.java)
        TestFlow.settle { drawn(detail.window.decorView, "Sky Forge") }
        assertTrue(shownTexts(detail.window.decorView).toString(), drawn(detail.window.decorView, "Sky Forge"))
    }
}
