/*
 * Gives the signed-in user two cards of the same kind on the test backend. It then reaches the
 * card package through the user centre's mall entry and the mall toolbar's right-hand text. It
 * checks that the first row merges both cards into one entry with a count and the time left.
 * Finally it uses the card through the sure button of PropCardUseDialogLayout and expects the
 * success toast.
 */
package com.dravovel.mobileirdc.pay

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.card_package.CardPackageActivity
import com.dravovel.mobileirdc.ui.activity.web.BelreVioMallActivity
import com.dravovel.mobileirdc.ui.view.PropCardUseDialogLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The card package: the prop mall's 我的卡包 lists the user's unused cards of a kind once, with their count and expiry, and using one is confirmed. */
@RunWith(RobolectricTestRunner::class)
class CardPackageTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun unusedCardsShowTheirCountAndExpiryAndOneIsUsed() {
        val main = TestFlow.toMainScreen()
        // The account string passed here is the same key that giveCard uses below, which ties the
        // cards to this user.
        TestFlow.signIn(main, "13800000001")
        // The same kind is given twice, so a row that counts 2 shows the two cards were merged and
        // not listed twice.
        TestBackend.server.giveCard("13800000001", 1, "Double time card")
        TestBackend.server.giveCard("13800000001", 1, "Double time card")
        TestFlow.openUserCentreEntry(main, "toMallPage")
        val mall = TestFlow.follow(main, BelreVioMallActivity::class.java)
        TestFlow.tap(mall.findViewById<View>(R.id.toolbar_right_text))
        val cards = TestFlow.follow(mall, CardPackageActivity::class.java)
        val list = cards.findViewById<RecyclerView>(R.id.recycler_view)
        // Rows bind only after the backend answers, so the test waits until position 0 has a
        // holder.
        TestFlow.settle { list.findViewHolderForAdapterPosition(0) != null }
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Two cards of one kind, expiring in seven days (6 days and some hours from now).
        val count = card.findViewById<TextView>(R.id.tv_card_package_num).text.toString()
        // The count text doubles as the failure message, and the missing "-" rules out a negative
        // time left.
        assertTrue(count, count.startsWith("数量：2张") && count.endsWith("后到期") && "6天" in count && "-" !in count)
        TestFlow.tap(card)
        // The confirm dialog is found by its type anywhere under the window's decor view.
        TestFlow.settle { TestFlow.first<PropCardUseDialogLayout>(cards.window.decorView) != null }
        TestFlow.tap(TestFlow.first<PropCardUseDialogLayout>(cards.window.decorView)!!.buttonSureView)
        TestFlow.settle { TestFlow.toast() == "兑换成功" }
        assertEquals("兑换成功", TestFlow.toast())
    }
}
