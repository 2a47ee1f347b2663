package com.dravovel.mobileirdc.pay

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.event.QueueViewModel
import com.dravovel.mobileirdc.ui.dialog.GoldProductListBottomDialog1
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Gold: in the queue the fast-queue card is offered; the user holds no gold to pay for it, and the sheet's gold
 * top-up lists the gold products, whose Alipay payment stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class GoldPackageTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun theQueuesFastCardLeadsToGoldWhosePaymentStaysUnpaid() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        TestFlow.queueForACloudPc(main)
        val root = main.window.decorView
        TestFlow.tapWhenShown(root, R.id.queue_fast_product)

        // The card sheet: the card that the queue's activity sells, the user's gold and the gold top-up.
        val queue = ViewModelProvider(main)[QueueViewModel::class.java]
        TestFlow.settle { (root.findViewById<RecyclerView>(R.id.rv_coupon)?.adapter?.itemCount ?: 0) > 0 && queue.getGoldCoin().value != null && queue.getItemCardGoldPayAdvertising().value != null }
        root.findViewById<View>(R.id.item_pay_type_gold).performClick()
        root.findViewById<View>(R.id.tv_pay).performClick()
        assertEquals("购买失败，金币不足", TestFlow.toast())

        root.findViewById<View>(R.id.tv_gold_pay).performClick()
        val gold = { main.supportFragmentManager.findFragmentByTag(GoldProductListBottomDialog1.TAG)?.view }
        TestFlow.settle { (gold()?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) > 0 }
        gold()!!.findViewById<View>(R.id.button_pay).performClick()
        TestFlow.settle { TestFlow.toast() == "支付取消" }
        assertEquals("支付取消", TestFlow.toast())
        // The order was made for the selected (first) gold product, in Alipay's channel.
        val order = TestBackend.server.orders().last()
        assertEquals("alipay", order.get("channel").asString)
        assertEquals(101, order.get("product_id").asInt)
    }
}
