package com.dravovel.mobileirdc.pay

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.TestFlow
import backend.DispatchStandIn
import com.dravovel.mobileirdc.event.QueueViewModel
import com.dravovel.mobileirdc.ui.dialog.GoldProductListBottomDialog1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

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
        // Every machine is taken while the user buys, so the line does not hand one out meanwhile.
        DispatchStandIn.keepMachinesTaken(true)
        TestFlow.queueForACloudPc(main)
        val root = main.window.decorView
        TestFlow.tapWhenShown(root, R.id.queue_fast_product)

        // The card sheet: the card that the queue's activity sells, the user's gold and the gold top-up.
        val queue = ViewModelProvider(main)[QueueViewModel::class.java]
        TestFlow.settle { (root.findViewById<RecyclerView>(R.id.rv_coupon)?.adapter?.itemCount ?: 0) > 0 && queue.getGoldCoin().value != null && queue.getItemCardGoldPayAdvertising().value != null }
        TestFlow.tap(root.findViewById(R.id.item_pay_type_gold))
        TestFlow.tap(root.findViewById(R.id.tv_pay))
        assertEquals("购买失败，金币不足", TestFlow.toast())
        // Paid by Alipay, the card's order carries the fast-queue space that the sheet was opened from.
        TestFlow.tap(root.findViewById(R.id.item_pay_type_ali))
        // The pay button takes one tap a second (utilcode's debouncing); the user's next tap comes later.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        Thread.sleep(1_000)
        TestFlow.tap(root.findViewById(R.id.tv_pay))
        TestFlow.settle { TestFlow.toast() == "支付取消" }
        val card = queue.getFastQueueAdvertising().value!!
        val cardOrder = TestBackend.server.orders().last()
        assertEquals(listOf(1, card.id, card.position), listOf("card_id", "ad_id", "position_id").map { cardOrder.get(it).asInt })
        ShadowToast.reset()

        TestFlow.tap(root.findViewById(R.id.tv_gold_pay))
        val gold = { main.supportFragmentManager.findFragmentByTag(GoldProductListBottomDialog1.TAG)?.view }
        TestFlow.settle { (gold()?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) > 0 }
        // The pay button shows the price of the selected (first) product.
        assertEquals("立即支付 ¥6.0", gold()!!.findViewById<TextView>(R.id.button_pay).text.toString())
        TestFlow.tap(gold()!!.findViewById(R.id.button_pay))
        TestFlow.settle { TestFlow.toast() == "支付取消" }
        assertEquals("支付取消", TestFlow.toast())
        // The order was made for the selected (first) gold product, in Alipay's channel.
        val order = TestBackend.server.orders().last()
        assertEquals("alipay", order.get("channel").asString)
        assertEquals(101, order.get("product_id").asInt)
        // It carries the gold top-up's advertising space that the card sheet handed to the gold sheet.
        val entrance = queue.getItemCardGoldPayAdvertising().value!!
        assertEquals(listOf(entrance.id, entrance.position), listOf(order.get("ad_id").asInt, order.get("position_id").asInt))
    }

    @Test
    fun theSheetsSignAdvertOpensTheSignDialogAndLeavesNoWaitBehind() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        DispatchStandIn.keepMachinesTaken(true)
        // The card sheet's top advert (space 5) is the daily sign-in's.
        TestBackend.server.offerPayEntrance(5, "", 6, "签到")
        TestFlow.queueForACloudPc(main)
        val root = main.window.decorView
        TestFlow.tapWhenShown(root, R.id.queue_fast_product)
        val queue = ViewModelProvider(main)[QueueViewModel::class.java]
        TestFlow.settle { queue.getVipAdvertisingState().value != null }
        TestFlow.tap(root.findViewById(R.id.iv_top_img))
        TestFlow.settle { root.findViewById<View>(R.id.button_sign) != null }
        assertNotNull(root.findViewById<View>(R.id.button_sign))
        // The sheet has closed and its sign dialog is open: nothing of the sheet waits for later sign data.
        assertFalse((main.application as App).getAppViewModel().getSignDataEvent().hasObservers())
    }
}
