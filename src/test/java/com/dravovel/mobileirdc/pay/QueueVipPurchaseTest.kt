package com.dravovel.mobileirdc.pay

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import backend.DispatchStandIn
import com.dravovel.mobileirdc.event.QueueViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The queue's VIP offer: its sheet lists the VIP products, and their Alipay payment stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class QueueVipPurchaseTest {
    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun theQueuesVipOfferIsPaidByAlipayWhichStaysUnpaid() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        // Every machine is taken while the user buys, so the line does not hand one out meanwhile.
        DispatchStandIn.keepMachinesTaken(true)
        TestFlow.queueForACloudPc(main)
        val root = main.window.decorView
        TestFlow.tapWhenShown(root, R.id.queue_vip_product)

        val queue = ViewModelProvider(main)[QueueViewModel::class.java]
        TestFlow.settle { !queue.getVipProducts().value.isNullOrEmpty() && TestFlow.withText(root, "立即支付") != null }
        // The product's card is headed by its name.
        val heading = root.findViewById<TextView>(R.id.tv_product_time)
        assertEquals(listOf(true, "会员月卡"), listOf(TestFlow.visible(heading), heading.text.toString()))
        TestFlow.tap(TestFlow.withText(root, "立即支付")!!)
        TestFlow.settle { TestFlow.toast() == "支付取消" }
        assertEquals("支付取消", TestFlow.toast())
        val order = TestBackend.server.orders().last()
        assertEquals("alipay", order.get("channel").asString)
        assertEquals(201, order.get("product_id").asInt)
        // The order carries the advertising space that the sheet was opened from.
        val entrance = queue.getVipPayEntrance().value!!
        assertEquals(listOf(entrance.id, entrance.position), listOf(order.get("ad_id").asInt, order.get("position_id").asInt))
    }
}
