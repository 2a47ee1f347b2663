package com.dravovel.mobileirdc.pay

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.ui.activity.card_package.CardPackageActivity
import com.dravovel.mobileirdc.ui.activity.web.BelreVioMallActivity
import com.dravovel.mobileirdc.ui.view.PropCardUseDialogLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The card package: the prop mall's 我的卡包 lists the user's unused card, and using it is confirmed. */
@RunWith(RobolectricTestRunner::class)
class CardPackageTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun usingAnUnusedCard() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main, "13800000001")
        TestBackend.server.giveCard("13800000001", 1, "Double time card")
        TestFlow.openUserCentreEntry(main, "toMallPage")
        val mall = TestFlow.follow(main, BelreVioMallActivity::class.java)
        mall.findViewById<View>(R.id.toolbar_right_text).performClick()
        val cards = TestFlow.follow(mall, CardPackageActivity::class.java)
        val list = cards.findViewById<RecyclerView>(R.id.recycler_view)
        TestFlow.settle { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestFlow.settle { TestFlow.first<PropCardUseDialogLayout>(cards.window.decorView) != null }
        TestFlow.first<PropCardUseDialogLayout>(cards.window.decorView)!!.buttonSureView.performClick()
        TestFlow.settle { TestFlow.toast() == "兑换成功" }
        assertEquals("兑换成功", TestFlow.toast())
    }
}
