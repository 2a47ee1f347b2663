/*
 * Binds each booking user to a row that shows the nickname and a circular avatar that Glide loads
 * from headImg.
 */
package com.dravovel.mobileirdc.ui.adapter

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.NewBookingUserBean
import de.hdodenhof.circleimageview.CircleImageView

class NewBookingUsersAdapter(
    newBookingUserBean: MutableList<NewBookingUserBean.UserBean>
) : BaseQuickAdapter<NewBookingUserBean.UserBean, BaseViewHolder>(
    R.layout.item_booking_user_info,newBookingUserBean
) {


    override fun convert(holder: BaseViewHolder, item: NewBookingUserBean.UserBean) {
        holder.itemView.findViewById<CircleImageView>(R.id.item_booking_user_avatar_iv).apply {
            // Glide is tied to the adapter's context, and the default user avatar image is shown
            // as the placeholder until headImg finishes loading into the CircleImageView.
            Glide.with(this@NewBookingUsersAdapter.context)
                .load(item.headImg)
                .placeholder(ContextCompat.getDrawable(this@NewBookingUsersAdapter.context, R.mipmap.img_user_avatar))
                .into(this)
        }
        holder.setText(R.id.item_booking_user_name_tv,item.nickName)
    }
}
