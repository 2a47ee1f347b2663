/*
 * Binds each VoiceRoomSeat in the list to a seat row built from item_voice_room_on_mike. convert
 * first sets the status icon, hint icon and circle from the seat's status code. It then fills the
 * nickname and avatar from the seat's user, isOn flag and index. That second step can override the
 * circle visibility chosen by the first. A status outside 0..7 leaves those three views as the
 * holder last had them.
 */
package com.dravovel.mobileirdc.ui.activity.room.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.netease.yunxin.nertc.nertcvoiceroom.model.VoiceRoomSeat
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The list passed in becomes BaseQuickAdapter's data, giving one row per seat in list order.
 */
class GangUpSeatAdapter(bean: MutableList<VoiceRoomSeat>) : BaseQuickAdapter<VoiceRoomSeat, BaseViewHolder>(
    R.layout.item_voice_room_on_mike, bean
) {

    /**
     * Runs for each bound row and looks up its views by id on every call.
     */
    override fun convert(holder: BaseViewHolder, seat: VoiceRoomSeat) {
        val status = seat.status
        val user = seat.user
        val ivAvatar = holder.itemView.findViewById<CircleImageView>(R.id.iv_avatar)
        val circle = holder.itemView.findViewById<ImageView>(R.id.circle)
        val ivStatus = holder.itemView.findViewById<ImageView>(R.id.iv_user_stats)
        val ivStatusHint = holder.itemView.findViewById<ImageView>(R.id.iv_user_status_hint)
        val tvNick = holder.itemView.findViewById<TextView>(R.id.tv_user_nick)

        // Seat status codes 0..7 each pick a status icon, a hint icon and the speaking circle
        when (status) {
            0 -> {
                ivStatusHint.setVisibility(View.GONE)
                ivStatus.setVisibility(View.VISIBLE)
                ivStatus.setImageResource(R.mipmap.icon_wheat)
                circle.visibility = View.INVISIBLE
            }
            // The nickname set here is the account, and the step below replaces it with nick
            // whenever a user is present.
            1 -> {
                ivStatus.setVisibility(View.VISIBLE)
                ivStatus.setImageResource(R.drawable.threepoints)
                // reason 7 shows the muted hint
                if (seat.reason != 7) {
                    ivStatusHint.setVisibility(View.GONE)
                } else {
                    ivStatusHint.setVisibility(View.VISIBLE)
                    ivStatusHint.setImageResource(R.drawable.audio_be_muted_status)
                }
                tvNick.text = user?.account
                circle.visibility = View.INVISIBLE
            }
            2 -> {
                ivStatus.setVisibility(View.GONE)
                ivStatusHint.setVisibility(View.GONE)
                circle.visibility = View.VISIBLE
            }
            3 -> {
                ivStatus.setVisibility(View.VISIBLE)
                ivStatusHint.setVisibility(View.GONE)
                ivStatus.setImageResource(R.mipmap.icon_wheat_lock)
                circle.visibility = View.INVISIBLE
            }
            4 -> {
                ivStatus.setVisibility(View.VISIBLE)
                ivStatusHint.setVisibility(View.GONE)
                ivStatus.setImageResource(R.drawable.seat_close)
                circle.visibility = View.INVISIBLE
            }
            5 -> {
                ivStatus.setVisibility(View.GONE)
                ivStatusHint.setVisibility(View.VISIBLE)
                ivStatusHint.setImageResource(R.drawable.ic_icon_voice_room_close_mike)
                circle.visibility = View.INVISIBLE
            }
            6 -> {
                ivStatus.setVisibility(View.GONE)
                ivStatusHint.setVisibility(View.GONE)
                circle.visibility = View.INVISIBLE
            }
            7 -> {
                ivStatus.setVisibility(View.GONE)
                ivStatusHint.setVisibility(View.VISIBLE)
                ivStatusHint.setImageResource(R.drawable.ic_icon_voice_room_close_mike)
                circle.visibility = View.INVISIBLE
            }
        }

        // In this branch only the nickname is set, so no avatar is loaded.
        if (user != null && status == 1) {
            // If nick is null, appending "" yields the text "null" rather than an empty label.
            holder.setText(R.id.tv_user_nick, seat.user!!.nick + "")
        } else if (seat.isOn) {
            // StringUtils.isEmpty treats a null avatar as empty, so a null or empty value loads
            // the default image.
            if (StringUtils.isEmpty(seat.user?.avatar)) Glide.with(context).load(R.mipmap.img_user_avatar).into(ivAvatar)
            else Glide.with(context).load(seat.user?.avatar).into(ivAvatar)
            tvNick.visibility = View.VISIBLE
            tvNick.text = user?.nick
        } else {
            // The label uses the zero-based index plus one, so index 0 shows 麦位1.
            tvNick.text = "麦位" + (seat.index + 1)
            Glide.with(context).load(R.mipmap.img_user_avatar).into(ivAvatar)
            // Hides the circle for a seat that is not on, even after status 2 made it visible.
            circle.visibility = View.INVISIBLE
        }
    }
}
