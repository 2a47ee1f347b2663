/*
 * Shows games fetched for invitations as rows of a round logo from gameImg and the gameName text.
 * The list starts empty and supports load-more paging.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.InvitationGameBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter

/**选择已接口获取游戏数据
 */
class InvitationGameSelectListAdapter :
    BaseQuickAdapter<InvitationGameBean, BaseViewHolder>(
        R.layout.item_invitation_select_game_list,
        ArrayList()
    ), LoadMoreModule {

    /**
     * Binding only fills the two views; there is no click or selection state to reset for recycled
     * rows.
     */
    override fun convert(holder: BaseViewHolder, item: InvitationGameBean) {
        val selectLogo = holder.getView<ImageView>(R.id.game_select_logo)
        ImageBindingAdapter.loadRoundImage(selectLogo, item.gameImg)
        holder.setText(R.id.game_select_name, item.gameName)
    }
}
