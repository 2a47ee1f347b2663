/*
 * Lists gang-up rooms with cover, name and member count, and forwards a row tap with its ListBean
 * to the listener given to setOnRoomClickListener.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.DiscoveryGangUpBean.ListBean

/** The gang-up room list: cover, name and member count; a tap goes to the room listener. */
class DiscoveryGangUpAdapter(context: Context, layoutResId: Int, data: MutableList<ListBean>) :
    BaseQuickAdapter<ListBean, BaseViewHolder>(layoutResId, data) {

    interface OnItemClickListener {
        fun onItemClick(bean: ListBean)
    }

    /**
     * Null until set, and taps are ignored while it is.
     */
    private var roomClickListener: OnItemClickListener? = null

    fun setOnRoomClickListener(listener: OnItemClickListener) {
        roomClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ListBean) {
        holder.setText(R.id.tv_gang_up_room_name, item.name)
        holder.setText(R.id.tv_gang_up_member_num, item.memberNum)
        Glide.with(context).load(item.roomCover).into(holder.getView<ImageView>(R.id.iv_gang_up_room_cover))
        // Bound anew on each convert so a recycled row reports its current item; the listener is
        // looked up when tapped.
        holder.itemView.setOnClickListener { roomClickListener?.onItemClick(item) }
    }
}
