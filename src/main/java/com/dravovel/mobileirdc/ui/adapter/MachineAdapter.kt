/*
 * Lists machine rooms with their name, a shadowed card, latency and busy state. convert sends type
 * 2 entities to convertSelectedRoom, which first swaps in the selected card background, and sends
 * all others to convertRoom. Both then call bindRoom, so the two kinds differ only in background.
 * A null room from the entity binds nothing.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ShadowUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.bean.MachineDataBean
import com.dravovel.mobileirdc.ui.adapter.entity.MachineMultipleEntity

import kotlin.math.roundToInt

class MachineAdapter(list: MutableList<MachineMultipleEntity>?) : BaseMultiItemQuickAdapter<MachineMultipleEntity, BaseViewHolder>(list) {

    /**
     * Both types inflate item_machine; the type only decides the card background.
     */
    init {
        addItemType(2, R.layout.item_machine)
        addItemType(1, R.layout.item_machine)
    }

    private fun bindRoom(helper: BaseViewHolder, room: MachineDataBean.Room) {
        val textView = helper.getView<TextView>(R.id.tv_machine)
        textView.text = room.name

        val layout = helper.getView<RelativeLayout>(R.id.layout)
        // Apply shadow to the layout
        val shadowColor = ContextCompat.getColor(context, R.color.machine_shadow_color)

        // The shadow is rebuilt and applied on every bind, using machine_shadow_color for both
        // color arguments, radius 28 and size 12 by 12.
        val builder = ShadowUtils.Config().apply {
            setShadowRadius(28.0f)
            setShadowSize(12, 12)
            setShadowColor(shadowColor, shadowColor)

        }

        ShadowUtils.apply(
            layout,builder
        )

        val delayTextView = helper.getView<TextView>(R.id.tv_delay)
        // Any positive ping shows 延迟 (delay), a 10 px gap, then the rounded value in green. Zero
        // or a negative value shows 超时 (timeout) in red. For example, 35.5 rounds to 36 and shows
        // as 延迟 36 ms.
        if (room.pingValue > 0) {
            val delay = room.pingValue.roundToInt()
            val builder = SpanUtils.with(delayTextView)
            builder.append("延迟")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_242324))
                .appendSpace(10)
            builder.append("$delay ms")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_30ffa0))
                .create()
        } else {
            val builder = SpanUtils.with(delayTextView)
            builder.append("超时")
                .setForegroundColor(ContextCompat.getColor(context, R.color.red))
                .create()
        }

        // Only busy equal to 1 counts as busy and shows 繁忙 in red. Every other value shows 空闲
        // (idle) in green.
        if (room.busy==1) {
            helper.setText(R.id.tv_busy, "繁忙")
                .setTextColor(R.id.tv_busy, ContextCompat.getColor(context, R.color.red))
        } else {
            helper.setText(R.id.tv_busy, "空闲")
                .setTextColor(R.id.tv_busy, ContextCompat.getColor(context, android.R.color.holo_green_light))
        }
    }

    override fun convert(helper: BaseViewHolder, item: MachineMultipleEntity) {

        if (item.itemType==2){
            convertSelectedRoom(helper, item.room())
        }else{
            convertRoom(helper, item.room())
        }
    }

    private fun convertSelectedRoom(helper: BaseViewHolder, room: MachineDataBean.Room?) {
        val position = helper.layoutPosition
        if (room != null) {
            val layout = helper.getView<RelativeLayout>(R.id.layout)
            // The background is set before the shared binding, so the selected card uses
            // shape_machine_select.
            layout.background = ContextCompat.getDrawable(context, R.drawable.shape_machine_select)
            bindRoom(helper, room)


        }
    }


    private fun convertRoom(helper: BaseViewHolder, room: MachineDataBean.Room?) {
        if (room != null) {
            bindRoom(helper, room)
        }
    }
}
