/*
 * Lists collected rooms with cover, name and member count per row, and forwards a row tap to the
 * one listener given to setOnRoomClickListener.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.CollectRoomBean

/** The collected rooms: cover, name and member count; a tap goes to the room listener. */
class CollectRoomAdapter(context: Context, layoutResId: Int, data: MutableList<CollectRoomBean>) :
    BaseQuickAdapter<CollectRoomBean, BaseViewHolder>(layoutResId, data) {

    interface OnRoomClickListener {
        fun onRoomClick(bean: CollectRoomBean)
    }

    /**
     * Null until a screen sets it; a tap before then does nothing.
     */
    private var roomClickListener: OnRoomClickListener? = null

    fun setOnRoomClickListener(listener: OnRoomClickListener) {
        roomClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: CollectRoomBean) {
        holder.setText(R.id.tv_collect_room_name, item.name)
        holder.setText(R.id.tv_collect_room_member_num, item.memberNum)
        Glide.with(context).load(item.roomCover).into(holder.getView<ImageView>(R.id.iv_collect_room_cover))
        // The handler is reattached on each bind with that row's item and reads the listener at
        // tap time, so a listener set after binding still receives taps.
        holder.itemView.setOnClickListener { roomClickListener?.onRoomClick(item) }
    }
}
